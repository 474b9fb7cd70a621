/*
 * Loads the diagnostics consent text and submits the user's acceptance before moving on to the
 * diagnostic run. Loading chains two requests: the not-accepted terms reply is kept in a field,
 * then the accepted terms are fetched. Both lists are merged into one device-security section; its
 * title and text go to the view and its consumer legals become the list to accept. Accepting
 * submits that list through ConsentLegalsCallback, whose finishing runnable hides progress,
 * resyncs aggregated settings and navigates from the stored charger record. Progress is shown when
 * each chain starts and hidden by whichever callback ends it.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.consent_check

import app.analytics.firebase.FirebaseAnalyticsManager
import com.brarera.iqos.data.consumer.TermsAndConditions
import com.brarera.iqos.helpers.legals_helper.LegalsHelper
import com.brarera.iqos.helpers.legals_helper.LegalsPayload
import com.brarera.iqos.helpers.network.NetworkConnectionManager
import com.brarera.iqos.helpers.refresh_uam_token.ConsumerDataRefresher
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback
import com.brarera.iqos.helpers.webservices.consumer.AcceptConsumerTermsRequest
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest
import com.brarera.iqos.helpers.webservices.consumer.ConsumerListUpdateRequest
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest
import com.brarera.iqos.main.analytics.firebase.events.AdpConsentEvent
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.HolderDevice
import com.brarera.iqos.viewpresenter.BasePresenter

class DiagnosticConsentPresenter (view: ConsentView) : ConsentContract, BasePresenter<ConsentView>(view)  {
    /**
     * Body of the first request's warning reply; it must be set before the second request's
     * warning handler merges it with the accepted-terms body.
     */
    private var notAcceptedLegalsResponse: String? = null
    private fun getFetchCallback() = object : BaseCallback() {
        override fun onResponse(acceptedLegalsResponse: String?, successWhat: Int) {
            super.onResponse(acceptedLegalsResponse, successWhat)
            getViewTarget().hideProgress()
        }

        override fun onWarning(acceptedLegalsResponse: String, warningWhat: Int) {
            super.onWarning(acceptedLegalsResponse, warningWhat)
            // The merged list is rendered with the view's text colour, and the section's consumer
            // legals are kept so a later accept submits the terms that were shown.
            LegalsHelper.buildDeviceSecuritySection(LegalsHelper.mergeJsonLists(notAcceptedLegalsResponse, acceptedLegalsResponse), getViewTarget().getTextColor()).apply {
                mLegal = consumer?.legals
                applyLegalsContent(this)
            }
            getViewTarget().hideProgress()
        }

        override fun onException(exception: Exception?) {
            super.onException(exception)
            getViewTarget().hideProgress()
        }
    }

    /**
     * Stays null until the second request's warning reply arrives; an accept before that submits
     * an empty list.
     */
    private var mLegal: List<TermsAndConditions>? = null

    override fun loadLegalsAndTrack() {
        fetchLegals()
        (deviceObservable().get() as ChargerDevice?)?.apply {
            FirebaseAnalyticsManager.instance.trackFirebaseEvent(AdpConsentEvent(this))
        }
    }

    private fun fetchLegals() {
        getViewTarget().showProgress()

        TermsAndConditionsRequest(object : BaseCallback() {
            override fun onResponse(acceptedLegalsResponse: String?, successWhat: Int) {
                super.onResponse(acceptedLegalsResponse, successWhat)
                getViewTarget().hideProgress()
            }

            // No hideProgress here: the spinner stays up across the chained accepted-terms
            // request, whose callback hides it.
            override fun onWarning(response: String, warningWhat: Int) {
                notAcceptedLegalsResponse = response
                AcceptedConsumerTermsRequest(true, getFetchCallback()).execute()
            }

            override fun onException(exception: Exception?) {
                super.onException(exception)
                getViewTarget().hideProgress()
            }
        }).execute()
    }

    override fun onAcceptClicked() {
        if(NetworkConnectionManager.getInstance().isConnected){
            acceptLegals()
        }
        else {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false)
        }
    }

    private fun acceptLegals() {
        // The spinner is hidden by ConsentLegalsCallback on response or exception, or by the
        // finishing runnable.
        getViewTarget().showProgress()
        val legals = getLegalsOrEmpty()
        AcceptConsumerTermsRequest(legals, createSubmitCallback(legals, createFinishRunnable())).execute()
    }

    private fun getLegalsOrEmpty() = mLegal ?: listOf()
    private fun updateDeviceStatus(device: ChargerDevice, holderDevice: HolderDevice?) {
        navigateByDeviceOrFallback(if (device.isNewGenChargerWithBle() && holderDevice == null) {
            "DIAGNOSTIC_NO_HOLDER"
        } else {
            "RUNNING_DIAGNOSTIC"
        })
        // Dismissal is posted through runOnBackground after the navigation request.
        runOnBackground { getViewTarget().dismiss() }
    }

    /**
     * If no stored charger matches, neither navigation nor dismissal happens and the consent
     * screen stays open.
     */
    private fun refreshDeviceStatus(){
        findConnectedCharger()?.apply {
            updateDeviceStatus(this, holderDevice)
        }
    }

    /**
     * Re-reads the charger from ChargerDeviceStorage by the observed device's serial number, so
     * the holder check uses the stored record; yields null if nothing is observed or nothing is
     * stored under that serial.
     */
    private fun findConnectedCharger() = (deviceObservable().get() as ChargerDevice?)?.run {
        ChargerDeviceStorage.getInstance().getDevice(serialNumber)
    }

    private fun applyLegalsContent(legal: LegalsPayload) {
        legal.title?.apply {
            getViewTarget().setTitle(this)
        }
        legal.content?.apply {
            getViewTarget().setLegalsText(styledText)
        }
    }

    /**
     * Handed to ConsumerListUpdateRequest; hides progress, resyncs aggregated settings, then
     * routes from the stored charger.
     */
    private fun createFinishRunnable() = Runnable {
        getViewTarget().hideProgress()
        ConsumerDataRefresher.getInstance().syncAggregatedSettings()
        refreshDeviceStatus()
    }

    private fun createSubmitCallback(legals: List<TermsAndConditions>, runnable: Runnable) = ConsentLegalsCallback(legals, runnable, this)

    /**
     * Holds the presenter so its view's progress can be hidden on response or exception; the
     * legals list and runnable are passed on to ConsumerListUpdateRequest.
     */
    class ConsentLegalsCallback(legals: List<TermsAndConditions>, runnable: Runnable, val presenter: DiagnosticConsentPresenter) : ConsumerListUpdateRequest(legals, runnable) {
        override fun onResponse(response: String?, successWhat: Int) {
            super.onResponse(response, successWhat)
            presenter.getViewTarget().hideProgress()
        }

        override fun onWarning(response: String, warningWhat: Int) {
            // On a warning reply, an FCM token is registered first when the device is not yet
            // registered, and only then does the base handling run.
            if (!UserManager.getInstance().isDeviceRegistered) {
                UserManager.getInstance().registerFcmToken()
            }
            super.onWarning(response, warningWhat)
        }

        override fun onException(exception: Exception?) {
            super.onException(exception)
            presenter.getViewTarget().hideProgress()
        }
    }

    companion object {
        /**
         * Simple class name, kept for use as a tag.
         */
        val TAG : String = DiagnosticConsentPresenter::class.java.simpleName
    }
}
