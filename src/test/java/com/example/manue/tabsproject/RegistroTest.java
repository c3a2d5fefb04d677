/*
 * Checks Registro under Robolectric against the in-process server, whose stored users the test
 * reads back. llenar fills the five fields for a user "luis" with password "clave". The first test
 * expects a blank surname to stop registration before any request. The second gives the device a
 * GPS location and registers from LoginActivity. It then checks that the server stored that
 * position and that the new user can sign in.
 */
package com.example.manue.tabsproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import servidor.ServidorServicios;

@RunWith(RobolectricTestRunner.class)
public class RegistroTest {
    /**
     * The server is kept so the tests can read its stored users with usuarios().
     */
    private ServidorServicios servidor;

    @Before
    public void servidor() throws Exception {
        servidor = ServidorServicios.iniciar();
    }

    private static void llenar(Registro registro, String nombre, String apellidos, String correo) {
        ((EditText) registro.findViewById(R.id.nombre)).setText(nombre);
        ((EditText) registro.findViewById(R.id.apellidos)).setText(apellidos);
        ((EditText) registro.findViewById(R.id.user)).setText("luis");
        ((EditText) registro.findViewById(R.id.correo)).setText(correo);
        ((EditText) registro.findViewById(R.id.contrasena)).setText("clave");
    }

    @Test
    public void unCampoVacioAvisaYNoRegistra() {
        // The count is taken first rather than assumed to be zero, because the shared server may
        // already hold users added by other tests.
        int antes = servidor.usuarios().size();
        Registro registro = Robolectric.buildActivity(Registro.class).setup().get();
        // The surname is two spaces. The test expects whitespace-only input to count as empty.
        llenar(registro, "Luis", "  ", "luis@correo.mx");
        registro.findViewById(R.id.registro).performClick();
        // The toast is read right after the click without waiting. This shows the check happens on
        // the main thread before any request is sent.
        assertEquals("apellido requerido", ShadowToast.getTextOfLatestToast());
        assertEquals(antes, servidor.usuarios().size());
    }

    @Test
    public void registraConLaUbicacionGuardadaYLuegoEntra() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and location are set before LoginActivity is built. Its onResume then
        // stores latitude 19.4326 and longitude -99.1332 in Preferencias, where Registro picks
        // them up.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location fijo = new Location(LocationManager.GPS_PROVIDER);
        fijo.setLatitude(19.4326);
        fijo.setLongitude(-99.1332);
        // Robolectric's LocationManager returns this location from
        // getLastKnownLocation(GPS_PROVIDER).
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fijo);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registrar).performClick();
        // Registro is built from the intent the registrar button started, following the same path
        // as the app.
        Registro registro = Robolectric.buildActivity(Registro.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        llenar(registro, "Luis", "García", "luis@correo.mx");
        registro.findViewById(R.id.registro).performClick();
        // Waiting for the next started activity also covers the toast, which the test expects to
        // be shown before LoginActivity is started again.
        Espera.hasta(() -> shadowOf(registro).peekNextStartedActivity() != null);
        assertEquals("Usuario Registrado Exitosamente", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(registro).getNextStartedActivity().getComponent().getClassName());

        List<Map<String, String>> usuarios = servidor.usuarios();
        // The server appends each registration, so the newest user is the last one in the list.
        Map<String, String> nuevo = usuarios.get(usuarios.size() - 1);
        assertEquals("luis@correo.mx", nuevo.get("correo"));
        // The coordinates come back as strings and are compared as numbers within 1e-4. This
        // allows for however the app formats the double.
        assertEquals(19.4326, Double.parseDouble(nuevo.get("latitud")), 1e-4);
        assertEquals(-99.1332, Double.parseDouble(nuevo.get("longitud")), 1e-4);

        ((EditText) login.findViewById(R.id.correo)).setText("luis@correo.mx");
        ((EditText) login.findViewById(R.id.contrasena)).setText("clave");
        // The same LoginActivity instance signs in with the new user's e-mail and password.
        login.findViewById(R.id.entrar).performClick();
        Espera.hasta(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent siguiente = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
    }
}
