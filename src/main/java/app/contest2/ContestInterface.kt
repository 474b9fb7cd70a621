/*
 * Exposes two methods to web-view JavaScript: one returns the contest payload as a JSON message,
 * the other forwards a connect-device request to the listener.
 */
package app.contest2

import android.webkit.JavascriptInterface
import com.obdefen.support.configurable.views.web_app_view.js_interface.BaseWebAppInterface
import listener.ContestListener
import payload.ContestPayload

class ContestInterface(
    private val listener: ContestListener,
    private val payload: ContestPayload
) : BaseWebAppInterface(listener) {

    @JavascriptInterface
    fun getContest(): String {
        val msg = createMessage("UWM_INIT_CONTEST", payload)
        return gson.toJson(msg)
    }

    /**
     * WebView calls this on a background thread, so the listener runs off the main thread.
     */
    @JavascriptInterface
    fun onConnectDevice() {
        listener.onConnectDevice()
    }
}
