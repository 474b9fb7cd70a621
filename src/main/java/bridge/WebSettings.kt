package bridge

import android.webkit.JavascriptInterface
import app.callbacks.Callback2
import com.obdefen.support.configurable.views.web_app_view.js_interface.BaseWebAppInterface
import model.TipsSettings

/**
 * The JavaScript bridge of the tips and support web module: besides the common commands it gives
 * the page the settings it opens with.
 */
class WebSettings(callback: Callback2, private val settings: TipsSettings) : BaseWebAppInterface(callback) {

    @JavascriptInterface
    fun getSettings(): String {
        return gson.toJson(createMessage("UWM_INIT_SETTINGS", settings))
    }
}
