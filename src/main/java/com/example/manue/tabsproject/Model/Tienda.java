package com.example.manue.tabsproject.Model;

/**
 * Una tienda tal como la devuelve TiendaServices.php. Gson llena los campos por nombre.
 */
public class Tienda {
    private String nombreTienda;
    private String direccion;
    private String latitudTienda;
    private String longitudTienda;

    public String getNombreTienda() {
        return nombreTienda;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getLatitudTienda() {
        return latitudTienda;
    }

    public String getLongitudTienda() {
        return longitudTienda;
    }
}
