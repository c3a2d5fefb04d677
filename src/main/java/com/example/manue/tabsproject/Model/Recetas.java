package com.example.manue.tabsproject.Model;

/**
 * Una receta tal como la devuelven los servicios web. Gson llena los campos por nombre.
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
