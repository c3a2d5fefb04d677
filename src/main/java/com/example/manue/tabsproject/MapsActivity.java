package com.example.manue.tabsproject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows a store on the map: hands "latitud" and "longitud" to the device's map app as a geo: URI,
 * then finishes.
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
