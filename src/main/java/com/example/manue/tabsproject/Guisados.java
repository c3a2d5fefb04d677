/*
 * Searches recipes by ingredient. A button tap reads the text field, calls the buscarRecetas web
 * service through Retrofit, and on success shows the returned list in the RecyclerView via
 * MyAdapter. Nothing is requested until the first tap, so the list starts empty, and each tap
 * issues a fresh asynchronous call.
 */
package com.example.manue.tabsproject;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.manue.tabsproject.Model.Recetas;
import com.example.manue.tabsproject.ServiciosWeb.ApiClients;
import com.example.manue.tabsproject.ServiciosWeb.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Guisados extends AppCompatActivity {
    private RecyclerView recyclerView;
    private Button buscar;
    private EditText ingrediente1,ingredientes;
    private RecyclerView.Adapter adapter;
    private List<Recetas> recetas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guisados);
        LinearLayoutManager lm2=new LinearLayoutManager(this);
        recyclerView=findViewById(R.id.my_recycler_view);
        // Tells RecyclerView that item changes don't alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lm2);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        buscar=findViewById(R.id.enviar);
        ingredientes=findViewById(R.id.ing1);

        buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap starts a new request. When several are in flight, whichever successful
                // response arrives last sets the adapter.
                setInitRetrofit2();
            }
        });
    }

    public void setInitRetrofit2(){
        // A new service proxy is created for each search from the shared Retrofit client.
        UserService services= ApiClients.getApiClient().create(UserService.class);
        // The whole field text is sent as one query value, untrimmed; an empty field sends "".
        Call<List<Recetas>>call=services.buscarRecetas(ingredientes.getText().toString());
        // enqueue runs the request off the main thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the views can be touched in them.
        call.enqueue(new retrofit2.Callback<List<Recetas>>() {
            @Override
            public void onResponse(Call<List<Recetas>> call, Response<List<Recetas>> response) {
                // Only a successful HTTP status replaces the list. On any other status the
                // previous adapter and results stay on screen; a failure is shown in a toast.
                if (response.isSuccessful()){
                    recetas=response.body();
                    adapter=new MyAdapter(recetas,Guisados.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Recetas>> call, Throwable t) {
                // Reached for transport or conversion errors, not HTTP error codes, which go to
                // onResponse. The toast text is the message followed by the exception's toString.
                Toast.makeText(Guisados.this,t.getMessage()+t.toString(),Toast.LENGTH_LONG).show();
            }
        });

    }
}
