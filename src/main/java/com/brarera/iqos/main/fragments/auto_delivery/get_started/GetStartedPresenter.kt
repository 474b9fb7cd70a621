package com.brarera.iqos.main.fragments.auto_delivery.get_started

import com.brarera.iqos.viewpresenter.BundleHandler

/**
 * What the get-started screen asks its presenter: to fill the screen, and (the get-started
 * button) to open the market's get-started link.
 */
interface GetStartedPresenter : BundleHandler {

    fun loadContent()

    fun sendAnalyticsScreen()
}
