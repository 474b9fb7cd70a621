/*
 * Empty marker event; receivers recognise it only by its type.
 */
package com.brarera.iqos.main.RxBus.event;

public class InitialStateEvent {
}
