/*
 * Signs the user in against the web services and keeps the device's last GPS position for later
 * use. onCreate asks for fine location access when it is not yet granted and wires the two
 * buttons: one starts Registro, the other calls login(). onResume reads the last known GPS
 * location each time the screen comes back, if access is granted. login() sends the typed e-mail
 * and password through the shared Retrofit client. Its callback runs on the main thread and either
 * opens MainActivity or shows a toast.
 */
package com.example.manue.tabsproject;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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

/**
 * Launcher: signs in with e-mail and password, opens Registro, and stores the last known GPS
 * location for Registro to send.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText email,pass;
    private Button entrar,registrar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.correo);
        pass = findViewById(R.id.contrasena);
        entrar = findViewById(R.id.entrar);
        registrar = findViewById(R.id.registrar);

        // This package's own Manifest class hides android.Manifest, hence the full name.
        if (!permisoUbicacion()){
            // No result callback is overridden here. Closing the permission dialog resumes the
            // activity, so onResume checks the permission again and picks up a grant.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},1);
        }
        entrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        registrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, Registro.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission nothing is read. Any location stored earlier in Preferencias
        // stays as it was.
        if (permisoUbicacion()){
            LocationManager locationManager=(LocationManager)getSystemService(LOCATION_SERVICE);
            // This returns the GPS provider's cached location without waiting for a new one. It is
            // null when the device has none yet, and then nothing is stored.
            Location location=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location!=null){
                new Preferencias(this).setLocationLatLng(location.getLatitude(),location.getLongitude());
            }
        }
    }

    private boolean permisoUbicacion(){
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void login(){
        UserService services= ApiClients.getApiClient().create(UserService.class);
        Call<List<User>> call = services.getUser(email.getText().toString(), pass.getText().toString());
        call.enqueue(new retrofit2.Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                // A user is accepted when the answer lists at least one user. An error status, a
                // null body or an empty list, such as the answer to a wrong password, all end in
                // the same toast.
                if (response.isSuccessful() && response.body()!=null && !response.body().isEmpty()){
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                }else{
                    Toast.makeText(getApplicationContext(),"Correo o contraseña incorrectos",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for bodies the Gson converter
                // cannot read. The raw exception message is shown as the toast text.
                Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }
}
