package com.brarera.iqos.main.RxBus.event;

/**
 * The device list should be shown. No payload; the event type is all that is sent.
 */
public class DeviceListEvent {
}
