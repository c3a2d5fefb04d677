package com.example.manue.tabsproject.Model;

/**
 * A user as UserServices.php and LoginServices.php return it.
 */
public class User {
    private String nombre;
    private String apellidos;
    private String usuario;
    private String correo;
    private String contrasenia;
    private String latitud;
    private String longitud;
}
