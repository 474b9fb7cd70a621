package com.brarera.iqos.main.RxBus.event;

/**
 * A device's unregistration finished. No payload; the event type is all that is sent.
 */
public class DeviceUnregisteredEvent {
}
