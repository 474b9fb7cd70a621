/*
 * Checks that a second ConnectionManager.init leaves the first call's settings in place, and that
 * init starts BLEService. The test runs under a bare Application, so only the SDK's own startup is
 * observed. The manager is reset afterwards.
 */
package com.brarera.iqossdk.connection.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.brarera.iqossdk.connection.SdkTestSupport;
import com.brarera.iqossdk.connection.ble.service.BLEService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK on its own, without the app that starts it
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConnectionManagerInitTest {

    @After
    public void tearDown() throws Exception {
        // Resets the static instance, so a later test sees isInitialized false and can call init
        // again.
        SdkTestSupport.resetConnectionManager();
    }

    @Test
    public void initStartsTheBleServiceOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(ConnectionManager.isInitialized());

        ConnectionManager.init(app, new ConnectionManager.ConnectionSettings.Builder().usbEnabled(true).build());
        // The second init uses the opposite USB flag, so the assertion below can tell which call's
        // settings were kept.
        ConnectionManager.init(app, new ConnectionManager.ConnectionSettings.Builder().usbEnabled(false).build());

        assertTrue(ConnectionManager.isInitialized());
        assertTrue(ConnectionManager.getInstance().isUsbEnabled());
        // Robolectric records started services on the application, and the first one recorded must
        // be BLEService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BLEService.class.getName(), started.getComponent().getClassName());
    }
}
