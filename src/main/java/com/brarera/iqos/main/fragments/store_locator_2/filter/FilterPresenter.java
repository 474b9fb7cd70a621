/*
 * Presenter for the filter screen: it reads FilterArguments from the fragment's bundle, sets up
 * the pager with a working copy of the initial selection, and updates that copy as rows are
 * toggled. The buttons container is shown only while the working selection differs from the
 * initial one. Confirm passes the working set to FilterArguments.applySelection; confirm, cancel
 * and close all end by calling onLoadFailed.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import android.os.Bundle;
import android.view.View;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class FilterPresenter extends BasePresenter<FilterView> implements FilterPresenterContract, FilterSelectionListener {

    private static final String TAG = "l";

    /**
     * The selection on entry, kept as the baseline for comparison. Toggles never change it.
     */
    private final Set<String> initialSelected = new HashSet<>();

    /**
     * Keys 0 and 1 map to the same set, so the pager's current page does not change which
     * selection is read or written.
     */
    private Map<Integer, Set<String>> selectedByTab;
    private List<StoreLocation> stores;
    private FilterArguments filterArgs;

    public FilterPresenter(FilterView presentable) {
        super(presentable);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void initFromArguments() {
        Bundle bundle = getViewTarget().getArguments();
        // If the bundle has no FilterArguments under FILTER_CALLBACK_KEY, nothing is set up and
        // selectedByTab and filterArgs stay null, yet toggle and confirm handling dereference
        // them.
        if (bundle != null && bundle.containsKey(FILTER_CALLBACK_KEY)) {
            Serializable s = bundle.getSerializable(FILTER_CALLBACK_KEY);
            if (s instanceof FilterArguments) {
                filterArgs = (FilterArguments) s;
                Set<String> preselected = filterArgs.getInitialSelection();

                if (preselected != null) {
                    initialSelected.addAll(preselected);
                }

                stores = filterArgs.getStores();

                FilterTabs tabs = StoreLocatorUtils.createDefaultFilter();

                // Tabs are wired and shown only when the hotel filter is available; otherwise the
                // tab layout keeps the visibility its layout gave it.
                if (StoreLocatorUtils.isHotelFilterAvailable()) {
                    getViewTarget().getTabLayout().setupWithViewPager(getViewTarget().getPager());
                    getViewTarget().getTabLayout().setVisibility(View.VISIBLE);
                }

                selectedByTab = new HashMap<>();
                // This is a copy, so toggling never changes initialSelected.
                selectedByTab.put(0, new HashSet<>(initialSelected));
                // Both pages share the working selection, which the row adapters read their flags from.
                selectedByTab.put(1, selectedByTab.get(0));

                getViewTarget().getPager().setAdapter(new FilterPagerAdapter(tabs, this, selectedByTab.get(0)));
            }
        }
    }

    @Override
    public void onFilterToggled(String key, boolean selected) {
        Set<String> currentPage = selectedByTab.get(getViewTarget().getPager().getCurrentItem());
        if (selected) {
            currentPage.add(key);
        } else {
            currentPage.remove(key);
        }
        selectedByTab.put(getViewTarget().getPager().getCurrentItem(), currentPage);
        // Example: with initial {A}, toggling B on gives {A, B} and shows the buttons; toggling B
        // off again gives {A}, which equals the baseline, and hides them.
        if ((initialSelected == null && currentPage.isEmpty()) || currentPage.equals(initialSelected)) {
            getViewTarget().getButtonsContainer().setVisibility(View.GONE);
        } else {
            getViewTarget().getButtonsContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirm() {
        filterArgs.applySelection(selectedByTab.get(getViewTarget().getPager().getCurrentItem()));
        onLoadFailed();
    }

    @Override
    public void onCancel() {
        onLoadFailed();
    }

    @Override
    public void onClose() {
        onLoadFailed();
    }
}
