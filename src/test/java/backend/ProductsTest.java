/*
 * Takes a device through its registration lifecycle with the app's product requests and reads
 * every record with DeviceRecord. The first test depends on its order: registration, status,
 * activation, naming and deletion all act on FREE_CHARGER, and each step sees the state the
 * previous one left. The second test covers failures: a device owned by another consumer fails
 * inside the status list, while an unknown serial is refused at once.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.DeviceRecord;
import com.brarera.iqos.data.consumer.ActivationStatus;
import com.brarera.iqos.helpers.webservices.consumer.ProductActivationRequest;
import com.brarera.iqos.helpers.webservices.consumer.ProductActivationRequest2;
import com.brarera.iqos.helpers.webservices.consumer.ProductNameRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductDeleteRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsPostRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsStatusRequest;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Registration through ConsumerProductsPostRequest, ConsumerProductsStatusRequest,
 * ConsumerProductsRequest, ProductActivationRequest(2), ProductNameRequest and
 * ConsumerProductDeleteRequest; records read with DeviceRecord as DeviceSynchronizer does.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends BackendTestSupport {

    /**
     * The same charger as FREE_CHARGER, named by codentify instead of by serial; the post below
     * uses one and the status lookup finds the other.
     */
    private static final String FREE_CHARGER_CODENTIFY = "HQ5TR7YU1IOP";
    private static final String FREE_CHARGER = "010033005700005678";
    private static final String BENS_CHARGER = "0x0030004F00000000ABCD";
    /**
     * Gson needs a TypeToken to keep the list's element type, which is lost at runtime.
     */
    private static final Type RECORDS = new TypeToken<List<DeviceRecord>>() { }.getType();

    @Test
    public void aRegistrationIsPendingThenRegisteredActivatedNamedAndUnregistered() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        // With no delay the registration finishes before the next status query, although the post
        // itself still answers REGISTERING.
        backend.getState().registrationDelayMs = 0;
        Reply posted = new Reply();
        // Registers by codentify, with the serial argument null.
        assertEquals("REGISTERING", gson.fromJson(send(new ConsumerProductsPostRequest(FREE_CHARGER_CODENTIFY, null, posted), posted).body,
                DeviceRecord.class).getStatus());
        assertEquals("REGISTERED", find(statuses(), FREE_CHARGER).getStatus());
        Reply again = new Reply();
        // Posting the same device again, this time by serial, conflicts with 409 and the reason
        // DEVICE_ALREADY_YOURS.
        assertEquals(409, send(new ConsumerProductsPostRequest(null, FREE_CHARGER, again), again).code);
        assertTrue(again.body.contains("DEVICE_ALREADY_YOURS"));

        // A registered device is not yet activated.
        assertFalse(activated());
        Reply wrongCode = new Reply();
        // A wrong activation code answers 404 and leaves the device inactive; the right code below
        // activates it.
        assertEquals(404, send(new ProductActivationRequest("ACT-0000", wrongCode), wrongCode).code);
        Reply activation = new Reply();
        send(new ProductActivationRequest("ACT-9012", activation), activation);
        assertTrue(activated());

        Reply named = new Reply();
        // The name is set with both identifiers, and the product list then shows it.
        send(new ProductNameRequest(FREE_CHARGER_CODENTIFY, FREE_CHARGER, "Spare", named), named);
        Reply products = new Reply();
        List<DeviceRecord> owned = gson.fromJson(send(new ConsumerProductsRequest(products), products).body, RECORDS);
        assertEquals("Spare", find(owned, FREE_CHARGER).getProductName());

        PendingChargerDevice device = new PendingChargerDevice(FREE_CHARGER, 0x5678);
        // The product id is set on the device object before the delete request is built from it.
        device.setProductId("P-1003");
        Reply deleted = new Reply();
        assertEquals(200, send(new ConsumerProductDeleteRequest(device, deleted), deleted).code);
        // After deletion the device stays in the status list, now as UNREGISTERED.
        assertEquals("UNREGISTERED", find(statuses(), FREE_CHARGER).getStatus());
        Reply deletedAgain = new Reply();
        // A second delete of the same device answers 404.
        assertEquals(404, send(new ConsumerProductDeleteRequest(device, deletedAgain), deletedAgain).code);
    }

    @Test
    public void aDeviceOfAnotherConsumerFailsAsAlreadyOwnedAndUnknownOnesAre404() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        Reply posted = new Reply();
        // The post's answer is not checked; the failure and its reason appear in the status list.
        send(new ConsumerProductsPostRequest(null, BENS_CHARGER, posted), posted);
        DeviceRecord record = find(statuses(), BENS_CHARGER);
        assertEquals("FAILED", record.getStatus());
        assertEquals("DEVICE_ALREADY_OWNED", record.getStatusMessage());
        Reply unknown = new Reply();
        // A serial the backend does not know is refused at once with 404, not recorded as FAILED.
        assertEquals(404, send(new ConsumerProductsPostRequest(null, "0100000000000000FF", unknown), unknown).code);
    }

    /**
     * The status list holds pending, registered, failed and unregistered records, which is where
     * the steps above read their outcomes.
     */
    private List<DeviceRecord> statuses() throws Exception {
        Reply reply = new Reply();
        return gson.fromJson(send(new ConsumerProductsStatusRequest(reply), reply).body, RECORDS);
    }

    private boolean activated() throws Exception {
        Reply reply = new Reply();
        return gson.fromJson(send(new ProductActivationRequest2(FREE_CHARGER, reply), reply).body, ActivationStatus.class).isActive();
    }

    /**
     * Returns the first record with exactly this serial; when there is none it throws with the
     * record count instead of returning null.
     */
    private static DeviceRecord find(List<DeviceRecord> records, String serial) {
        for (DeviceRecord r : records) {
            if (serial.equals(r.getDeviceSerialNumber())) {
                return r;
            }
        }
        throw new AssertionError(serial + " not in " + records.size() + " records");
    }
}
