package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.DeviceRecord;
import com.brarera.iqos.data.consumer.ActivationStatus;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsPostRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsStatusRequest;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Registration as ConsumerProductsPostRequest, ConsumerProductsStatusRequest,
 * ConsumerProductsRequest, ConsumerProductDeleteRequest and ProductNameRequest send it; records read
 * with DeviceRecord as DeviceSynchronizer and DeviceRegistrationScheduler do.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends BackendTestSupport {

    private static final String FREE_CHARGER_CODENTIFY = "HQ5TR7YU1IOP";
    private static final String BENS_CHARGER = "010030004F0000ABCD";

    @Test
    public void aRegistrationIsPendingThenRegisteredAndAnUnregistrationEndsUnregistered() throws Exception {
        backend.getState().registrationDelayMs = 0;
        String token = login(ANNA, ANNA_PASSWORD);
        Response posted = call("POST", "consumer/v2/ConsumerProductsAsync?CodentifyID=" + FREE_CHARGER_CODENTIFY, token, null);
        assertEquals(202, posted.code);
        assertEquals("REGISTERING", gson.fromJson(posted.body, DeviceRecord.class).getStatus());
        assertEquals("REGISTERED", find(records(call("GET", "consumer/ConsumerProductsStatus", token, null)), "010033005700005678").getStatus());

        Response again = call("POST", "consumer/v3/ConsumerProductsAsync?DeviceSerialNumber=010033005700005678", token, null);
        assertEquals(409, again.code);
        assertTrue(again.body.contains("DEVICE_ALREADY_YOURS"));

        call("POST", "consumer/ConsumerProductsName", token, "{\"ProductName\":\"Spare\",\"DeviceSerialNumber\":\"010033005700005678\",\"CodentifyID\":\"" + FREE_CHARGER_CODENTIFY + "\"}");
        assertEquals("Spare", find(records(call("GET", "consumer/ConsumerProductsAsync", token, null)), "010033005700005678").getProductName());

        assertEquals(200, call("DELETE", "consumer/ConsumerProductsAsync?ProductID=P-1003", token, null).code);
        assertEquals("UNREGISTERED", find(records(call("GET", "consumer/ConsumerProductsStatus", token, null)), "010033005700005678").getStatus());
        assertEquals(2, records(call("GET", "consumer/ConsumerProductsAsync", token, null)).size());
        assertEquals(404, call("DELETE", "consumer/ConsumerProductsAsync?ProductID=P-1003", token, null).code);
    }

    @Test
    public void aDeviceOfAnotherConsumerFailsAsAlreadyOwnedAndUnknownOnesAre404() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        Reply posted = new Reply();
        send(new ConsumerProductsPostRequest(null, BENS_CHARGER, posted), posted);
        Reply status = new Reply();
        DeviceRecord record = find(gson.fromJson(send(new ConsumerProductsStatusRequest(status), status).body,
                new TypeToken<List<DeviceRecord>>() { }.getType()), BENS_CHARGER);
        assertEquals("FAILED", record.getStatus());
        assertEquals("DEVICE_ALREADY_OWNED", record.getStatusMessage());
        Reply unknown = new Reply();
        assertEquals(404, send(new ConsumerProductsPostRequest(null, "0100000000000000FF", unknown), unknown).code);
    }

    @Test
    public void activationStatusFollowsTheActivationCode() throws Exception {
        backend.getState().registrationDelayMs = 0;
        String token = login(ANNA, ANNA_PASSWORD);
        call("POST", "consumer/v2/ConsumerProductsAsync?CodentifyID=" + FREE_CHARGER_CODENTIFY, token, null);
        String status = "consumer/ProductActivation?DeviceSerialNumber=010033005700005678";
        assertFalse(gson.fromJson(call("GET", status, token, null).body, ActivationStatus.class).isActive());
        assertEquals(404, call("POST", "consumer/ProductActivation", token, "{\"ActivationCode\":\"ACT-0000\"}").code);
        call("POST", "consumer/ProductActivation", token, "{\"ActivationCode\":\"ACT-9012\"}");
        assertTrue(gson.fromJson(call("GET", status, token, null).body, ActivationStatus.class).isActive());
    }

    private List<DeviceRecord> records(Response r) {
        return gson.fromJson(r.body, new TypeToken<List<DeviceRecord>>() { }.getType());
    }

    private static DeviceRecord find(List<DeviceRecord> records, String serial) {
        for (DeviceRecord r : records) {
            if (serial.equals(r.getDeviceSerialNumber())) {
                return r;
            }
        }
        throw new AssertionError(serial + " not in " + records.size() + " records");
    }
}
