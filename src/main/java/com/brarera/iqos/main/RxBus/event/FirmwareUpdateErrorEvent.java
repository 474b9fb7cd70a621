/*
 * Field-less marker event, told apart from others solely by its class.
 */
package com.brarera.iqos.main.RxBus.event;

public class FirmwareUpdateErrorEvent {
}
