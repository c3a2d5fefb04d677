/*
 * Recipe detail screen with the same flow as ActividadDetalle but its own layout. onCreate binds
 * views by the same ids, then fills five text views from the String extras ReName, tipoRe, canti,
 * ingre and instruction. Senders must use these keys, since no other input is read.
 */
package com.example.manue.tabsproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class BuscadorDetalle extends AppCompatActivity {
    ImageView imageView;
    TextView nombreReceta,tipoReceta,cantidad,ingredientes,descripcion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buscador_detalle);
        imageView=findViewById(R.id.RecetPhoto);
        nombreReceta=findViewById(R.id.ReName);
        tipoReceta=findViewById(R.id.tipoRe);
        cantidad=findViewById(R.id.canti);
        ingredientes=findViewById(R.id.ingre);
        descripcion=findViewById(R.id.instruction);

        //todo recibir los datos enviados
        Intent intent=getIntent();
        Bundle extras=intent.getExtras();
        // Absent extras leave the views untouched. A missing key gives null, and a non-String
        // value under a key makes the cast throw ClassCastException.
        if (extras !=null){
            String datoNombreReceta=(String)extras.get("ReName");
            String datoTipoReceta=(String)extras.get("tipoRe");
            String datoCantidad=(String)extras.get("canti");
            String datoIngredientes=(String)extras.get("ingre");
            String datoDescripcion=(String)extras.get("instruction");
            nombreReceta.setText(datoNombreReceta);
            tipoReceta.setText(datoTipoReceta);
            cantidad.setText(datoCantidad);
            ingredientes.setText(datoIngredientes);
            descripcion.setText(datoDescripcion);
        }
    }
}
