package com.brarera.iqos.main.analytics.amplitude.events;

import java.util.Map;

/**
 * An event sent to Amplitude: its type and its parameters. A "device" parameter is sent as the
 * device's model and the md5 of its serial (AmplitudeAnalytics).
 */
public interface AnalyticsEvent {

    String getEventType();

    Map<String, Object> getParameters();

    /**
     * Device models reported to Amplitude, matched by name with the device platform; the
     * reported name is the platform name.
     */
    enum DeviceModel {
        ORDINARY_2_4,
        CORTEZ,
        SOYUZ,
        VESPUCCI,
        ARIANE,
        P4,
        P1V40,
        P1V40M,
        P1V40D,
        P1V31M,
        HOLDER_P1V31;

        public String getDeviceName() {
            return name();
        }
    }
}
