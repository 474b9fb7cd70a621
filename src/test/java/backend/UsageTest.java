package backend;

import static org.junit.Assert.assertEquals;

import com.brarera.iqos.helpers.webservices.consumer.CalculatedDataPopupDisplayedRequest;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DeviceUsageRequest's P4DeviceData read field by field as UsageStatisticsCallback reads it
 * (records, withinDeltaCount/outsideOfDeltaCount, one object per available profile), and
 * CalculatedDataPopupDisplayedRequest.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageTest extends BackendTestSupport {

    @Test
    public void sessionsAreCountedPerDayAndProfileOnlyForTheOwnersDevice() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        Reply reply = new Reply();
        // Reply gathers the response, and send returns it once the request has finished, so the
        // body can be read at once.
        JsonObject usage = obj(send(new DeviceUsageRequest(ANNA_CHARGER, reply), reply).json());
        assertEquals("DAY", usage.get("by").getAsString());
        assertEquals(2, usage.getAsJsonArray("availableProfiles").size());
        int within = 0;
        int outside = 0;
        int boost = 0;
        for (JsonElement e : usage.getAsJsonArray("records")) {
            JsonObject record = obj(e);
            within += record.get("withinDeltaCount").getAsInt();
            outside += record.get("outsideOfDeltaCount").getAsInt();
            // Each daily record holds one object per profile, so BOOST is read inside the record;
            // here it covers 2 of the 6 outside-of-delta sessions.
            boost += record.getAsJsonObject("BOOST").get("outsideOfDeltaCount").getAsInt();
        }
        // seven sessions: the two 9 s apart count as one chain
        assertEquals(1, within);
        assertEquals(6, outside);
        assertEquals(2, boost);

        Reply othersDevice = new Reply();
        assertEquals(404, send(new DeviceUsageRequest("0x0030004F00000000ABCD", othersDevice), othersDevice).code);
        Reply popup = new Reply();
        assertEquals(200, send(new CalculatedDataPopupDisplayedRequest(popup), popup).code);
    }
}
