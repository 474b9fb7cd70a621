package com.brarera.iqos.main.RxBus.event;

/**
 * A device was paired over USB. No payload; the event type is all that is sent.
 */
public class UsbDevicePairedEvent {
}
