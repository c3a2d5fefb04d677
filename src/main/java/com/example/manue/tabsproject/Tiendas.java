package com.example.manue.tabsproject;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.example.manue.tabsproject.Model.Tienda;

import java.util.List;

/**
 * Shows the store layout. onCreate sets no adapter, so the fields below stay null.
 */
public class Tiendas extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<Tienda> recetas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiendas);
    }
}
