package com.brarera.iqos.main.RxBus.event;

/**
 * A charger's Bluetooth address was stored. No payload; the event type is all that is sent.
 */
public class ChargerAddressEvent {
}
