/*
 * Same list-to-detail flow as MyAdapter with the row2 layout: each row shows a recipe's name and
 * quantity, and a tap sends the recipe's fields to ActividadDetalle. It differs in that only the
 * ingredients get "&" turned into line breaks, while the description is passed as stored. The list
 * and Activity fields are set only by the (List, Activity) constructor.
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

public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder>{
    private List<Recetas> recetas;
    private Activity activity;
    public MyAdapter2(List<Recetas> recetas, Callback<List<Recetas>> callback) {
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row2,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Values are read at the bound position, and the listener below reads the item at that
        // same position, captured as final when the row was bound.
        holder.txtHeader.setText(recetas.get(position).getNombre_receta());
        holder.txtFooter.setText(recetas.get(position).getCantidad());
        holder.contenedor.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // String.replace swaps the literal "&" with no regex involved, e.g.
                        // "harina&huevo" becomes two lines.
                        String ingredi=recetas.get(position).getIngredientes().replace("&","\n");
                        // The extra keys must match the ones ActividadDetalle reads from its
                        // extras.
                        Intent intent=new Intent(activity, ActividadDetalle.class);
                        Bundle b=new Bundle();
                        intent.putExtra("RecetPhoto",recetas.get(position).getRuta());
                        intent.putExtra("ReName",recetas.get(position).getNombre_receta());
                        intent.putExtra("tipoRe",recetas.get(position).getTipoReceta());
                        intent.putExtra("canti",recetas.get(position).getCantidad());
                        intent.putExtra("ingre",ingredi);
                        // The description goes unchanged, so any "&" in it shows as is on the
                        // detail screen.
                        intent.putExtra("instruction",recetas.get(position).getDescripcion());
                        intent.putExtras(b);
                        activity.startActivity(intent);
                    }
                }
        );
    }
    @Override
    public int getItemCount() {
        // Reflects the size of the list passed in, which is not copied, so later edits appear
        // after the adapter is notified.
        return recetas.size();
    }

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

    public MyAdapter2(List<Recetas> recetas, Activity activity) {
        this.recetas = recetas;
        this.activity = activity;
    }

}
