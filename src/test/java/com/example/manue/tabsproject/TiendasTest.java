/*
 * Checks the store screens under Robolectric against the in-process server. Tiendas lists the
 * server's stores, and tapping a row opens MapsActivity with that store's coordinates as string
 * extras. MapsActivity turns those extras into a geo: URI and finishes itself.
 * Actividad_Detalle_Mapa shows values it reads from extras keyed like the recipe detail.
 */
package com.example.manue.tabsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorServicios;

@RunWith(RobolectricTestRunner.class)
public class TiendasTest {
    @Before
    public void servidor() throws Exception {
        ServidorServicios.iniciar();
    }

    /**
     * The helper takes a View rather than an Activity, so it works both on a list row and on a
     * window's decor view.
     */
    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    @Test
    public void listaLasTiendasYAbreElMapaDeLaTocada() throws Exception {
        Tiendas tiendas = Robolectric.buildActivity(Tiendas.class).setup().get();
        RecyclerView lista = tiendas.findViewById(R.id.my_recycler_view);
        // This waits for the adapter and lays the list out, so that row 0 exists before its texts
        // are read.
        View fila = Espera.primeraFila(lista);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Mercado Central", texto(fila, R.id.nombreTienda));
        assertEquals("Av. Juárez 100, Centro", texto(fila, R.id.direccion));

        // Here the whole row is clicked, not a child view inside it.
        fila.performClick();
        Intent mapa = shadowOf(tiendas).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), mapa.getComponent().getClassName());
        // The coordinates travel as strings, so "19.4326" must match exactly, digits included.
        assertEquals("19.4326", mapa.getStringExtra("latitud"));
        assertEquals("-99.1332", mapa.getStringExtra("longitud"));
    }

    @Test
    public void elMapaPasaLasCoordenadasComoGeo() {
        Intent intent = new Intent().putExtra("latitud", "19.4326").putExtra("longitud", "-99.1332");
        MapsActivity mapa = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        Intent geo = shadowOf(mapa).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // MapsActivity builds punto = "19.4326,-99.1332". It uses it both as the geo point and as
        // the q query, giving "geo:19.4326,-99.1332?q=19.4326,-99.1332".
        assertEquals("geo:19.4326,-99.1332?q=19.4326,-99.1332", geo.getDataString());
        // The activity finishes right after handing the URI on, so it never stays on screen.
        assertTrue(mapa.isFinishing());
    }

    @Test
    public void elDetalleDeTiendaMuestraLoQueLee() {
        // The store detail reads recipe-detail keys: tipoRe holds the latitude, canti the
        // longitude and ingre the address.
        Intent intent = new Intent()
                .putExtra("ReName", "Mercado Central").putExtra("tipoRe", "19.4326")
                .putExtra("canti", "-99.1332").putExtra("ingre", "Av. Juárez 100, Centro");
        Actividad_Detalle_Mapa detalle =
                Robolectric.buildActivity(Actividad_Detalle_Mapa.class, intent).setup().get();
        // The decor view is passed because the texto helper in this class takes a View.
        View raiz = detalle.getWindow().getDecorView();
        assertEquals("Mercado Central", texto(raiz, R.id.nombreTienda));
        assertEquals("19.4326", texto(raiz, R.id.latitud));
        assertEquals("-99.1332", texto(raiz, R.id.longitud));
        assertEquals("Av. Juárez 100, Centro", texto(raiz, R.id.direccion));
    }
}
