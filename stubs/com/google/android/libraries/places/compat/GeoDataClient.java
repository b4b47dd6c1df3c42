// Small stand-in for the Places compat library (com.google.android.libraries.places.compat), written from the app's calls:
// finds places by search text with the device's Geocoder, and answers getPlaceById with places found or picked before.
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GeoDataClient {

    private static final int MAX_PREDICTIONS = 5;
    private static final Executor LOOKUPS = Executors.newCachedThreadPool();

    private final Context context;

    GeoDataClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Looks the text up with the Geocoder, within bounds if given: through its listener from Android 13 on,
     * before that on a worker thread. The filter is not used.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        if (!Geocoder.isPresent()) {
            return Tasks.forException(new IOException("No geocoder on this device"));
        }
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TaskCompletionSource<AutocompletePredictionBufferResponse> result = new TaskCompletionSource<>();
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    result.setResult(predictions(addresses, query));
                }

                @Override
                public void onError(String errorMessage) {
                    result.setException(new IOException(errorMessage));
                }
            };
            if (bounds == null) {
                geocoder.getFromLocationName(query, MAX_PREDICTIONS, listener);
            } else {
                geocoder.getFromLocationName(query, MAX_PREDICTIONS, bounds.southwest.latitude,
                        bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, listener);
            }
            return result.getTask();
        }
        return Tasks.call(LOOKUPS, () -> predictions(bounds == null
                ? geocoder.getFromLocationName(query, MAX_PREDICTIONS)
                : geocoder.getFromLocationName(query, MAX_PREDICTIONS, bounds.southwest.latitude,
                        bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude), query));
    }

    /** The places with these ids, from earlier searches or the place picker; fails if one is not known. */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            Place place = placeId == null ? null : Place.KNOWN.get(placeId);
            if (place == null) {
                return Tasks.forException(new IllegalArgumentException("Place not found: " + placeId));
            }
            places.add(place);
        }
        return Tasks.forResult(new PlaceBufferResponse(places));
    }

    /** One prediction for each address that has a position; each becomes a known place. */
    private static AutocompletePredictionBufferResponse predictions(List<Address> addresses, String query) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (addresses != null) {
            for (Address address : addresses) {
                if (!address.hasLatitude() || !address.hasLongitude()) {
                    continue;
                }
                String line = address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null
                        ? address.getAddressLine(0) : "";
                String name = address.getFeatureName() != null ? address.getFeatureName() : line;
                Place place = new Place(name, new LatLng(address.getLatitude(), address.getLongitude()));
                predictions.add(new AutocompletePrediction(place.getId(), name, line.equals(name) ? "" : line, query));
            }
        }
        return new AutocompletePredictionBufferResponse(predictions);
    }
}
