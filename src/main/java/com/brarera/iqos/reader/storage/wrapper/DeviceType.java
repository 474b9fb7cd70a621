/*
 * Lists the storage kinds a Device reports; ChargerDevice always reports CHARGER.
 */
package com.brarera.iqos.reader.storage.wrapper;

public enum DeviceType {

    CHARGER,
    HOLDER,
    PENDING,
    MANUAL,
    OS_PAIRED
}
