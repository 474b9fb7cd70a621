package com.brarera.iqos.main.RxBus.event;

/**
 * Devices were added to or removed from the user's list. No payload; the event type is all that is sent.
 */
public class DeviceListChangedEvent {
}
