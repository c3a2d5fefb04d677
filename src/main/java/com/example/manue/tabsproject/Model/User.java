package com.example.manue.tabsproject.Model;

/**
 * Un usuario tal como lo devuelven UserServices.php y LoginServices.php.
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
