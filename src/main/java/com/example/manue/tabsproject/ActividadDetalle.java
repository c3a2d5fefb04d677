/*
 * Shows one recipe's details. onCreate binds the layout's views, then copies five string extras
 * from the launching Intent into the text views. MyAdapter and MyAdapter2 start it with the keys
 * ReName, tipoRe, canti, ingre and instruction, so these keys are the contract with any sender.
 */
package com.example.manue.tabsproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class ActividadDetalle extends AppCompatActivity {
    ImageView imageView;
    TextView nombreReceta,tipoReceta,cantidad,ingredientes,descripcion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actividad_detalle);
        imageView=findViewById(R.id.RecetPhoto);
        nombreReceta=findViewById(R.id.ReName);
        tipoReceta=findViewById(R.id.tipoRe);
        cantidad=findViewById(R.id.canti);
        ingredientes=findViewById(R.id.ingre);
        descripcion=findViewById(R.id.instruction);

        //todo recibir los datos enviados
        Intent intent=getIntent();
        Bundle extras=intent.getExtras();
        // Without extras the views keep their layout text. A missing key gives null, and a
        // non-String value under one of these keys makes the cast throw ClassCastException.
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
