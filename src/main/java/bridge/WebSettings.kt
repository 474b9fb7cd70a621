package bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.callbacks.Callback2
import com.brarera.iqos.main.fragments.tips.web_module.TipsPresenter
import com.obdefen.support.configurable.views.web_app_view.js_interface.BaseWebAppInterface
import model.TipsSettings

/**
 * The JavaScript bridge of the tips and support web module: besides the common commands it gives
 * the page the settings it opens with, and the page, at a guide's end, asks the tips to go on to
 * trying the device.
 */
class WebSettings(callback: Callback2, private val settings: TipsSettings) : BaseWebAppInterface(callback) {

    @JavascriptInterface
    fun getSettings(): String {
        return gson.toJson(createMessage("UWM_INIT_SETTINGS", settings))
    }

    @JavascriptInterface
    fun openTryUsingDevice() {
        // The page calls on the bridge's thread; the tips navigate on the main thread.
        Handler(Looper.getMainLooper()).post { (callback as? TipsPresenter)?.openTryUsingDevice() }
    }
}
