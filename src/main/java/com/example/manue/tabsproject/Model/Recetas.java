package com.example.manue.tabsproject.Model;

/**
 * A recipe as the web services return it. Gson fills the fields by name.
 */
public class Recetas {
    private String nombre_receta;
    private String tipoReceta;
    private String cantidad;
    private String ingredientes;
    private String descripcion;
    private String ruta;

    public String getNombre_receta() {
        return nombre_receta;
    }

    public String getTipoReceta() {
        return tipoReceta;
    }

    public String getCantidad() {
        return cantidad;
    }

    public String getIngredientes() {
        return ingredientes;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getRuta() {
        return ruta;
    }
}
