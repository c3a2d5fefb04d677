/*
 * Registers a user. On a tap of the save button the five fields are trimmed and checked by
 * validar, and only if all are filled does AddUsers send them, plus the stored location, to the
 * addUser web service. A successful HTTP response shows a confirmation toast and opens
 * LoginActivity; a network or parsing failure shows the error in a toast.
 */
package com.example.manue.tabsproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.manue.tabsproject.Model.User;
import com.example.manue.tabsproject.ServiciosWeb.ApiClients;
import com.example.manue.tabsproject.ServiciosWeb.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Registro extends AppCompatActivity {
    private EditText name,lastName,user,email,pass;
    private Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        name = findViewById(R.id.nombre);
        lastName = findViewById(R.id.apellidos);
        user = findViewById(R.id.user);
        email = findViewById(R.id.correo);
        pass = findViewById(R.id.contrasena);
        save = findViewById(R.id.registro);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These trimmed values are used for validation only; AddUsers reads the fields
                // again itself rather than taking them.
                String nom=name.getText().toString().trim();
                String ape=lastName.getText().toString().trim();
                String usuario=user.getText().toString().trim();
                String correo=email.getText().toString().trim();
                String contrasenia=pass.getText().toString().trim();
                if (validar(nom,ape,usuario,correo,contrasenia)){
                    AddUsers();
                }
            }
        });
    }

    public void AddUsers(){
        UserService services= ApiClients.getApiClient().create(UserService.class);
        // If no location was saved, the 0f defaults make both coordinates "0.0".
        Preferencias preferencias=new Preferencias(this);
        // getFloat returns a float that widens to double, which can add digits to the sent string,
        // e.g. a stored 0.1f is sent as "0.10000000149011612".
        double latitud=preferencias.getPreLocation().getFloat(Preferencias.PREF_LOCATION_LATITUDE,0f);
        double longitud=preferencias.getPreLocation().getFloat(Preferencias.PREF_LOCATION_LONGITUDE,0f);
        // Arguments go in the order name, last name, user, email, password, latitude, longitude.
        Call<List<User>> call = services.addUser(name.getText().toString(), lastName.getText().toString(),
                user.getText().toString(),email.getText().toString(), pass.getText().toString(),
                String.valueOf(latitud),String.valueOf(longitud));
        call.enqueue(new retrofit2.Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                // A non-2xx status shows nothing, and the screen stays open.
                if (response.isSuccessful()){
                    Toast.makeText(getApplicationContext(),"Usuario Registrado Exitosamente",Toast.LENGTH_LONG).show();
                    // LoginActivity is started on top of this screen without finishing it, so Back
                    // returns here.
                    startActivity(new Intent(Registro.this, LoginActivity.class));
                }
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                // The toast joins the message, the localized message and the toString of the same
                // exception, so its text often repeats.
                Toast.makeText(getApplicationContext(),t.getMessage()+t.getLocalizedMessage()+t.toString(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks nombre, apellido, usuario, correo and contrasenia in that order and stops at the
     * first blank one, showing a single toast that names it. Blank means null or whitespace only,
     * so "  " fails. Returns true only when all five have text.
     */
    public boolean validar(String nom,String ape,String usuario,String correo,String contrasenia){
        boolean validado=true;
        if (nom==null || nom.trim().length()==0){
            validado=false;
            Toast.makeText(this,"nombre requerido",Toast.LENGTH_LONG).show();
        }else{
            if (ape==null || ape.trim().length()==0){
                validado=false;
                Toast.makeText(this,"apellido requerido",Toast.LENGTH_LONG).show();
            }else{
                if (usuario==null || usuario.trim().length()==0){
                    validado=false;
                    Toast.makeText(this,"usuario requerido",Toast.LENGTH_LONG).show();
                }else{
                    if (correo==null || correo.trim().length()==0){
                        validado=false;
                        Toast.makeText(this,"correo requerido",Toast.LENGTH_LONG).show();
                    }else{
                        if (contrasenia==null || contrasenia.trim().length()==0){
                            validado=false;
                            Toast.makeText(this,"contrasenia requerida",Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
        // validado starts true, and only a failed check sets it to false.
        return validado;
    }
}
