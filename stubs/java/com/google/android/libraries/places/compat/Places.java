// Stand-in for the Places SDK compat library (com.google.android.libraries.places.compat), which no
// public repository serves: the members the store locator calls, answering from a small local list
// of places (the towns of the backend stand-in's stores and their neighbours) instead of Google's
// Places service.
package com.google.android.libraries.places.compat;

import android.content.Context;

/**
 * Entry point: the client the store locator's search asks for place predictions and places.
 */
public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
