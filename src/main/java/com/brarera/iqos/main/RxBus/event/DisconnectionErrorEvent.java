/*
 * Marker event with no fields; only its class carries meaning.
 */
package com.brarera.iqos.main.RxBus.event;

public class DisconnectionErrorEvent {
}
