package faqcallback

import android.webkit.JavascriptInterface
import app.callbacks.Callback2
import com.obdefen.support.configurable.views.web_app_view.js_interface.BaseWebAppInterface
import faqrequest.FaqTopicsRequest

/**
 * The JavaScript bridge of the FAQ web module: besides the common commands it gives the page the
 * request it opens with.
 */
class RequestCallback(private val request: FaqTopicsRequest, callback: Callback2) : BaseWebAppInterface(callback) {

    @JavascriptInterface
    fun getRequest(): String {
        return gson.toJson(createMessage("UWM_INIT_FAQ", request))
    }
}
