package listener

import app.callbacks.Callback2

/**
 * What the contests web module asks the app besides closing: to connect a device.
 */
interface ContestListener : Callback2 {

    fun onConnectDevice()
}
