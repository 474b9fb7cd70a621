package com.brarera.iqos.main.fragments.usage.usage_details_nbw

import android.view.View
import com.brarera.iqos.main.fragments.usage.UsageDateItem
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.details_pager.DetailsPagerItem
import com.brarera.iqos.viewpresenter.FragmentView

@JvmSuppressWildcards
interface UsageDetailsView : FragmentView {

    /**
     * The Kodak get-started banner above the pager.
     */
    val pagerContainer: View

    fun setDataSyncingVisible(visible: Boolean)

    fun showSyncReminder(visible: Boolean, textKey: String)

    fun setPagerItems(items: List<DetailsPagerItem>)

    /**
     * One list of day/week items per chart tab, in tab order, and the "last collected" text.
     */
    fun setDetailsItems(items: List<List<UsageDetailsItem>>, lastCollectedText: String)

    /**
     * Replaces the date items of every child of the given type.
     */
    fun updateChildItems(itemType: UsageDetailsPagerHelper.ItemType, items: List<UsageDateItem>)

    fun showDeviceAvailable()
}
