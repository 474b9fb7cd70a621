// Stand-in for the Places SDK compat library (not served): see Places.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers place predictions for typed text and places by id from a small gazetteer: a place
 * matches when its name or its country contains the text (ignoring case); with bounds, only places
 * inside them. Tasks are complete when returned.
 */
public class GeoDataClient {

    /** name, country, latitude, longitude */
    private static final Object[][] GAZETTEER = {
            {"Lausanne", "Switzerland", 46.5197, 6.6323},
            {"Geneva", "Switzerland", 46.2044, 6.1432},
            {"Zurich", "Switzerland", 47.3769, 8.5417},
            {"Bern", "Switzerland", 46.9480, 7.4474},
            {"Basel", "Switzerland", 47.5596, 7.5886},
            {"Lucerne", "Switzerland", 47.0502, 8.3093},
            {"Lugano", "Switzerland", 46.0037, 8.9511},
            {"Montreux", "Switzerland", 46.4312, 6.9107},
            {"Neuchatel", "Switzerland", 46.9900, 6.9293},
            {"Fribourg", "Switzerland", 46.8065, 7.1620},
    };

    GeoDataClient() {
    }

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, Object filter) {
        List<AutocompletePrediction> found = new ArrayList<>();
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (Object[] entry : GAZETTEER) {
            Place place = toPlace(entry);
            boolean matches = place.getName().toString().toLowerCase(Locale.ROOT).contains(text)
                    || place.getAddress().toString().toLowerCase(Locale.ROOT).contains(text);
            if (matches && (bounds == null || bounds.contains(place.getLatLng()))) {
                found.add(new AutocompletePrediction(place.getId(), place.getName().toString(), place.getAddress().toString()));
            }
        }
        return Tasks.forResult(new AutocompletePredictionBufferResponse(found));
    }

    /**
     * The places with these ids, in the order asked; an unknown id is left out.
     */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            for (Object[] entry : GAZETTEER) {
                Place place = toPlace(entry);
                if (place.getId().equals(id)) {
                    found.add(place);
                }
            }
        }
        return Tasks.forResult(new PlaceBufferResponse(found));
    }

    private static Place toPlace(Object[] entry) {
        String name = (String) entry[0];
        return new Place("place-" + name.toLowerCase(Locale.ROOT), name, (String) entry[1],
                new LatLng((Double) entry[2], (Double) entry[3]));
    }
}
