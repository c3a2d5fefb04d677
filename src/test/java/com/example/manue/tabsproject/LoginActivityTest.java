/*
 * Checks the sign-in screen under Robolectric against the in-process HTTP server from
 * ServidorServicios. The first test checks the views, the location permission request and the
 * button that opens Registro. The second test adds a user, then tries a wrong and a right
 * password. Answers come back on the main looper, so Espera.hasta is used between each click and
 * its assertion.
 */
package com.example.manue.tabsproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.manue.tabsproject.ServiciosWeb.ApiClients;
import com.example.manue.tabsproject.ServiciosWeb.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorServicios;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void servidor() throws Exception {
        // The server must be running before the first ApiClients.getApiClient() call. That call
        // reads servicios.url only once, when it builds the Retrofit instance.
        ServidorServicios.iniciar();
    }

    @Test
    public void abreConSusVistasYPideLaUbicacion() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.correo));
        assertNotNull(login.findViewById(R.id.contrasena));
        assertNotNull(login.findViewById(R.id.entrar));
        // Robolectric grants no permissions unless a test does, so onCreate always makes this
        // request here.
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);

        login.findViewById(R.id.registrar).performClick();
        assertEquals(Registro.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entraSoloConCorreoYContraseniaRegistrados() throws Exception {
        ApiClients.getApiClient().create(UserService.class)
                .addUser("Ana", "Pérez", "ana", "ana@correo.mx", "secreta", "0.0", "0.0").execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clearNextStartedActivities(); // the location permission request
        ((EditText) login.findViewById(R.id.correo)).setText("ana@correo.mx");

        ((EditText) login.findViewById(R.id.contrasena)).setText("otra");
        login.findViewById(R.id.entrar).performClick();
        // The Retrofit callback is posted to the main looper, and Espera.hasta idles that looper
        // until the toast appears.
        Espera.hasta(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Correo o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        // A wrong password gets an empty list back, so no activity is started.
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.contrasena)).setText("secreta");
        login.findViewById(R.id.entrar).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Espera.hasta(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent siguiente = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
    }
}
