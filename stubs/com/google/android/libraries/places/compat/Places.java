// Small stand-in for the Places compat library (com.google.android.libraries.places.compat), written from the app's calls:
// the entry point that hands out a GeoDataClient.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
