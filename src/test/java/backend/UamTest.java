package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.UsageStatisticsCallback;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceStatistic;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageRecord;
import com.brarera.iqos.reader.storage.helpers.UamTokenStore;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetSyncCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetsTimedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.usage.UsageRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.HttpErrorException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The SDK's UAM requests as the app joins them (DeviceUsageScheduler): AssetsTimedRequest finds the
 * device's asset, its credentials fetched on demand by AuthorizationManager's UamTokenRequest, then
 * UsageRequest's answer parsed by UsageStatisticsCallback into the statistics store.
 */
@RunWith(RobolectricTestRunner.class)
public class UamTest extends BackendTestSupport {

    private static final String CODENTIFY = "HX7KQ2MZ9RTA";

    @Test
    public void credentialsAreFetchedForTheFoundAssetWhoseUsageIsStored() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        AtomicReference<Object> found = new AtomicReference<>();
        new AssetsTimedRequest(CODENTIFY, assetSync(ANNA_CHARGER, found)).execute();
        waitFor(() -> found.get() != null);
        // Finding the asset also has to record its id in UamTokenStore under the codentify; the
        // next assertion checks that.
        assertEquals("asset-p4-0001", found.get());
        assertEquals("asset-p4-0001", UamTokenStore.getInstance().findAssetId(CODENTIFY));

        CountDownLatch latch = new CountDownLatch(1);
        // Both bounds are cut to whole seconds, so the ISO strings carry no fractional part; the
        // window starts ninety days before now.
        String to = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        String from = Instant.now().minus(Duration.ofDays(90)).truncatedTo(ChronoUnit.SECONDS).toString();
        // from is passed twice, and the usage callback counts down the latch once its parsing is
        // done.
        new UsageRequest(CODENTIFY, "asset-p4-0001", new UsageStatisticsCallback(latch, ANNA_CHARGER), from, from, to, 120, false).execute();
        waitFor(() -> latch.getCount() == 0);
        // The callback files the statistics under the serial it was built with, not under the
        // codentify.
        DeviceStatistic usage = DeviceStatisticStore.getInstance().getUsagesBySerial().get(ANNA_CHARGER);
        int within = 0;
        int outside = 0;
        for (UsageRecord record : usage.getRecordList()) {
            within += record.getWithinDeltaCount();
            outside += record.getOutsideOfDeltaCount();
        }
        // seven sessions: the two 9 s apart count as one chain
        assertEquals(1, within);
        assertEquals(6, outside);
    }

    @Test
    public void aDeviceOfAnotherConsumerGetsNoCredentialsAndItsWaitingRequestFails() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        AtomicReference<Object> found = new AtomicReference<>();
        new AssetsTimedRequest("HZ1XC4VB6NMA", assetSync("0x0030004F00000000ABCD", found)).execute();
        waitFor(() -> found.get() != null);
        // The failure reaches onError as an HttpErrorException, which is why the stored object is
        // cast before its status code is read.
        assertEquals(403, ((HttpErrorException) found.get()).getStatusCode());
        // A refused device must leave nothing in UserManager under its codentify.
        assertNull(UserManager.getInstance().getDeviceInfoByKey("HZ1XC4VB6NMA"));
    }

    /** Keeps the found asset id, or the error. */
    private static AssetSyncCallback assetSync(String serial, AtomicReference<Object> found) {
        // One reference holds either the asset id String or the Exception, so each caller casts it
        // to whichever one it expects.
        return new AssetSyncCallback(serial) {
            @Override
            protected void onError(Exception e) {
                found.set(e);
            }

            @Override
            protected void onAssetFound(String assetId) {
                found.set(assetId);
            }
        };
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each try moves the main looper's clock 50 ms forward, running any posted callbacks, and
        // then sleeps 50 ms so background threads can progress; 200 tries allow about 10 s of real
        // time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final check after the loop catches a condition that became true during the last sleep,
        // before giving up with "no answer".
        if (!condition.getAsBoolean()) {
            throw new AssertionError("no answer");
        }
    }
}
