package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Start job (6): offline with no cached configuration, the splash shows the no-internet popup. */
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    @Test
    public void offlineFirstStartShowsTheNoInternetPopup() {
        // The host loses its network: no active network, and the system tells the callbacks
        // registered by the app (NetworkMonitor) that the default network is gone.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            callback.onLost(ShadowNetwork.newInstance(0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        StartDriver app = new StartDriver();
        app.launch();
        app.settle(8000);

        assertFalse(ConfigurationManager.getInstance().isCountryConfigLoaded());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());
        // The popup is a dialog of its own window (InAppNotificationPopup), over the splash.
        List<String> texts = app.visibleTexts();
        String text = ConfigurationManager.getInstance().localize("NO_INTERNET_CONNECTION_SCENARIO_2_NOTIFICATION_TEXT");
        assertNotEquals("NO_INTERNET_CONNECTION_SCENARIO_2_NOTIFICATION_TEXT", text);
        assertTrue(texts.toString(), texts.contains(text));
    }
}
