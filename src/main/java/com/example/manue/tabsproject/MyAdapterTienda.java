/*
 * Lists stores as rows from the rowtienda layout, showing each store's name and address. Tapping a
 * row opens MapsActivity with that store's latitude and longitude as the extras "latitud" and
 * "longitud". The store list and Activity come from the single constructor and are kept as given.
 */
package com.example.manue.tabsproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.manue.tabsproject.Model.Tienda;

import java.util.List;

public class MyAdapterTienda extends RecyclerView.Adapter<MyAdapterTienda.ViewHolder>{
    private List<Tienda> tiendas;
    private Activity activity;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.rowtienda,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The row binds only the name and address; the coordinates are read from the list at tap
        // time.
        holder.nombre.setText(tiendas.get(position).getNombreTienda());
        holder.direccion.setText(tiendas.get(position).getDireccion());
         holder.contenedorMapa.setOnClickListener(
               new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // The coordinates are put with whatever type the Tienda getters return, so
                       // MapsActivity must read them with a matching getter.
                       Intent intent=new Intent(activity,MapsActivity.class);
                       Bundle b=new Bundle();
                       intent.putExtra("latitud",tiendas.get(position).getLatitudTienda());
                       intent.putExtra("longitud",tiendas.get(position).getLongitudTienda());
                       activity.startActivity(intent);
                   }
               }
        );
    }
    @Override
    public int getItemCount() {
        // getItemCount dereferences the list, so the constructor needs a non-null list.
        return tiendas.size();
    }
    //todo Clase ViewHolder y defino componentes
    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Only nombre, direccion and contenedorMapa are looked up. latitud and longitud stay null,
         * so binding must not touch them.
         */
        private TextView nombre,latitud,longitud,direccion;
        private ViewGroup contenedorMapa;
        public ViewHolder(View v) {
            super(v);
            nombre=v.findViewById(R.id.nombreTienda);
            direccion=v.findViewById(R.id.direccion);
            contenedorMapa=v.findViewById(R.id.contenedorMapa);
        }

    }

    public MyAdapterTienda(List<Tienda> tiendas, Activity activity) {
        this.tiendas = tiendas;
        this.activity = activity;
    }

}
