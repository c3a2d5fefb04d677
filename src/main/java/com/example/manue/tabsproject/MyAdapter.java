/*
 * Adapts a list of Recetas to RecyclerView rows from the row layout, showing each recipe's name
 * and quantity. Tapping a row packs that recipe's fields into an Intent and opens ActividadDetalle
 * through the stored Activity. Only the (List, Activity) constructor sets the list and Activity
 * fields that the other methods read.
 */
package com.example.manue.tabsproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.manue.tabsproject.Model.Recetas;

import java.util.List;

import retrofit2.Callback;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{
    private List<Recetas> recetas;
    private Activity activity;
    private ImageView imageView;
    public MyAdapter(List<Recetas> recetas, Callback<List<Recetas>> callback) {
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The header shows the name and the footer the quantity from getCantidad, even though the
        // footer's view id is TipoReceta.
        holder.txtHeader.setText(recetas.get(position).getNombre_receta());
        holder.txtFooter.setText(recetas.get(position).getCantidad());
        holder.contenedor.setOnClickListener(
           new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Each "&" becomes a newline so the detail screen lists one entry per line,
                   // e.g. "sal&aceite" shows as "sal" and "aceite" on two lines. replaceAll takes
                   // a regex, but "&" has no special meaning there.
                   String ingredi=recetas.get(position).getIngredientes().replaceAll("&","\n");
                   String descrip=recetas.get(position).getDescripcion().replaceAll("&","\n");
                   // These extra keys match the ones ActividadDetalle reads, so renaming one here
                   // needs the same change there.
                   Intent intent=new Intent(activity, ActividadDetalle.class);
                   Bundle b=new Bundle();
                   intent.putExtra("RecetPhoto",recetas.get(position).getRuta());
                   intent.putExtra("ReName",recetas.get(position).getNombre_receta());
                   intent.putExtra("tipoRe",recetas.get(position).getTipoReceta());
                   intent.putExtra("canti",recetas.get(position).getCantidad());
                   intent.putExtra("ingre",ingredi);
                   intent.putExtra("instruction",descrip);
                   intent.putExtras(b);
                   activity.startActivity(intent);
               }
           }
        );
    }
    @Override
    public int getItemCount() {
        // Follows the current size of the caller's list, which is stored without copying, so later
        // edits appear only after the adapter is notified.
        return recetas.size();
    }

    /**
     * Caches a row's views once so binding doesn't repeat findViewById for every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtHeader,txtFooter;
        private ViewGroup contenedor;
        public ImageView imagen;
        public ViewHolder(View v) {
            super(v);
            txtHeader=v.findViewById(R.id.Recetname);
            txtFooter=v.findViewById(R.id.TipoReceta);
            contenedor=v.findViewById(R.id.contenedor);
            imagen=v.findViewById(R.id.flowerPhoto);
        }

    }

    public MyAdapter(List<Recetas> recetas, Activity activity) {
        this.recetas = recetas;
        this.activity = activity;
    }

}
