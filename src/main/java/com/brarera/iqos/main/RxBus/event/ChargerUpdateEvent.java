/*
 * Immutable event carrying one Device; the constructor's device argument is stored and returned as
 * the charger.
 */
package com.brarera.iqos.main.RxBus.event;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class ChargerUpdateEvent {

    private final Device charger;

    public ChargerUpdateEvent(final Device device) {
        this.charger = device;
    }

    public Device getCharger() {
        return charger;
    }
}
