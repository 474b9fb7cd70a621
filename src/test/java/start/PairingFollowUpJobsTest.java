package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_pairing.yap_activation.YapActivationFragment;
import com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation.SkipConfirmationFragment;
import com.brarera.iqos.main.fragments.qsg.QuickStartGuideFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What follows a pairing, from the launcher: the app registers the new device (registration on in
 * the configuration), opens its cloud link once registered and, the device not yet activated in
 * the cloud, offers its activation, which pauses when the device goes out of reach and which she
 * may then skip; the paired screen's "Learn how to use it" opens the device type's quick start guide.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingFollowUpJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aPairedDeviceIsRegisteredLinkedAndOfferedActivationAndItsGuide() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        SimulatedPhone.chooseDeviceP4(driver);
        // the device is new: online, but not yet activated in the cloud
        SimulatedPhone.deviceOnline("SIMCODENTIFY01");
        Object record = backendDevice("SIMCODENTIFY01");
        java.lang.reflect.Field activated = record.getClass().getDeclaredField("activated");
        activated.setAccessible(true);
        activated.set(record, false);
        phone.deviceSide(driver, 60);
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceConnectedFragment.class));

        // registered by the app without a tap, then linked to the cloud
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        assertTrue(driver.describe(), stored.isRegistered());
        assertTrue(driver.describe(), stored.isReadyToUse());

        // the quick start guide of the type
        assertTrue(driver.describe(), driver.step("tap:Learn how to use it"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, QuickStartGuideFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Start heating"));

        // the guide skipped, the device list offers the activation, which opens it
        assertTrue(driver.describe(), driver.step("tap:Skip guide"));
        assertTrue(driver.describe(), driver.step("tap:Activate"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, YapActivationFragment.class));
        // the device goes out of reach (Bluetooth off): the activation pauses, and she skips it
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        driver.settle(3000);
        assertTrue(driver.describe(), driver.step("tap:Skip activation"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, SkipConfirmationFragment.class));
    }

    private static Object backendDevice(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        return byId.invoke(state, codentify);
    }
}
