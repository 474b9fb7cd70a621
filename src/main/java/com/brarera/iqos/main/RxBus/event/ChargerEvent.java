/*
 * Immutable event carrying a single Device, returned unchanged by getCharger.
 */
package com.brarera.iqos.main.RxBus.event;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class ChargerEvent {

    private final Device charger;

    public ChargerEvent(final Device charger) {
        this.charger = charger;
    }

    public Device getCharger() {
        return charger;
    }
}
