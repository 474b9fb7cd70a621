package com.brarera.iqos.main.fragments.contest

import com.brarera.iqos.viewpresenter.BundleHandler

/**
 * The contests screen's presenter: reads what to open from the arguments (INIT_PAGE_NAME_KEY,
 * CONTEST_ID_KEY), and gives the web module's address and JavaScript bridge.
 */
interface ContestPresenter : BundleHandler {

    fun initialize()

    fun getLink(): String

    fun getJavaScriptInterface(): Any

    fun onStart()

    fun onStop()

    /**
     * The pages of the contests web module a screen can open it on.
     */
    enum class ContestScreenType {
        CONTESTS, CONTEST_READ_MORE, CONTESTS_PROFILE
    }
}
