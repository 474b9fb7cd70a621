/*
 * Drives a FAQ web view. loadContent reads the DEVICE_TYPE argument and opens the coaching help
 * URL, tagged with UTM parameters, with a FaqTopicsRequest callback. That request carries the
 * device type, the QUESTION topics and the keys of the enabled charger platforms. showQuestion
 * opens the same link from a background thread with topic filtering off, while showDeviceType
 * opens the tips URL with TipsSettings instead. When the network is connected, onResume queues a
 * runnable on the global activity that closes the view, and onPause and load failure clear the
 * activity reference.
 */
package com.brarera.iqos.main.fragments.faq.faq_web_module

import android.net.Uri
import com.brarera.iqos.helpers.UrlProvider
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.network.NetworkConnectionManager
import com.brarera.iqos.main.activities.main.GlobalActivity
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import app.analytics.firebase.FirebaseAnalyticsManager
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform
import com.brarera.iqos.viewpresenter.BasePresenter
import faqrequest.FaqTopicsRequest
import faqcallback.RequestCallback
import bridge.WebSettings
import model.TipsSettings
import options.WebOptions
import com.obdefen.support.configurable.views.web_app_view.js_interface.UwmConstants

class FaqWebPresenter(view: FaqWebBridge) : BasePresenter<FaqWebBridge>(view), FaqWebView {

    /**
     * Opens nothing if the coaching config, its help info or the help URL is null.
     */
    private fun openFaqLink(deviceType: String?, filterTopicsByDeviceType: Boolean) {
        val config = ConfigurationManager.getInstance().coachingConfig ?: return
        val help = config.getHelpInfo() ?: return
        val url = help.getURL() ?: return

        // Charger platforms that are not disabled in the configuration
        val chargerTypes = DevicePlatform.values()
                .filter { it.isCharger }
                .filter { !(it.isP1Platform && ConfigurationManager.getInstance().isP1PlatformDisabled()) }
                .filter { !(it.isP4Platform && ConfigurationManager.getInstance().isP4PlatformDisabled()) }
                .filter { !(it == DevicePlatform.P1V40 && ConfigurationManager.getInstance().isP1V40Disabled()) }
                .filter { !(it == DevicePlatform.P1V40D && ConfigurationManager.getInstance().isP1V40DDisabled()) }
                .filter { !(it == DevicePlatform.ARIANE && ConfigurationManager.getInstance().isAriane()) }
                .filter { !(it == DevicePlatform.P1V40M && ConfigurationManager.getInstance().isP1V40MDisabled()) }
                .filter { !(it == DevicePlatform.P1V41M && ConfigurationManager.getInstance().isP1V41MDisabled()) }
                .filter { !(it == DevicePlatform.P1V41P && ConfigurationManager.getInstance().isP1V41PDisabled()) }
                .filter { !(it == DevicePlatform.P1V41J && ConfigurationManager.getInstance().isP1V41JDisabled()) }
                .map { DeviceCapabilityChecks.getDeviceTypeKey(it.name) }

        // The UTM parameters are added only to the opened link, and the analytics event below
        // records the bare URL.
        val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("utm_medium", "app")
                .appendQueryParameter("utm_source", "deeplink")
                .appendQueryParameter("utm_campaign", "IQOS+Connect+App").build()
        // Null when the view has no arguments or no QUESTION entry.
        val topics = viewTarget.arguments?.getString("QUESTION")
        val request = FaqTopicsRequest(deviceType, filterTopicsByDeviceType, UwmConstants.UWM_PLATFORM_CODE, topics, chargerTypes)

        viewTarget.openLink(uri.toString(), RequestCallback(request, this))
        FirebaseAnalyticsManager.instance.trackOutboundClick(url, "faq")
    }

    private fun requestRefreshOnActivity(it: GlobalActivity) {
        // The refresh is deferred to the activity's pending runnable, and refreshFaqView closes
        // the view.
        it.setPendingRunnable {
            refreshFaqView()
        }
    }

    private fun refreshFaqView() {
        viewTarget.close()
    }

    private fun onDeviceTypeSelected(type: String?) {
        openFaqLink(type, false)
    }

    override fun loadContent() {
        val deviceType = viewTarget.arguments?.getString("DEVICE_TYPE", null)
        // True only for a non-null, non-empty type. For example, null or "" gives false, so topics
        // are not filtered by device type.
        val hasText = deviceType?.let {
            it.isNotEmpty()
        } ?: false
        openFaqLink(deviceType, hasText)
    }

    override fun onResume() {
        // When offline, no refresh is queued.
        if(NetworkConnectionManager.getInstance().isConnected) {
            withGlobalActivity {
                requestRefreshOnActivity(it)
            }
        }
    }

    override fun showDeviceType(device: String?) {
        val link = UrlProvider.getTipsUrl()
        // The tips request is built from fixed positional arguments, and only the device varies.
        var request = TipsSettings(device, "SRB", false, false, WebOptions(true), UwmConstants.UWM_PLATFORM_CODE, false)

        viewTarget.openLink(link, WebSettings(this, request))
        FirebaseAnalyticsManager.instance.trackOutboundClick(link, "tipsAndTutorials")
    }

    override fun showQuestion(question: String?) {
        // The question string is passed as the deviceType argument of openFaqLink, with filtering
        // set to false.
        runOnBackground {
            onDeviceTypeSelected(question)
        }
    }

    override fun onLoadFailed() {
        runOnBackground {
            // Clears the activity reference before the base class handles the failure, all on a
            // background thread.
            clearActivityReference()
            super.onLoadFailed()
        }

    }

    override fun onPause() {
        clearActivityReference()
    }
}
