package backend;

import static org.junit.Assert.assertEquals;

import com.brarera.iqos.helpers.webservices.location.SearchLocationRequest;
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

    private static final String LAUSANNE = "latitude=46.5197&longitude=6.6323";

    @Test
    public void storesAreTheNearestWithinTheDistanceHavingTheAttributesAsked() throws Exception {
        appLogin("anonymous", "any");

        Reply nearest = new Reply();
        JsonArray near = send(new SearchLocationRequest(46.5197, 6.6323, 10, 100000, nearest), nearest).json().getAsJsonArray();
        assertEquals(3, near.size());
        assertEquals("IQOS Boutique Lausanne", obj(near.get(0)).get("SystemName").getAsString());

        Reply sellers = new Reply();
        JsonArray devices = send(new SearchLocationRequest(46.5197, 6.6323, 2, 7000000, Collections.singleton("SELLS_DEVICES"), "CH", sellers), sellers)
                .json().getAsJsonArray();
        assertEquals(2, devices.size());
        assertEquals("IQOS Boutique Lausanne", obj(devices.get(0)).get("SystemName").getAsString());
        assertEquals("IQOS Store Geneva", obj(devices.get(1)).get("SystemName").getAsString());
    }

    @Test
    public void aStoreIsFoundByItsGuid() throws Exception {
        String token = anonymousToken();
        JsonArray one = call("GET", "location/searchlocation?" + LAUSANNE + "&locationGuid=7e1b0c8a-0000-4000-9000-000000000004", token, null).json().getAsJsonArray();
        assertEquals("Zurich", obj(one.get(0)).get("City").getAsString());
        assertEquals(404, call("GET", "location/searchlocation?" + LAUSANNE + "&locationGuid=nope", token, null).code);
    }
}
