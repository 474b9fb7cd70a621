package com.brarera.iqos.main.RxBus.event;

/**
 * The user changed a setting. No payload; the event type is all that is sent.
 */
public class SettingsChangedEvent {
}
