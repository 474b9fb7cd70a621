package com.brarera.iqos.helpers.device_connection

import app.dispatch.CompletionCallback
import com.brarera.iqos.helpers.reset_device.DeviceResetter
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqossdk.connection.DeviceConnection

/**
 * Runs the reset step of a connected care scenario on one charger through DeviceResetter. The
 * outcome goes to the callback: onSuccess() when the device was reset, onReady() (the failure
 * signal, as CommandFailureNotifier sends it) when the reset was cancelled or failed.
 */
class ScenarioRunner private constructor(private val device: ChargerDevice) {

    fun reset(connection: DeviceConnection?, callback: CompletionCallback) {
        if (connection?.session == null) {
            callback.onReady()
            return
        }
        DeviceResetter.getInstance().resetDevice(device, object : DeviceResetter.ResetListener {
            override fun onSuccess() = callback.onSuccess()

            override fun onCancel() = callback.onReady()
        })
    }

    companion object {
        fun create(device: ChargerDevice) = ScenarioRunner(device)
    }
}
