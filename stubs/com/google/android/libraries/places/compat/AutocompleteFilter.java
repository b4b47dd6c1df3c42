// Small stand-in for the Places compat library (com.google.android.libraries.places.compat), written from the app's calls:
// the type of GeoDataClient.getAutocompletePredictions' filter argument. No filter options are offered: callers pass null.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {

    private AutocompleteFilter() {
    }
}
