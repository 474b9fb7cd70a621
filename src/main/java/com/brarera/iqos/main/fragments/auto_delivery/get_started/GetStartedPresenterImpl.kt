/*
 * Presenter for the get-started screen that reads one settings object at construction:
 * sendAnalyticsScreen passes its SSO link map to ConfigurationManager.handleAction, and
 * loadContent gives the view the banner path plus the benefit and how-it-works lists.
 */
package com.brarera.iqos.main.fragments.auto_delivery.get_started

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.viewpresenter.BasePresenter

class GetStartedPresenterImpl(view: GetStartedView?) : BasePresenter<GetStartedView>(view), GetStartedPresenter {

    private val settings = ConfigurationManager.getInstance().ixnoTorSettings

    override fun sendAnalyticsScreen() {
        settings?.linksValue?.getStartedSsoLinkMap?.let {
            ConfigurationManager.getInstance().handleAction(hostActivity, it, null)
        }
    }

    override fun loadContent() {
        // When settings is null, no content reaches the view.
        settings?.let {
            val benefitList = it.benefitItemList
            val stepsList = it.howItWorksItemList

            runOnBackground {
                viewTarget.openUrl(it.bannerPathValue)
                viewTarget.showBenefitsAndSteps(benefitList, stepsList)
            }
        }
    }
}
