/*
 * Callbacks through which the presenter's popup buttons report scenario actions, declines, reset
 * failures and instruction taps.
 */
package com.brarera.iqos.helpers.connected_care.connected_care_p4;

import app.ixvizo.JalneNorErrorRecord;

public interface JalneNorView {
    void onScenarioAction(JalneNorErrorRecord errorRecord);
    void onScenarioDecline(JalneNorErrorRecord errorRecord, boolean isDeviceRemote);
    void onResetFailed(String serialNumber);
    void onInstructionAction();
}
