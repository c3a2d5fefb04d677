/*
 * Sends the store request as soon as onCreate runs, so the screen starts empty and stays empty on
 * an HTTP error status. A network or parsing failure shows a toast with the message and the
 * exception text instead.
 */
package com.example.manue.tabsproject;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.example.manue.tabsproject.Model.Tienda;
import com.example.manue.tabsproject.ServiciosWeb.ApiClients;
import com.example.manue.tabsproject.ServiciosWeb.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the stores from getTiendas through MyAdapterTienda, set once the response is successful.
 */
public class Tiendas extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<Tienda> tiendas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiendas);
        recyclerView=findViewById(R.id.my_recycler_view);
        // The layout manager is set before any adapter exists, and RecyclerView draws nothing
        // until setAdapter is called.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Because the call is made in onCreate, it is repeated each time the activity is
        // recreated, for example after rotation.
        UserService services= ApiClients.getApiClient().create(UserService.class);
        Call<List<Tienda>> call=services.getTiendas();
        // Retrofit on Android runs these callbacks on the main thread, so updating recyclerView
        // here is allowed.
        call.enqueue(new retrofit2.Callback<List<Tienda>>() {
            @Override
            public void onResponse(Call<List<Tienda>> call, Response<List<Tienda>> response) {
                if (response.isSuccessful()){
                    tiendas=response.body();
                    // Tiendas.this is needed because plain this is the anonymous Callback; the
                    // adapter uses this Activity to start MapsActivity.
                    adapter=new MyAdapterTienda(tiendas,Tiendas.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Tienda>> call, Throwable t) {
                // Only network or conversion errors land here; HTTP error codes go to onResponse.
                Toast.makeText(Tiendas.this,t.getMessage()+t.toString(),Toast.LENGTH_LONG).show();
            }
        });
    }
}
