/*
 * Reaches the firmware gateway in two ways: through call with a FirmwareUrlRequest body that
 * carries a device URL action, and through the app's FirmwareUpdateRequest with a callback. The
 * gateway answers with an envelope: ResponseStatusCode holds the inner status and ResponseMessage
 * holds the inner JSON as a string, which is parsed with UpdateResponse. Because of this, an
 * unknown device still arrives as a 2xx HTTP reply that carries 404 inside.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.firmware.FirmwareUpdate;
import app.firmware.UpdateResponse;

import com.brarera.iqos.helpers.webservices.firmware.FirmwareResponseCallback;
import com.brarera.iqos.helpers.webservices.firmware.FirmwareUpdateRequest;
import com.brarera.iqos.helpers.webservices.firmware.request.FirmwareUrlRequest;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * FirmwareUpdateGateway with the body FirmwareUpdateRequest builds (FirmwareUrlRequest); the
 * ServerResponse message read with UpdateResponse; the firmware file from its download URL.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest extends BackendTestSupport {

    /**
     * The device id used in the action path is the serial's last four hex characters, read as a
     * base-16 number.
     */
    private static final long ANNA_CHARGER_ID = Long.parseLong(ANNA_CHARGER.substring(14), 16);

    @Test
    public void newerFirmwareIsOfferedInOrderWithAWorkingDownloadUrl() throws Exception {
        // The raw token is needed because gateway sends through call and sets the bearer header
        // itself.
        String token = login(ANNA, ANNA_PASSWORD);
        UpdateResponse update = gateway(token, "/devices/" + ANNA_CHARGER_ID + "/firmware?version=1.1.0");
        assertTrue(update.getResult().getUpdatable());
        // From 1.1.0 three updates are offered; the entry at index 1 is 1.3.0 with sequence 2.
        assertEquals(3, update.getResult().getUpdates().size());
        FirmwareUpdate last = update.getResult().getUpdates().get(1);
        assertEquals("1.3.0", last.getVersion());
        assertEquals(Integer.valueOf(2), last.getSequence());
        // The download URL is absolute, so call uses it as it is instead of prefixing the base
        // URL.
        Response file = call("GET", last.getDownloadUrl(), null, null);
        assertEquals(200, file.code);
        assertTrue(file.body.contains("P4_1.3.0"));

        // From 1.3.0 one update remains, and from a version above every offered one the result is
        // not updatable.
        assertEquals(1, gateway(token, "/devices/" + ANNA_CHARGER_ID + "/firmware?version=1.3.0").getResult().getUpdates().size());
        assertFalse(gateway(token, "/devices/" + ANNA_CHARGER_ID + "/firmware?version=4.3.0.0").getResult().getUpdatable());
    }

    @Test
    public void anUnknownDeviceAnswersStatus404InTheEnvelope() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        Reply reply = new Reply();
        // done is set only in onFirmwareParsed or onException, so send keeps waiting until the
        // envelope has been parsed, not just received.
        send(new FirmwareUpdateRequest(new PendingChargerDevice("010000000000003039", 12345), new FirmwareResponseCallback() {
            @Override
            public void onWarning(String entityBody, int statusCode) {
                reply.success = true;
                // The HTTP success is flagged first, then the superclass still handles the body.
                super.onWarning(entityBody, statusCode);
            }

            @Override
            public void onFirmwareParsed(int statusCode, UpdateResponse updateResponse) {
                reply.code = statusCode;
                reply.done = true;
            }

            @Override
            public void onException(Exception e) {
                reply.error = e;
                reply.done = true;
            }
        }), reply);
        assertTrue(reply.success);
        // 404 is the status inside the envelope, while success shows that the HTTP reply itself
        // reached onWarning.
        assertEquals(404, reply.code);
    }

    /**
     * Asserts that the envelope status is 200, then parses ResponseMessage a second time, because
     * it is a JSON string and not an object.
     */
    private UpdateResponse gateway(String token, String action) throws Exception {
        FirmwareUrlRequest body = new FirmwareUrlRequest();
        body.setUrlAction(action);
        body.setHttpMethod("GET");
        JsonObject envelope = obj(call("POST", "consumer/FirmwareUpdateGateway", token, gson.toJson(body)).json());
        assertEquals(200, envelope.get("ResponseStatusCode").getAsInt());
        return gson.fromJson(envelope.get("ResponseMessage").getAsString(), UpdateResponse.class);
    }
}
