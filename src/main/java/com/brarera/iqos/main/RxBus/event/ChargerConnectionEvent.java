/*
 * Immutable event describing one step of connecting a charger: the step, a serial string, the
 * charger, a boolean flag and an optional pairing-failure reason. The two shorter constructors
 * delegate to the full one and set flag to false. The three-argument form also leaves the failure
 * reason null.
 */
package com.brarera.iqos.main.RxBus.event;

import androidx.annotation.NonNull;

import com.brarera.iqos.main.analytics.firebase.events.IotConnectionEvent;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

/**
 * Event sent during the process of connecting a charger.
 */
public class ChargerConnectionEvent {

    private final ConnectionStep step;
    private final String serial;
    private final ChargerDevice charger;
    private final boolean flag;
    /**
     * Pairing-failure reason for analytics; null unless the caller used a constructor that takes
     * one.
     */
    private final IotConnectionEvent.PairingFailReason analytics;

    public ChargerConnectionEvent(final ConnectionStep step, final String serial, final ChargerDevice charger) {
        this(step, serial, charger, false, null);
    }

    public ChargerConnectionEvent(final ConnectionStep step,
                                  final String serial, final ChargerDevice charger,
                                  final IotConnectionEvent.PairingFailReason analytics) {
        this(step, serial, charger, false, analytics);
    }

    public ChargerConnectionEvent(final ConnectionStep step,
                                  final String serial,
                                  final ChargerDevice charger,
                                  final boolean flag,
                                  final IotConnectionEvent.PairingFailReason analytics) {
        this.step = step;
        this.serial = serial;
        this.charger = charger;
        this.flag = flag;
        this.analytics = analytics;
    }

    public ChargerDevice getCharger() {
        return charger;
    }

    public ConnectionStep getStep() {
        return step;
    }

    public IotConnectionEvent.PairingFailReason getAnalytics() {
        return analytics;
    }

    public String getSerial() {
        return serial;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Reads the serial from the charger rather than the serial field, so it needs a non-null
     * charger; e.g. step SUCCESS with charger serial "A1" gives "SUCCESS  chargerSerial = A1".
     */
    @Override
    @NonNull
    public String toString() {
        return step.toString() + "  chargerSerial = " + charger.getSerialNumber();
    }

    /**
     * Steps an event can report; toString prints the constant's name.
     */
    public enum ConnectionStep {
        PENDING_TO_CONNECT,
        REGISTRATION_POPUP_SHOWN,
        START_REGISTRATION,
        START_OUTSIDE_REGISTRATION,
        PROCEED_WITHOUT_REGISTRATION,
        START_CONNECT_TO_IOT,
        SUCCESS,
        ASSETS_RECEIVED,
        CANCEL,
        FAILED,
        READ_HOLDER_CODENTIFY_SUCCESS,
        HOLDER_REGISTERED_AND_ASSETS_RECEIVED,
        HOLDER_LINKED,
        START_CHARGER_CONNECT_TO_IOT,
        HOLDER_UNLINKED
    }
}
