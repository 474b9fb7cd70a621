/*
 * Stacks a ViewPager2 of tab pages, a health warning view and a bottom menu vertically, and keeps
 * them in step. Menu clicks go through onTabSelected, which the OnTabSelectedListener can veto; it
 * records the tab in a bounded history stack and switches the page on the next frame. Reselecting
 * a tab pops that tab's child back stack. handleBack walks the history backwards by selecting
 * earlier tabs through the menu. setFragment or setFragmentActivity must be called before any
 * method that uses pagerAdapter, including setTabItems, and setTabItems before any method that
 * reads tabItems.
 */
package com.obdefen.support.configurable.views.bottom_navigation_view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.iqos.helpers.review.GoogleStoreReviewManager;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.reader.storage.helpers.DeviceStorageHelper;

import java.util.List;
import java.util.Stack;

public class BottomNavigationContainer extends LinearLayout {

    private static final int DEFAULT_TAB_HISTORY_SIZE = 3;

    private final ViewPager2 viewPager;
    private final BottomNavigationMenu bottomNavigationMenu;
    private final HealthWarningView healthWarningView;
    private List<NavigationSection> tabItems;
    /**
     * Positions of recently chosen tabs, newest on top. The stack is kept within tabHistorySize by
     * dropping the oldest entry at index 0.
     */
    private final Stack<Integer> tabHistory = new Stack<>();
    private SectionPagerAdapter pagerAdapter;
    private OnTabSelectedListener itemSelectedListener;
    private int tabHistorySize = DEFAULT_TAB_HISTORY_SIZE;

