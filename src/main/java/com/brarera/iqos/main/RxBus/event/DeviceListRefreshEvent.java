package com.brarera.iqos.main.RxBus.event;

/**
 * The device list should go back to its first page. No payload; the event type is all that is sent.
 */
public class DeviceListRefreshEvent {
}
