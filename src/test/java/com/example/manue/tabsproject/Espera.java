package com.example.manue.tabsproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.function.BooleanSupplier;

/** Waits on the main looper for an answer of the stand-in server. */
final class Espera {
    private Espera() {
    }

    static void hasta(BooleanSupplier condicion) throws InterruptedException {
        long limite = System.currentTimeMillis() + 10000;
        while (!condicion.getAsBoolean() && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("sin respuesta del servidor", condicion.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list's adapter, lays the list out and returns the view of row 0. */
    static View primeraFila(RecyclerView lista) throws InterruptedException {
        hasta(() -> lista.getAdapter() != null);
        lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 480, 800);
        return lista.getChildAt(0);
    }
}
