/*
 * Feeds a ViewPager2 home carousel with one page per carousel item, plus an optional trailing
 * usage page that can be toggled at runtime. Each item's template code picks the page fragment.
 * Ids built from position and revision decide which fragments survive a full refresh from
 * updateHomeItems or setUsageItemVisible.
 */
package com.brarera.iqos.main.fragments.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.home.CarouselItem
import com.brarera.iqos.main.fragments.home.home_carousel_campaign_item.CarouselCampaignItemFragment
import com.brarera.iqos.main.fragments.home.home_carousel_item.CarouselItemFragment
import com.brarera.iqos.main.fragments.home.home_carousel_item_list.CarouselItemListFragment
import com.brarera.iqos.main.fragments.home.home_carousel_video_item.CarouselVideoItemFragment
import com.brarera.iqos.main.fragments.home.home_usage_expand_item.UsageExpandItemFragment

class HomePagerAdapter(fragment:Fragment, private var isUsageItemVisible:Boolean )
    :
        FragmentStateAdapter(fragment) {
    /**
     * Replaced in place, and getHomeItems returns this same list, so callers see later updates.
     */
    private val homeItemsList = ArrayList<CarouselItem>()

    fun getHomeItems():List<CarouselItem> {
        return homeItemsList
    }

    fun setUsageItemVisible(isUsageItemVisible:Boolean) {
        if (this.isUsageItemVisible != isUsageItemVisible) {
            this.isUsageItemVisible = isUsageItemVisible
            notifyDataSetChanged()
        }
    }

    override fun createFragment(position: Int): Fragment {
        // An index equal to the list size is the trailing usage page, which getItemCount only
        // includes while it is visible.
        return if(position == homeItemsList.size) {
            UsageExpandItemFragment(position)
        } else {
            // Both list templates share one fragment type, and unknown codes fall back to the
            // plain item fragment.
            if (homeItemsList[position].articleTemplateCode == "HomepageList"
                || homeItemsList[position].articleTemplateCode == "HomepageListButton"
            ) {
                CarouselItemListFragment(homeItemsList[position], position)
            } else {
                if (homeItemsList[position].articleTemplateCode == "HomepageListVideo") {
                    CarouselVideoItemFragment(homeItemsList[position], position)
                } else if (homeItemsList[position].articleTemplateCode == "HomepageListCampaign") {
                    CarouselCampaignItemFragment(homeItemsList[position], position)
                } else {
                    CarouselItemFragment(homeItemsList[position], position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (isUsageItemVisible) homeItemsList.size + 1 else homeItemsList.size
    }

    /**
     * Item ids drive fragment reuse: the usage page keeps the fixed id 9999 and carousel pages combine
     * their position and revision, so a new revision gets a new fragment.
     */
    override fun getItemId(position: Int): Long {
        return if(position == homeItemsList.size) 9999L
        else ((position + 1).toLong() shl 32) or (homeItemsList[position].revision.toLong() and 0xFFFFFFFFL)
    }

    override fun containsItem(itemId: Long): Boolean {
        // Scans every current page, so an id from a removed page or an old revision returns false
        // and its fragment is dropped.
        for (position in 0 until itemCount) {
            if (getItemId(position) == itemId) return true
        }
        return false
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Marked non-recyclable before binding so this holder is not reused for another page.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position, payloads)
    }

    fun updateHomeItems(homeItems: List<CarouselItem>) {
        homeItemsList.clear()
        homeItemsList.addAll(homeItems)
        notifyDataSetChanged()
    }
}
