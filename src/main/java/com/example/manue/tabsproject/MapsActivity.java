package com.example.manue.tabsproject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Muestra una tienda en el mapa: pasa "latitud" y "longitud" a la app de mapas del dispositivo
 * como URI geo: y termina.
 */
public class MapsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras=getIntent().getExtras();
        String punto=extras.getString("latitud")+","+extras.getString("longitud");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:"+punto+"?q="+punto)));
        finish();
    }
}
