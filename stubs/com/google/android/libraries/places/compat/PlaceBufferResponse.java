// Small stand-in for the Places compat library (com.google.android.libraries.places.compat), written from the app's calls:
// the places GeoDataClient.getPlaceById found, held until release().
package com.google.android.libraries.places.compat;

import java.util.ArrayList;
import java.util.List;

public final class PlaceBufferResponse {

    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = new ArrayList<>(places);
    }

    public Place get(int position) {
        return places.get(position);
    }

    public void release() {
        places.clear();
    }
}
