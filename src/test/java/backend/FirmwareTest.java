package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.firmware.FirmwareUpdate;
import app.firmware.UpdateResponse;

import com.brarera.iqos.helpers.webservices.firmware.request.FirmwareUrlRequest;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * FirmwareUpdateGateway with the body FirmwareUpdateRequest builds (FirmwareUrlRequest); the
 * ServerResponse message read with UpdateResponse; the firmware file from its download URL.
 */
public class FirmwareTest extends BackendTestSupport {

    private static final long ANNA_CHARGER_ID = Long.parseLong(ANNA_CHARGER.substring(14), 16);

    @Test
    public void newerFirmwareIsOfferedInOrderWithAWorkingDownloadUrl() throws Exception {
        String token = login(ANNA, ANNA_PASSWORD);
        UpdateResponse update = gateway(token, "/devices/" + ANNA_CHARGER_ID + "/firmware?version=1.1.0");
        assertTrue(update.getResult().getUpdatable());
        assertEquals(3, update.getResult().getUpdates().size());
        FirmwareUpdate last = update.getResult().getUpdates().get(1);
        assertEquals("1.3.0", last.getVersion());
        assertEquals(Integer.valueOf(2), last.getSequence());
        Response file = call("GET", last.getDownloadUrl(), null, null);
        assertEquals(200, file.code);
        assertTrue(file.body.contains("P4_1.3.0"));

        assertEquals(1, gateway(token, "/devices/" + ANNA_CHARGER_ID + "/firmware?version=1.3.0").getResult().getUpdates().size());
        assertFalse(gateway(token, "/devices/" + ANNA_CHARGER_ID + "/firmware?version=4.3.0.0").getResult().getUpdatable());
    }

    @Test
    public void anUnknownDeviceAnswersStatus404InTheEnvelope() throws Exception {
        FirmwareUrlRequest body = new FirmwareUrlRequest();
        body.setUrlAction("/devices/12345/firmware?version=1.0.0");
        body.setHttpMethod("GET");
        Response r = call("POST", "consumer/FirmwareUpdateGateway", login(ANNA, ANNA_PASSWORD), gson.toJson(body));
        assertEquals(200, r.code);
        assertEquals(404, obj(r.json()).get("ResponseStatusCode").getAsInt());
    }

    private UpdateResponse gateway(String token, String action) throws Exception {
        FirmwareUrlRequest body = new FirmwareUrlRequest();
        body.setUrlAction(action);
        body.setHttpMethod("GET");
        JsonObject envelope = obj(call("POST", "consumer/FirmwareUpdateGateway", token, gson.toJson(body)).json());
        assertEquals(200, envelope.get("ResponseStatusCode").getAsInt());
        return gson.fromJson(envelope.get("ResponseMessage").getAsString(), UpdateResponse.class);
    }
}
