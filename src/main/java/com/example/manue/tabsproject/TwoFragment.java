/*
 * Lets the user type ingredients and, on tapping the send button, asks the search service for
 * matching recipes. The results are shown in a RecyclerView through MyAdapter. onCreateView binds
 * the views and registers the click listener, and setInitRetrofit2 then relies on recyclerView
 * already being set. The request runs asynchronously, and its callback either replaces the list
 * and adapter or shows a toast.
 */
package com.example.manue.tabsproject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.manue.tabsproject.Model.Recetas;
import com.example.manue.tabsproject.ServiciosWeb.ApiClients;
import com.example.manue.tabsproject.ServiciosWeb.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TwoFragment extends Fragment implements View.OnClickListener {
    private RecyclerView.Adapter adapter;
    private Button buscar;
    private EditText ingrediente1;
    private ImageView imageview;
    Guisados g = new Guisados();

    public TwoFragment() {
        // Required empty public constructor
    }
    /**
     * Holds the body of the last successful search and is overwritten on each one.
     */
    private List<Recetas> recetas;
    private RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Implementamos los componentes VIEW y agregamos un listener al boton enviar.
     *
     * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.fragment_two, container, false);

        buscar=view.findViewById(R.id.enviar);
        ingrediente1 =view.findViewById(R.id.ing1);
        imageview = view.findViewById(R.id.flowerPhoto);
        recyclerView = view.findViewById(R.id.my_recycler_view);


        // The fragment acts as its own listener, so clicks arrive in onClick and are told apart by
        // view id.
        buscar.setOnClickListener(this);

        return view;
    }

    /**
     * x is the EditText text, passed unchanged as the ingredientes value. The layout manager and
     * animator are reapplied on every search.
     */
    public void setInitRetrofit2(String x) {

        // definimos el tamaño del recycler view
        LinearLayoutManager lm2=new LinearLayoutManager(getActivity());
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // seteamos el nuevo linearlayout manager en el recycler view
        recyclerView.setLayoutManager(lm2);
        // tipo de animacion por default
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        UserService services =  ApiClients.getApiClient().create(UserService.class);
        // The call is enqueued rather than executed, so the network request stays off the main
        // thread, and Retrofit delivers the callbacks back on the Android main thread.
        Call<List<Recetas>> call= services.buscarRecetas(x);
        // Enviamos los parámetros como si fuera GET
        call.enqueue(new Callback<List<Recetas>>(){
            @Override
            public void onResponse(Call<List<Recetas>> call, Response<List<Recetas>> response) {
                // isSuccessful covers HTTP 2xx codes; any other status falls through to the toast
                // branch.
                if(response.isSuccessful()){
                    try{
                        /**
                         * Una vez que conseguimos los datos con response.body() los mostramos */
                        recetas=response.body();

                        // A new adapter is built for each result set instead of updating the
                        // previous one.
                        adapter = new MyAdapter(recetas,getActivity());
                        recyclerView.setAdapter(adapter);
                    }catch (Exception e){}
                }else if(getActivity()!=null){
                    // The fragment may be detached by the time the reply arrives, and Toast needs
                    // a non-null Context.
                    Toast.makeText(getActivity(), "No existe receta con esos ingredientes", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<List<Recetas>> call, Throwable t) {
                // Same detachment guard as above, applied to network or parsing failures.
                if(getActivity()!=null)
                    Toast.makeText(getActivity(),t.getMessage()+t.toString(),Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Buscamos recetas con lo que el usuario introdujo en el EditText
        switch (v.getId()){
            // Only the send button is registered with this listener, so this is the one case
            // handled.
            case R.id.enviar:
                try{
                        setInitRetrofit2(ingrediente1 .getText().toString());
                }catch (Exception e){}
                break;

        }
    }
}
