/*
 * Checks which advertised names BLEService.isSupportedDeviceName accepts. ConnectionManager is set
 * up with default settings before each test and reset after it, so each test starts from the same
 * settings. The second test shows that the accepted names follow whatever settings the manager
 * holds at the moment of the call.
 */
package com.brarera.iqossdk.connection.ble.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqossdk.connection.SdkTestSupport;
import com.brarera.iqossdk.connection.manager.ConnectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Which advertised names BLEService takes for a device of the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BLEServiceNameTest {

    @Before
    public void setUp() {
        // The name check reads the manager's current settings, so the manager has to exist before
        // any name is tried.
        ConnectionManager.init(RuntimeEnvironment.getApplication(), new ConnectionManager.ConnectionSettings.Builder().build());
    }

    @After
    public void tearDown() throws Exception {
        // Clears the singleton, so settings applied in one test do not carry into the next.
        SdkTestSupport.resetConnectionManager();
    }

    @Test
    public void acceptsIqosDuoAndPalindromeNamesOnly() {
        assertTrue(BLEService.isSupportedDeviceName("IQOS 4521"));
        assertTrue(BLEService.isSupportedDeviceName("duo"));
        assertTrue(BLEService.isSupportedDeviceName("Holder ABBA"));
        assertFalse(BLEService.isSupportedDeviceName("Speaker 12"));
        // A null name is refused rather than thrown on.
        assertFalse(BLEService.isSupportedDeviceName(null));
    }

    @Test
    public void aPlatformTurnedOffInTheConfigurationLosesItsNames() {
        // Changing the settings on the already initialised instance changes the answers at once:
        // "Holder ABBA", accepted in the first test, is now refused, and "IQOS 4521" still passes.
        ConnectionManager.getInstance().applySettings(new ConnectionManager.ConnectionSettings.Builder()
                .setP4Supported(false).build());

        assertFalse(BLEService.isSupportedDeviceName("Holder ABBA"));
        assertTrue(BLEService.isSupportedDeviceName("IQOS 4521"));
    }
}
