package com.brarera.iqos.helpers.connected_care.connected_care_p1;

import app.dispatch.DeviceType;

import app.ixvizo.JalneNorErrorRecord;

/**
 * How the connected care popups report back to the scenario handler: the user's answer to a
 * scenario dialog, and the clean instructions shown and closed.
 */
public interface ConnectionListener {

    /**
     * The user answered a scenario without a cleaning or contact step (not now, the battery
     * warning, a secondary button).
     */
    void onDeviceUpdated(JalneNorErrorRecord scenario);

    /**
     * The first clean instruction (the holder) is to be shown.
     */
    void onSessionStarted(JalneNorErrorRecord scenario, DeviceType type);

    /**
     * The second clean instruction (the contacts) is to be shown.
     */
    void onSessionStopped(JalneNorErrorRecord scenario, DeviceType type);

    /**
     * The scenario ended: handled in the app or not, and solved or not.
     */
    void onSessionResult(JalneNorErrorRecord scenario, boolean inApp, boolean success);
}
