/*
 * Marker event with no state; receivers act on its class alone.
 */
package com.brarera.iqos.main.RxBus.event;

public class DeviceConnectedEvent {
}
