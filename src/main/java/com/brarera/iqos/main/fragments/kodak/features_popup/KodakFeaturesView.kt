package com.brarera.iqos.main.fragments.kodak.features_popup

import com.brarera.iqos.viewpresenter.FragmentPresenter
import features.FeatureItem

/**
 * The features popup as its presenter drives it: the configured feature rows to list.
 */
interface KodakFeaturesView : FragmentPresenter {
    fun showFeatures(items: List<FeatureItem>)
}
