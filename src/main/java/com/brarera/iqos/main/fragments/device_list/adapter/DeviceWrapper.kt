package com.brarera.iqos.main.fragments.device_list.adapter

import com.brarera.iqos.reader.storage.wrapper.Device

/**
 * One page of the device list pager: the device shown, refreshed in place when the list reloads,
 * and where the status line above the pages ends, which the page keeps its content below.
 */
class DeviceWrapper(device: Device) {

    var device: Device = device
        private set

    var statusViewBottom: Int = 0
        private set

    fun updateDevice(device: Device) {
        this.device = device
    }

    fun setStatusViewBottom(bottom: Int) {
        statusViewBottom = bottom
    }
}
