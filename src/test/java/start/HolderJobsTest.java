package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import app.garnovex.GarnoVexInsertedPopup;

import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A device with a holder, from the launcher: paired, its holder (not registered) is read and the
 * app offers to register it; registered and linked, a holder that charges too long makes the phone
 * notify it (not charging), and a holder charged for a stick too (charged); each notification's
 * "Do not show again" stops the next one of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class HolderJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void anUnregisteredHolderInsertedIsOfferedItsRegistrationAndItsChargeIsWatched() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice withHolder = SimulatedDevice.of("P1V40");
        StartDriver driver = phone.signedIn();
        SimulatedPhone.setUpInRange(driver, withHolder);
        for (int i = 0; i < 30 && SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class) == null; i++) {
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Register holder"));

        // registered and linked, the holder charges longer than the configured 10 minutes
        String serial = new SerialNumber(withHolder.serialFirst, withHolder.serialSecond, withHolder.serialThird, withHolder.serialLast).toString();
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        chargesTooLong(driver, withHolder);
        Notification notCharging = shown("Holder not charging");
        assertNotNull(notCharging);

        // she taps its "Do not show again": the next charge that takes too long is not notified
        assertTrue(String.valueOf(notCharging.actions[0].title), "Do not show again".contentEquals(notCharging.actions[0].title));
        notCharging.actions[0].actionIntent.send();
        driver.settle(2000);
        assertNull(shown("Holder not charging"));
        withHolder.holder.charging = false;
        withHolder.raiseError(0);
        driver.settle(2000);
        chargesTooLong(driver, withHolder);
        assertNull(shown("Holder not charging"));

        // the holder has charged for one stick: the device tells its cloud, and the phone her; she
        // taps "Do not show again", and the holder charged for two sticks is not shown
        withHolder.holderReadyFor(1);
        for (int i = 0; i < 10 && shown("Ready for one stick") == null; i++) {
            driver.settle(1000);
        }
        Notification ready = shown("Ready for one stick");
        assertNotNull(ready);
        ready.actions[0].actionIntent.send();
        driver.settle(2000);
        withHolder.holderReadyFor(2);
        driver.settle(3000);
        assertNull(shown("Ready for one stick"));
        assertNull(shown("Ready for two sticks"));
    }

    /** The holder starts charging, and 11 minutes pass. */
    private static void chargesTooLong(StartDriver driver, SimulatedDevice withHolder) {
        withHolder.holder.charging = true;
        withHolder.raiseError(0);
        driver.settle(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        driver.settle(2000);
    }

    /** The phone's notification of the given title, or null. */
    private static Notification shown(String title) {
        for (Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (title.contentEquals(String.valueOf(shadowOf(n).getContentTitle()))) {
                return n;
            }
        }
        return null;
    }
}
