/*
 * Drives a ViewPager2 whose pages are the DetailsPagerItem tabs. Each ChartItem page gets a
 * RecyclerView with a new UsageDetailsAdapter, and each FeaturesItem page gets a text-and-button
 * invitation. Tab titles come from pagerItems through a TabLayoutMediator attached in init. The
 * chart lists arrive apart from the tabs and are matched to pages by position. chartAdapters keeps
 * the adapter last bound at each position so that later data and child updates reach the charts on
 * screen. Actions inside the pages go to the UsageDetailsListener.
 */
package com.brarera.iqos.main.fragments.usage.usage_details_nbw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ItemUsageInformationBinding
import app.ui.binding.UsageDetailsItemBinding
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType
import com.brarera.iqos.main.fragments.kodak.features_popup.KodakFeaturesPopupFragment
import com.brarera.iqos.main.fragments.usage.UsageDateItem
import com.brarera.iqos.main.fragments.usage.UsageHelper
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.details_pager.DetailsPagerItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Runs the usage details pager: a tab per consumable, showing its day and week charts, or, for a
 * consumable whose device is not available, the invitation to the feature.
 */
class UsageDetailsPagerHelper(private val activity: FragmentActivity,
                              private val pager: ViewPager2,
                              tabLayout: TabLayout,
                              private val listener: UsageDetailsListener) {

    /**
     * Rows of the details lists: the day and week parents, and the child each one opens.
     */
    enum class ItemType(val isParent: Boolean) {
        PARENT_DAY(true),
        PARENT_WEEK(true),
        CHILD_DAY(false),
        CHILD_WEEK(false)
    }

    /**
     * Told which usage type (device family) the details are shown for.
     */
    interface UsageDetailsTabListener {
        fun onUsageTypeSelected(usageType: UsageHelper.UsageType)
    }

    /**
     * Read by the mediator and by the adapter, and replaced whole by setPagerItems.
     */
    private var pagerItems: List<DetailsPagerItem> = emptyList()
    /**
     * Indexed by pager position. A position past the end of this list gets an empty list.
     */
    private var detailsItems: List<List<UsageDetailsItem>> = emptyList()
    /**
     * Maps a position to the adapter last bound there. A rebind overwrites the entry, so updates
     * go to the newest adapter.
     */
    private val chartAdapters = mutableMapOf<Int, UsageDetailsAdapter>()
    private val pagerAdapter = PagerAdapter()

    init {
        pager.adapter = pagerAdapter
        // The mediator rebuilds the tabs when the adapter reports a change, which setPagerItems
        // does, so titles follow pagerItems.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = pagerItems[position].title }.attach()
    }

    fun setPagerItems(items: List<DetailsPagerItem>) {
        pagerItems = items
        // Bound pages are rebound, and each chart page rebound this way gets a new adapter in
        // chartAdapters.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * The lists come in consumable order, the order of the tabs.
     */
    fun setDetailsItems(items: List<List<UsageDetailsItem>>) {
        detailsItems = items
        // Only pages already bound are refreshed here. Pages bound later read their list in
        // ChartHolder.bind. Example: with three tabs and two lists, position 2 gets an empty list.
        chartAdapters.forEach { (position, adapter) -> adapter.setItems(detailsItems.getOrElse(position) { emptyList() }) }
    }

    /**
     * The switch that asks for it sits on the current tab.
     */
    fun updateChildItems(itemType: ItemType, items: List<UsageDateItem>) {
        // Only the current page's adapter is updated. If no chart adapter was bound at that
        // position, the lookup is null and the call does nothing.
        chartAdapters[pager.currentItem]?.updateChildItems(itemType, items)
    }

    private fun openFeatures(type: FeaturesPopupType) {
        KodakFeaturesPopupFragment(type).show(activity.supportFragmentManager, "KodakFeaturesPopup")
    }

    private inner class PagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = pagerItems.size

        /**
         * ChartItem pages use CHART and every other item uses FEATURES, so the cast in
         * onBindViewHolder only ever meets a FeaturesItem.
         */
        override fun getItemViewType(position: Int): Int = if (pagerItems[position] is DetailsPagerItem.ChartItem) CHART else FEATURES

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == CHART) {
                ChartHolder(UsageDetailsItemBinding.inflate(inflater, parent, false))
            } else {
                FeaturesHolder(ItemUsageInformationBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ChartHolder -> holder.bind(position)
                is FeaturesHolder -> holder.bind(pagerItems[position] as DetailsPagerItem.FeaturesItem)
            }
        }
    }

    private inner class ChartHolder(private val binding: UsageDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // A new adapter on every bind, so the page always starts from the current detailsItems
            // and replaces any older entry for this position.
            val adapter = UsageDetailsAdapter(listener)
            chartAdapters[position] = adapter
            binding.recycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recycler.adapter = adapter
            adapter.setItems(detailsItems.getOrElse(position) { emptyList() })
        }
    }

    private inner class FeaturesHolder(private val binding: ItemUsageInformationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DetailsPagerItem.FeaturesItem) {
            binding.title.text = item.title
            // The subtitle, list and second button of this layout are not used here and are hidden
            // on every bind.
            binding.subtitle.visibility = View.GONE
            binding.recycler.visibility = View.GONE
            binding.button2.visibility = View.GONE
            when (item.type) {
                FeaturesPopupType.PAIR_YOUR_ILUMA -> {
                    binding.description.setTextByKey("LEVIA_PAIR_YOUR_ILUMA_DESCRIPTION")
                    binding.button.setTextByKey("LEVIA_PAIR_YOUR_ILUMA_BUTTON")
                    binding.button.setOnClickListener { listener.onPairDeviceClicked() }
                }
                FeaturesPopupType.FIRMWARE_UPDATE -> {
                    binding.description.setTextByKey("LEVIA_FIRMWARE_UPDATE_DESCRIPTION")
                    binding.button.setTextByKey("LEVIA_FIRMWARE_UPDATE_BUTTON")
                    binding.button.setOnClickListener { listener.onFirmwareUpdateClicked() }
                }
                else -> {
                    binding.description.setTextByKey("LEVIA_LEARN_MORE_DESCRIPTION")
                    binding.button.setTextByKey("LEVIA_LEARN_MORE_BUTTON")
                    binding.button.setOnClickListener { openFeatures(item.type) }
                }
            }
        }
    }

    private companion object {
        const val CHART = 0
        const val FEATURES = 1
    }
}
