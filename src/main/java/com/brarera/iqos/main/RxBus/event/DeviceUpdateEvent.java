package com.brarera.iqos.main.RxBus.event;

/**
 * A device's data changed. No payload; the event type is all that is sent.
 */
public class DeviceUpdateEvent {
}
