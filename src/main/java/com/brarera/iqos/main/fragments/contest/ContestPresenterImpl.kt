package com.brarera.iqos.main.fragments.contest

import app.contest2.ContestInterface
import com.brarera.iqos.helpers.UrlProvider
import com.brarera.iqos.viewpresenter.BasePresenter
import listener.ContestListener
import payload.ContestPayload

/**
 * Opens the contests web module on the page and contest given in the arguments. When the page
 * asks to connect a device, the device pairing opens, and the page is reloaded when the screen
 * comes back.
 */
class ContestPresenterImpl(view: ContestView?) : BasePresenter<ContestView>(view), ContestPresenter, ContestListener {

    private var initPage: String? = null
    private var contestId: String? = null
    private var reloadOnStart = false

    override fun initialize() {
        initPage = viewTarget.arguments?.getString("INIT_PAGE_NAME_KEY")
        contestId = viewTarget.arguments?.getString("CONTEST_ID_KEY")
    }

    override fun getLink(): String = UrlProvider.getContestsUrl()

    override fun getJavaScriptInterface(): Any = ContestInterface(this, ContestPayload(initPage, contestId))

    override fun onStart() {
        if (reloadOnStart) {
            reloadOnStart = false
            viewTarget.reloadWebApp()
        }
    }

    override fun onStop() {
        clearActivityReference()
    }

    override fun onConnectDevice() {
        reloadOnStart = true
        navigateTo("DEVICE_PAIRING")
    }
}
