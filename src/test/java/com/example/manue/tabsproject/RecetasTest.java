/*
 * Checks the recipe screens under Robolectric against the in-process server. Two tests search by
 * ingredients in MainActivity's search tab: one expects a match and a "not found" toast, the other
 * leaves before the answer arrives. Further tests open the full list, search in Guisados and fill
 * BuscadorDetalle from extras. detalleDeLaPrimeraFila waits for a list, taps its first row and
 * builds ActividadDetalle from the intent that the tap started. The detail screen then shows
 * exactly the extras that the row put in.
 */
package com.example.manue.tabsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorServicios;

@RunWith(RobolectricTestRunner.class)
public class RecetasTest {
    @Before
    public void servidor() throws Exception {
        ServidorServicios.iniciar();
    }

    /**
     * The helper reads a TextView's text as a String, so it can be compared with assertEquals.
     */
    private static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row 0 of the list and opens the detail screen that the tap starts. */
    private static ActividadDetalle detalleDeLaPrimeraFila(Activity activity, RecyclerView lista)
            throws InterruptedException {
        // Espera.primeraFila waits for an adapter and lays the list out at 480 by 800 so that row
        // 0 exists. The click goes to that row's contenedor view.
        Espera.primeraFila(lista).findViewById(R.id.contenedor).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActividadDetalle.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent rather than a hand-made one, so this
        // checks the extras the adapter really sends.
        return Robolectric.buildActivity(ActividadDetalle.class, intent).setup().get();
    }

    @Test
    public void laPestaniaBuscaPorIngredientesYAvisaSiNoHay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView lista = main.findViewById(R.id.my_recycler_view);
        ((EditText) main.findViewById(R.id.ing1)).setText("Jitomate chipotle");
        main.findViewById(R.id.enviar).performClick();
        ActividadDetalle detalle = detalleDeLaPrimeraFila(main, lista);
        assertEquals(1, lista.getAdapter().getItemCount());
        assertEquals("Tinga de pollo", texto(detalle, R.id.ReName));
        // The search path shows the steps on separate lines. todasLasRecetasAbrenSuDetalle expects
        // the same steps joined by "&".
        assertEquals("Cocer y deshebrar el pollo\nFreír la cebolla\n"
                + "Moler el jitomate con el chipotle y mezclar", texto(detalle, R.id.instruction));

        ((EditText) main.findViewById(R.id.ing1)).setText("chocolate");
        // "chocolate" matches no recipe, so the server answers 404 with an empty list. The test
        // expects the warning toast for that case.
        main.findViewById(R.id.enviar).performClick();
        Espera.hasta(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No existe receta con esos ingredientes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laPestaniaNoFallaSiSeSaleAntesDeLaRespuesta() throws Exception {
        ActivityController<MainActivity> controlador =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controlador.get();
        RecyclerView lista = main.findViewById(R.id.lista_recetas);
        // The test waits for the first full-list answer so that the only pending answer afterwards
        // is the search's.
        Espera.hasta(() -> lista.getAdapter() != null);
        ((EditText) main.findViewById(R.id.ing1)).setText("chocolate");
        main.findViewById(R.id.enviar).performClick();
        // The activity is destroyed while the search answer is still on its way.
        controlador.pause().stop().destroy();
        long limite = System.currentTimeMillis() + 10000;
        // isIdle() stays true until Retrofit posts the late answer to the main looper. The loop
        // waits for that post, for up to 10 seconds.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < limite) {
            Thread.sleep(10);
        }
        // Running the late callback here checks that it shows nothing once the activity is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todasLasRecetasAbrenSuDetalle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView lista = main.findViewById(R.id.lista_recetas);
        ActividadDetalle detalle = detalleDeLaPrimeraFila(main, lista);
        // The full list holds every recipe the server has, three in this data.
        assertEquals(3, lista.getAdapter().getItemCount());
        assertEquals("Tinga de pollo", texto(detalle, R.id.ReName));
        assertEquals("Guisado", texto(detalle, R.id.tipoRe));
        assertEquals("4 porciones", texto(detalle, R.id.canti));
        assertEquals("pollo\njitomate\ncebolla\nchipotle", texto(detalle, R.id.ingre));
        assertEquals("Cocer y deshebrar el pollo&Freír la cebolla&"
                + "Moler el jitomate con el chipotle y mezclar", texto(detalle, R.id.instruction));
    }

    @Test
    public void guisadosBuscaEnSuPantalla() throws Exception {
        Guisados guisados = Robolectric.buildActivity(Guisados.class).setup().get();
        // Guisados uses the same ids, ing1, enviar and my_recycler_view, as the search tab in
        // MainActivity.
        RecyclerView lista = guisados.findViewById(R.id.my_recycler_view);
        ((EditText) guisados.findViewById(R.id.ing1)).setText("papa");
        // "papa" appears in Picadillo's ingredients only, so the list ends up with one row.
        guisados.findViewById(R.id.enviar).performClick();
        assertEquals("Picadillo", texto(detalleDeLaPrimeraFila(guisados, lista), R.id.ReName));
        assertEquals(1, lista.getAdapter().getItemCount());
    }

    @Test
    public void buscadorDetalleMuestraLosExtras() {
        // The extra keys are the same names as the detail screen's view ids, so each value should
        // land in the matching TextView.
        Intent intent = new Intent()
                .putExtra("ReName", "Picadillo").putExtra("tipoRe", "Guisado")
                .putExtra("canti", "6 porciones").putExtra("ingre", "papa\nzanahoria")
                .putExtra("instruction", "Dorar la carne");
        BuscadorDetalle detalle =
                Robolectric.buildActivity(BuscadorDetalle.class, intent).setup().get();
        assertEquals("Picadillo", texto(detalle, R.id.ReName));
        assertEquals("Guisado", texto(detalle, R.id.tipoRe));
        assertEquals("6 porciones", texto(detalle, R.id.canti));
        assertEquals("papa\nzanahoria", texto(detalle, R.id.ingre));
        assertEquals("Dorar la carne", texto(detalle, R.id.instruction));
    }
}
