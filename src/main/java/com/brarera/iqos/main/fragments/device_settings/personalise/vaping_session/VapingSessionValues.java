/*
 * Immutable, Serializable snapshot of a command's puff number and puffing time, so the stored
 * session can travel in fragment arguments under VALUES_KEY and be compared with new commands.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session;

import com.brarera.iqossdk.connection.uam.assets_resposne.SessionProfilingCommand;

import java.io.Serializable;

public class VapingSessionValues implements Serializable {

    private final int puffs;
    private final int seconds;

    public VapingSessionValues(SessionProfilingCommand command) {
        puffs = command.getPuffNumber();
        seconds = command.getPuffingTime();
    }

    public int getPuffs() {
        return puffs;
    }

    public int getSeconds() {
        return seconds;
    }
}
