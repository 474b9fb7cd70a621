package com.brarera.iqos.main.RxBus.event;

/**
 * The user's devices were synchronised with the backend. No payload; the event type is all that is sent.
 */
public class DevicesUpdatedEvent {
}
