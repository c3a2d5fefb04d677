/*
 * Declares the Retrofit HTTP interface to the app's PHP web services. Every call is a GET whose
 * arguments travel as query-string parameters. Each method returns a Call that yields a list of
 * model objects parsed from the response body.
 */
package com.example.manue.tabsproject.ServiciosWeb;

import com.example.manue.tabsproject.Model.Recetas;
import com.example.manue.tabsproject.Model.Tienda;
import com.example.manue.tabsproject.Model.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Registration sends all seven user fields as query parameters and reads the reply as a list
     * of User.
     */
    @GET("UserServices.php")
    Call<List<User>> addUser(@Query("nombre")String nombre,
                             @Query("apellidos")String apellidos,
                             @Query("usuario")String usuario,
                             @Query("correo")String correo,
                             @Query("contrasenia")String contrasenia,
                             @Query("latitud")String latitud,
                             @Query("longitud")String longitud);

    /**
     * Login sends the email and password as query parameters and expects the matching users as a
     * list.
     */
    @GET("LoginServices.php")
    Call<List<User>> getUser(@Query("correo")String correo,
                             @Query("contrasenia")String contrasenia);

    @GET("RecetServices.php")
    Call<List<Recetas>> getRecetas();

    /**
     * All ingredients go in one string under the single parameter ingredientes.
     */
    @GET("SearchServices.php")
    Call<List<Recetas>> buscarRecetas(@Query("ingredientes")String ingredientes);

    @GET("TiendaServices.php")
    Call<List<Tienda>> getTiendas();
}
