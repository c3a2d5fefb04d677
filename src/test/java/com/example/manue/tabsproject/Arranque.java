package com.example.manue.tabsproject;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import servidor.ServidorServicios;

/**
 * Starts the app: the stand-in web services, then the launcher activity under Robolectric, and
 * writes a picture of its screen to target/inicio.png. Run it with mvn test -Dtest=Arranque.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {
    @Test
    public void iniciar() throws Exception {
        ServidorServicios.iniciar();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View pantalla = login.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(),
                Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        try (OutputStream out = new FileOutputStream("target/inicio.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