    public BottomNavigationContainer(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomNavigationContainer(@NonNull Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        viewPager = new ViewPager2(context);
        final LayoutParams layoutParams =
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Weight 1 lets the pager take all the height left after the health warning and the menu.
        layoutParams.weight = 1;
        viewPager.setLayoutParams(layoutParams);
        // Swiping is off, so pages change only through tab selection.
        viewPager.setUserInputEnabled(false);

        bottomNavigationMenu = new BottomNavigationMenu(context);

        setOrientation(LinearLayout.VERTICAL);
        addView(viewPager);

        healthWarningView = new HealthWarningView(context);

        addView(healthWarningView);

        addView(bottomNavigationMenu);

        bottomNavigationMenu.setOnNavigationItemSelectedListener((position, item) ->
                onTabSelected(context, position, item));

        bottomNavigationMenu.setOnNavigationItemReselectedListener(this::onTabReselected);
    }

    private boolean onTabSelected(Context context, int position, NavigationSection item) {

        // The context is cast to FragmentActivity, so when storage is available this container
        // needs an activity context.
        if (DeviceStorageHelper.INSTANCE.isStorageAvailable())
            GoogleStoreReviewManager.INSTANCE.startReviewIfNeeded((FragmentActivity) context, ReviewTrigger.NAVIGATION_BAR_TAB_CHANGED);

        boolean shouldSelectTab;

        if (itemSelectedListener != null)
            shouldSelectTab = itemSelectedListener.shouldSelectTab(item);
        else
            shouldSelectTab = true;

        if (shouldSelectTab) {
            // Example with size 3: history [0, 2, 1] and a new tab 3 drops 0, then pushes 3,
            // giving [2, 1, 3]. The trim happens before the duplicate check, so selecting tab 1 on
            // a full [0, 2, 1] leaves [2, 1].
            if (tabHistory.size() == tabHistorySize)
                tabHistory.remove(0);

            if (tabHistory.isEmpty() || tabHistory.peek() != position)
                tabHistory.push(position);

            // Posted so the page changes after the menu's click handling finishes. The return
            // value tells the menu whether to mark the item selected.
            viewPager.post(() -> selectPagerItem(position));
        }
        return shouldSelectTab;
    }

    private void selectPagerItem(int position) {
        viewPager.setCurrentItem(position, false);
    }

    private void onTabReselected(int position, NavigationSection item) {
        viewPager.post(() -> scrollToTab(position));
    }

    private void scrollToTab(int position) {
        // A reselect drops the tab's pushed fragments back to its root, and shows the page if it
        // is not already current.
        pagerAdapter.popChildBackStack(position);
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Only resets the tab's child back stack; it changes neither the selected page nor the menu.
     * Tabs not in tabItems are ignored.
     */
    public void selectTab(NavigationSection tab) {
        final int tabPosition = tabItems.indexOf(tab);
        if (tabPosition >= 0) {
            pagerAdapter.popChildBackStack(tabPosition);
        }
    }

    public void refreshTabStates() {
        for (int i = 0; i < tabItems.size(); i++) {
            pagerAdapter.popChildBackStack(i);
        }
    }

    public void setFragment(Fragment fragment) {
        pagerAdapter = new SectionPagerAdapter(fragment);
        attachAdapter();
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        pagerAdapter = new SectionPagerAdapter(fragmentActivity);
        attachAdapter();
    }

    private void attachAdapter() {
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Returns true when back was handled. If pagerAdapter.hasChildBackStack reports true for the
     * newest tab, nothing else changes here. Otherwise that tab is popped from history and the
     * previous one is selected through the menu. With no entry left, false lets the caller handle
     * back. Example: history [2, 0] with tab 0 at its root becomes [2], and tab 2 is selected.
     */
    public boolean handleBack() {
        if (!tabHistory.isEmpty()) {
            final int selectedTab = tabHistory.peek();
            final boolean fragmentPopped = pagerAdapter.hasChildBackStack(selectedTab);

            if (fragmentPopped) {
                return true;
            } else {
                tabHistory.pop();
                if (!tabHistory.isEmpty()) {
                    selectTabAndRecord(tabItems.get(tabHistory.peek()));
                    return true;
                }
            }
        }

        return false;
    }

    public BottomNavigationMenu getBottomNavigationMenu() {
        return bottomNavigationMenu;
    }

    public HealthWarningView getHealthWarningView() {
        return healthWarningView;
    }

    public void showBadge(NavigationSection tab) {
        bottomNavigationMenu.showBadge(tab);
    }

    public void hideBadge(NavigationSection tab) {
        bottomNavigationMenu.hideNotificationBadge(tab);
    }

    public void clearTabHistory() {
        tabHistory.clear();
    }

    public boolean hasTabs() {
        return !tabItems.isEmpty();
    }

    public void navigateToCurrentTab(String fragmentName, Bundle bundle, boolean addToBackStack) {
        showTab(tabItems.get(viewPager.getCurrentItem()), fragmentName, bundle, addToBackStack);
    }

    public void navigateToTab(NavigationSection tabItem, String fragmentName, Bundle bundle) {
        showTab(tabItem, fragmentName, bundle, true);
    }

    /**
     * Pushes the tab only when history is empty, so the first selection is recorded. Otherwise the
     * recording comes from onTabSelected, once the menu's posted click passes through it.
     */
    public void selectTabAndRecord(NavigationSection tab) {
        if (tabHistory.isEmpty()) {
            final int tabPosition = tabItems.indexOf(tab);
            if (tabPosition >= 0)
                tabHistory.push(tabPosition);
        }
        bottomNavigationMenu.setSelectedItem(tab);
    }

    public void selectTab2(NavigationSection tab) {
        selectTabWithArgs(tab, null);
    }

    /**
     * The section state is handed to the adapter before the menu selection is posted. selectTab2
     * passes null as the bundle.
     */
    public void selectTabWithArgs(NavigationSection tab, Bundle bundle) {
        pagerAdapter.setSectionState(tab, bundle);
        selectTabAndRecord(tab);
    }

    public void navigateToTabWithTag(NavigationSection tab, String fragmentName) {
        navigateToTab(tab, fragmentName, null);
    }

    public void navigateTo(String fragmentName) {
        navigateToCurrentTab(fragmentName, null, true);
    }

    public void setBottomNavigationMenuVisibility(int visibility) {
        bottomNavigationMenu.setVisibility(visibility);
    }

    /**
     * All the navigation helpers above end here, handing the fragment name, arguments and
     * back-stack choice to the adapter for the given tab.
     */
    public void showTab(NavigationSection tab, String fragmentName, Bundle bundle, boolean addToBackStack) {
        pagerAdapter.dispatchChildCommand(tab, fragmentName, bundle, addToBackStack);
    }

    public void setTabItems(@NonNull List<NavigationSection> tabItems) {
        // List equality skips rebinding when the same tabs arrive again. An offscreen limit equal
        // to the page count keeps every tab page attached while it is not shown.
        if (!tabItems.equals(this.tabItems)) {
            this.tabItems = tabItems;

            final int pageCount = tabItems.size();
            if (pageCount > 0) {
                viewPager.setOffscreenPageLimit(pageCount);
            } else {
                // No tabs: default page limit and no current item
                viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                viewPager.setCurrentItem(-1);
            }

            bottomNavigationMenu.setItems(tabItems);
            pagerAdapter.setSections(tabItems);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void reloadTabs() {
        bottomNavigationMenu.refreshItems();
        for (NavigationSection item : tabItems) {
            // Each tab's stored state is reset with null, while the menu rebuild is posted
            // separately.
            pagerAdapter.setSectionState(item, null);
        }
    }

    public void setOnItemSelectedListener(OnTabSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setTabHistorySize(int tabHistorySize) {
        this.tabHistorySize = tabHistorySize;
    }

    public interface OnTabSelectedListener {
        boolean shouldSelectTab(NavigationSection item);
    }
}
