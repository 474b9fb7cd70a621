/*
 * Searches stores through the app's location requests after an anonymous login, checking result
 * counts, order, and 404 for an unknown GUID.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.webservices.location.LocationByGuidRequest;
import com.brarera.iqos.helpers.webservices.location.SearchLocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SearchLocationRequest's query (latitude, longitude, distance in metres, top, country) and
 * LocationAttribute body; LocationByGuidRequest's searchlocation.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest extends BackendTestSupport {

    @Test
    public void storesAreTheNearestWithinTheDistanceHavingTheAttributesAskedOrTheOneOfTheGuid() throws Exception {
        appLogin("anonymous", "any");

        Reply nearest = new Reply();
        // Without attribute filters three stores come back, and the nearest one is first.
        JsonArray near = send(new SearchLocationRequest(46.5197, 6.6323, 10, 100000, nearest), nearest).json().getAsJsonArray();
        assertEquals(3, near.size());
        assertEquals("IQOS Boutique Lausanne", obj(near.get(0)).get("SystemName").getAsString());

        Reply sellers = new Reply();
        // Adding the IsDevices attribute and the country narrows the result to two stores, in the
        // asserted order.
        JsonArray devices = send(new SearchLocationRequest(46.5197, 6.6323, 2, 7000000, Collections.singleton("IsDevices"), "CH", sellers), sellers)
                .json().getAsJsonArray();
        assertEquals(2, devices.size());
        assertEquals("IQOS Boutique Lausanne", obj(devices.get(0)).get("SystemName").getAsString());
        assertEquals("IQOS Store Geneva", obj(devices.get(1)).get("SystemName").getAsString());

        LatLng lausanne = new LatLng(46.5197, 6.6323);
        Reply one = new Reply();
        // The request also takes a reference position; the answer is an array whose first entry is
        // the store with that GUID.
        JsonArray zurich = send(new LocationByGuidRequest(new StoreLocation("7e1b0c8a-0000-4000-9000-000000000004"), lausanne, one), one).json().getAsJsonArray();
        assertEquals("Zurich", obj(zurich.get(0)).get("City").getAsString());
        Reply none = new Reply();
        // A GUID that matches no store answers 404.
        assertEquals(404, send(new LocationByGuidRequest(new StoreLocation("nope"), lausanne, none), none).code);
    }
}
