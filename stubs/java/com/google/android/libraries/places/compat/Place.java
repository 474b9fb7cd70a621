// Stand-in for the Places SDK compat library (not served): see Places.
package com.google.android.libraries.places.compat;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.maps.model.LatLng;

/**
 * A place of the gazetteer: its id, name, address (its country) and position.
 */
public class Place implements Freezable<Place> {

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public Place freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
