// Small stand-in for the Places compat library (com.google.android.libraries.places.compat), written from the app's calls:
// a named point on the map. Every place made is remembered under its id, so GeoDataClient.getPlaceById can answer with it.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Place {

    static final Map<String, Place> KNOWN = new ConcurrentHashMap<>();

    private final String id;
    private final CharSequence name;
    private final LatLng latLng;

    public Place(CharSequence name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
        id = String.format(Locale.US, "%.6f,%.6f,%s", latLng.latitude, latLng.longitude, name);
        KNOWN.put(id, this);
    }

    String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
