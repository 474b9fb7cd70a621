/*
 * Reports the devicePairing event for one step of the pairing flow. The device code labels the
 * device through DeviceEvent and is also mapped by toPlatform to a coarse platform name; the step
 * number is written as text beside the fixed action Pairing.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PairingStepEvent extends DeviceEvent {

    private final PairingStep step;
    private final String deviceCode;

    public PairingStepEvent(PairingStep step, String deviceCode, String serial) {
        // No platform is passed up; the devicePlatform value reported here comes from toPlatform
        // instead.
        super(deviceCode, null, serial);
        this.step = step;
        this.deviceCode = deviceCode;
    }

    @Override
    public String getName() {
        return "devicePairing";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        bundle.putString("deviceAction", "Pairing");
        bundle.putString("devicePlatform", toPlatform(deviceCode));
        // whole steps are reported as "1.o", "2.o", ...
        bundle.putString("devicePairingStep", String.valueOf(step.getStep()).replaceAll("\\.0", ".o"));
        return bundle;
    }

    @NonNull
    private static String toPlatform(String deviceCode) {
        // deviceCode must be non-null, since a switch on a null String throws
        // NullPointerException; for example, P1V41M gives P1_V4 and any code not listed falls back
        // to P1.
        switch (deviceCode) {
            case "P4":
                return "P4";
            case "P1V40":
            case "P1V40D":
            case "P1V40M":
            case "P1V41P":
            case "P1V41M":
            case "P1V41J":
                return "P1_V4";
            default:
                return "P1";
        }
    }

    public enum PairingStep {
        PAIR_BUTTON_CLICKED(1.0),
        PROCESS_STARTED(1.5),
        FIRST_STEP(2.0),
        SECOND_STEP(3.0),
        PAIRING(4.0);
        final double step;

        PairingStep(double s) {
            step = s;
        }

        public double getStep() {
            return step;
        }
    }
}
