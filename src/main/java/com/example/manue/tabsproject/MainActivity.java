/*
 * Shows the home screen after sign-in and fills its list with every recipe from the web services.
 * onCreate wires the Guisados and Tiendas buttons, gives the RecyclerView a vertical
 * LinearLayoutManager and starts the asynchronous recipe request. When a successful answer arrives
 * on the main thread, its list becomes a new MyAdapter2 on the RecyclerView. Until then the list
 * has no adapter and draws no rows.
 */
package com.example.manue.tabsproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.manue.tabsproject.Model.Recetas;
import com.example.manue.tabsproject.ServiciosWeb.ApiClients;
import com.example.manue.tabsproject.ServiciosWeb.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home after sign-in: buttons to Guisados and Tiendas, the search tab (TwoFragment, in the layout)
 * and the list of all recipes.
 */
public class MainActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<Recetas> recetas;
    private Button guisados,tiendas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        guisados = findViewById(R.id.guisados);
        tiendas = findViewById(R.id.tiendas);
        recyclerView = findViewById(R.id.lista_recetas);
        // The layout manager is set before any adapter exists because a RecyclerView draws no rows
        // without one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        guisados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Guisados.class));
            }
        });
        tiendas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Tiendas.class));
            }
        });
        // The request runs in every onCreate, so a recreated activity, for example after rotation,
        // downloads the list again.
        setInitRetrofit();
    }

    public void setInitRetrofit(){
        UserService services= ApiClients.getApiClient().create(UserService.class);
        Call<List<Recetas>> call=services.getRecetas();
        call.enqueue(new retrofit2.Callback<List<Recetas>>() {
            @Override
            public void onResponse(Call<List<Recetas>> call, Response<List<Recetas>> response) {
                // A non-2xx status leaves the list without an adapter and shows no message. Only
                // transport or parsing failures reach the toast in onFailure.
                if (response.isSuccessful()){
                    recetas=response.body();
                    // Each successful answer replaces both the stored list and the adapter.
                    adapter=new MyAdapter2(recetas,MainActivity.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Recetas>> call, Throwable t) {
                // Throwable.toString() already contains the message, so the message appears twice.
                // For example: "Connection refusedjava.net.ConnectException: Connection refused".
                Toast.makeText(MainActivity.this,t.getMessage()+t.toString(),Toast.LENGTH_LONG).show();
            }
        });
    }
}
