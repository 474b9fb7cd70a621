// Stand-in for the Places SDK compat library (not served): see Places.
package com.google.android.libraries.places.compat;

import java.util.List;

/**
 * The places for one lookup by id.
 */
public class PlaceBufferResponse extends ListDataBuffer<Place> {

    PlaceBufferResponse(List<Place> places) {
        super(places);
    }
}
