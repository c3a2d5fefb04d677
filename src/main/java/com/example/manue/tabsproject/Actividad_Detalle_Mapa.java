/*
 * Shows a store's name, latitude, longitude and address, taken from the launching Intent's extras
 * in onCreate. It reads them under the keys ReName, tipoRe, canti and ingre, the same keys the
 * recipe detail screens use, so a sender must put the store values under those keys.
 */
package com.example.manue.tabsproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Actividad_Detalle_Mapa extends AppCompatActivity {
    TextView nombre,latitud,longitud,direccion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actividad__detalle__mapa);
        nombre=findViewById(R.id.nombreTienda);
        latitud=findViewById(R.id.latitud);
        longitud=findViewById(R.id.longitud);
        direccion=findViewById(R.id.direccion);

        //todo recibir los datos enviados
        Intent intent=getIntent();
        Bundle extras=intent.getExtras();
        // Without extras the four views keep the layout's text. Each present value is cast to
        // String, so the coordinates must be sent as strings, not doubles.
        if (extras !=null){
            String datoNombreTienda=(String)extras.get("ReName");
            String datoLatitud=(String)extras.get("tipoRe");
            String datoLongitud=(String)extras.get("canti");
            String datoDireccion=(String)extras.get("ingre");

            nombre.setText(datoNombreTienda);
            latitud.setText(datoLatitud);
            longitud.setText(datoLongitud);
            direccion.setText(datoDireccion);

        }
    }
}
