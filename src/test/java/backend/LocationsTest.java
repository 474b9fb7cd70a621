package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;

import org.junit.Test;

/**
 * SearchLocationRequest's query (latitude, longitude, distance in metres, top, country) and
 * LocationAttribute body; LocationByGuidRequest's searchlocation.
 */
public class LocationsTest extends BackendTestSupport {

    private static final String LAUSANNE = "latitude=46.5197&longitude=6.6323";

    @Test
    public void storesAreTheNearestWithinTheDistanceHavingTheAttributesAsked() throws Exception {
        String token = anonymousToken();
        JsonArray near = call("POST", "location/SearchLocation?" + LAUSANNE + "&distance=100000&top=10", token, null).json().getAsJsonArray();
        assertEquals(3, near.size());
        assertEquals("IQOS Boutique Lausanne", obj(near.get(0)).get("SystemName").getAsString());

        JsonArray devices = call("POST", "location/SearchLocation?" + LAUSANNE + "&distance=7000000&top=2&country=CH", token,
                "{\"LocationAttribute\":{\"SELLS_DEVICES\":true}}").json().getAsJsonArray();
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
