/*
 * Version "1.2" matches the pattern "1.2.*" and the exact "1.2.0" but not "1.3.*", and a null
 * pattern yields false instead of throwing.
 */
package com.brarera.iqos.reader.storage.wrapper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceVersionMatchTest {

    @Test
    public void matchesTheConfiguredFirmwarePatternOnTheFullVersion() {
        Device.Version version = new Device.Version("1.2");

        assertTrue(version.matches("1.2.*"));
        assertTrue(version.matches("1.2.0"));
        assertFalse(version.matches("1.3.*"));
    }

    @Test
    public void noPatternNeverMatches() {
        assertFalse(new Device.Version("2.0.0").matches(null));
    }
}
