/*
 * Binds a ViewPager2 to a CustomTabLayout so that each tab's background tint and horizontal
 * padding follow the pager's scroll position. attach creates a TabLayoutMediator that inflates a
 * custom view into each tab. It also registers a page callback that restyles every tab on each
 * scroll frame, and a layout listener that styles the tabs once they have been measured. Both
 * paths go through updateTabAppearance, where offset 0 gives the selected look and 1 the
 * unselected look. detach undoes all three, and attach calls it first so that repeated attaches
 * don't stack listeners.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.home

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.obdefen.support.configurable.views.CustomTabLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarera.store.PMIAPPM06543.R

class ViewPagerTabBinder(private val viewPager: ViewPager2, private val tabLayout: CustomTabLayout) {

    @LayoutRes
    private var customViewRes = R.layout.custom_tab_view

    @ColorInt
    private var startColorInt: Int? = null
    @ColorInt
    private var endColorInt: Int? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Gives the selected tab offset 0 and every other tab offset 1. Without this pass, tabs would
     * keep an unstyled look until the user first scrolls.
     */
    private val tabsLayoutChangeListener =
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val tabCount = tabLayout.tabCount

                for (i in 0 until tabCount) {
                    val tab = tabLayout.getTabAt(i) ?: continue

                    // Once tabs have been measured, this one-shot listener is no longer needed
                    if (tab.view.width != 0) tabLayout.removeOnLayoutChangeListener(this)

                    if (i == tabLayout.selectedTabPosition)
                        updateTabAppearance(tab, 0f)
                    else
                        updateTabAppearance(tab, 1f)
                }
            }
        }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val tabCount = tabLayout.tabCount

                for (tabPosition in 0 until tabCount) {
                    // Scrolling from page 1 toward page 2 with positionOffset 0.3 gives tab 1 an
                    // offset of 0.3 and tab 2 an offset of 0.7. Every other tab stays at 1.
                    val offset = when (tabPosition) {
                        position -> positionOffset

                        position + 1 -> 1 - positionOffset

                        else -> 1f
                    }

                    val tab = tabLayout.getTabAt(tabPosition) ?: continue

                    updateTabAppearance(tab, offset)
                }
            }
        }

    private fun configureTab(tab: TabLayout.Tab?, position: Int) {
        tab?.setCustomView(customViewRes)

        tabLayout.setTabMargin(position)
    }

    private fun reattachLayoutListener() {
        tabLayout.removeOnLayoutChangeListener(tabsLayoutChangeListener)
        tabLayout.addOnLayoutChangeListener(tabsLayoutChangeListener)
    }

    /**
     * ArgbEvaluator blends linearly from the start color at offset 0 to the end color at offset 1.
     * When no colors have been set, it falls back to white and black.
     */
    private fun tintForOffset(offset: Float): ColorStateList {
        val colorInt = ArgbEvaluator().evaluate(
            offset,
            startColorInt ?:
                ContextCompat.getColor(viewPager.context, R.color.white),

            endColorInt ?:
                ContextCompat.getColor(viewPager.context, R.color.black)

        ) as Int

        return ColorStateList.valueOf(colorInt)
    }

    /**
     * The old mediator is detached before it is replaced. Passing null therefore just detaches it.
     */
    private fun setTabLayoutMediator(mediator: TabLayoutMediator?) {
        tabLayoutMediator?.detach()
        tabLayoutMediator = mediator
    }

    private fun updateTabAppearance(tab: TabLayout.Tab, offset: Float) {
        // Measures how much wider than tall the tab is, clamped at 0. For a 200×80 tab, delta is
        // 120, so offset 1 pads 60 px on each side and offset 0 removes the padding. delta/2 is
        // integer division, so an odd delta loses half a pixel.
        val delta = (tab.view.width - tab.view.height)
            .let { if (it < 0) 0 else it }

        tab.customView?.backgroundTintList = tintForOffset(offset)

        (delta / 2 * offset)
            .toInt()
            .let { tab.view.setPadding(it, 0, it, 0) }
    }

    fun attach() {
        detach()

        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        tabLayout.visibility = View.VISIBLE

        setTabLayoutMediator(TabLayoutMediator(tabLayout, viewPager, ::configureTab))
        tabLayoutMediator?.attach()

        tabLayout.addOnLayoutChangeListener(tabsLayoutChangeListener)

        // Runs after the current main-thread work, when the listener may already have removed
        // itself. Re-adding it means the next layout change styles the tabs again. Removing it
        // first keeps it from being registered twice.
        viewPager.post { reattachLayoutListener() }
    }

    fun detach() {
        tabLayout.removeOnLayoutChangeListener(tabsLayoutChangeListener)

        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        setTabLayoutMediator(null)
    }

    /**
     * Both resources are resolved to color ints once, here. The binder is returned so calls can be
     * chained before attach.
     */
    fun setStartEndColors(@ColorRes startColorRes: Int, @ColorRes endColorRes: Int): ViewPagerTabBinder = apply {
        startColorInt = ContextCompat.getColor(viewPager.context, startColorRes)
        endColorInt = ContextCompat.getColor(viewPager.context, endColorRes)
    }

    fun setCustomViewRes(@LayoutRes layoutRes: Int): ViewPagerTabBinder = apply { customViewRes = layoutRes }
}
