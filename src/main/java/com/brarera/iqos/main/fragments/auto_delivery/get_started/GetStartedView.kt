package com.brarera.iqos.main.fragments.auto_delivery.get_started

import app.ixnotor.BenefitItem
import app.ixnotor.HowItWorksItem
import com.brarera.iqos.viewpresenter.FragmentView

/**
 * The auto-delivery get-started screen as its presenter sees it: the banner image to show, and
 * the benefits and the steps of how it works.
 */
interface GetStartedView : FragmentView {

    fun openUrl(url: String?)

    fun showBenefitsAndSteps(benefits: List<BenefitItem>?, steps: List<HowItWorksItem>?)
}
