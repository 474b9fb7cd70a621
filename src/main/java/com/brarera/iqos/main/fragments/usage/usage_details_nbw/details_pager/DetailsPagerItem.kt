package com.brarera.iqos.main.fragments.usage.usage_details_nbw.details_pager

import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType

/**
 * One tab of the usage details pager: the charts of one consumable, or, where its device is not
 * available yet, the feature invitation of the given type.
 */
sealed class DetailsPagerItem(val title: String) {

    class ChartItem(title: String, val isDarkChartStyle: Boolean) : DetailsPagerItem(title)

    class FeaturesItem(title: String, val type: FeaturesPopupType, val items: List<Any>?) : DetailsPagerItem(title)
}
