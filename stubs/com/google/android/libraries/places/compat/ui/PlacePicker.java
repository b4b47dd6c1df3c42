// Small stand-in for the Places compat library (com.google.android.libraries.places.compat.ui), written from the app's
// calls: reads the place a picker screen returned in its result Intent (EXTRA_PLACE_NAME, EXTRA_PLACE_LAT_LNG).
package com.google.android.libraries.places.compat.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;

public final class PlacePicker {

    public static final String EXTRA_PLACE_NAME = "com.google.android.libraries.places.compat.ui.PLACE_NAME";
    public static final String EXTRA_PLACE_LAT_LNG = "com.google.android.libraries.places.compat.ui.PLACE_LAT_LNG";

    private PlacePicker() {
    }

    /** The picked place, or null if the Intent holds none. */
    public static Place getPlace(Intent intent, Context context) {
        LatLng latLng = intent.getParcelableExtra(EXTRA_PLACE_LAT_LNG);
        if (latLng == null) {
            return null;
        }
        CharSequence name = intent.getCharSequenceExtra(EXTRA_PLACE_NAME);
        return new Place(name == null ? "" : name, latLng);
    }
}
