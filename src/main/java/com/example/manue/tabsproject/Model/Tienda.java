package com.example.manue.tabsproject.Model;

/**
 * A store as TiendaServices.php returns it. Gson fills the fields by name.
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
