/*
 * Wraps one private SharedPreferences file for storing and reading a location. setLocationLatLng
 * writes both coordinates as floats, and getPreLocation hands back the store so callers read the
 * keys themselves.
 */
package com.example.manue.tabsproject;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferencias {
    private static final int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREFERENCE_NAME = "PREFERENCE_NAME";

    public static final String PREF_LOCATION_LATITUDE ="PREF_LOCATION_LATITUDE";
    public static final String PREF_LOCATION_LONGITUDE ="PREF_LOCATION_LONGITUDE";
    private   Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public Preferencias() {
    }

    /**
     * Only this constructor sets up preferences and editor; an instance from the no-argument
     * constructor has neither. One editor is kept and reused for every write.
     */
    public Preferencias(Context context) {
        this.context=context;
        preferences = context.getSharedPreferences(PREFERENCE_NAME, PRIVATE_MODE);
        editor = preferences.edit();
    }
    public void setLocationLatLng(double lat, double lng) {
        // Narrowing to float keeps about seven significant digits, e.g. 0.1 is stored as 0.1f,
        // which reads back widened to 0.10000000149011612.
        editor.putFloat(PREF_LOCATION_LATITUDE, (float) lat);
        editor.putFloat(PREF_LOCATION_LONGITUDE, (float) lng);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        editor.commit();
    }
    public SharedPreferences getPreLocation(){
        return preferences;
    }
}
