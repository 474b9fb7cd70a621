/*
 * Pager adapter that builds one RecyclerView page for each filter tab and gives each page a
 * FilterItemAdapter over that tab's options, along with the shared listener and selected set. It
 * shows a second page only when the hotel filter is available.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Set;

public class FilterPagerAdapter extends PagerAdapter {
    private final FilterTabs sections;
    private final FilterSelectionListener listener;
    private final Set<String> selected;

    public FilterPagerAdapter(FilterTabs sections, FilterSelectionListener listener, Set<String> selected) {
        this.sections = sections;
        this.listener = listener;
        this.selected = selected;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_store_filters_pager_item, container, false);
        RecyclerView recyclerView = (RecyclerView) view;
        // Position 0 uses the first list and any other position uses the second. With a count of 1
        // only position 0 is built, so the second list, which the one-argument FilterTabs
        // constructor leaves null, is read only when two pages exist.
        recyclerView.setAdapter(new FilterItemAdapter((position == 0) ? sections.getFirst() : sections.getSecond(), listener, selected));
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return StoreLocatorUtils.isHotelFilterAvailable() ? 2 : 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are identified by their root view, which instantiateItem returns as the key.
        return view == o;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        ConfigurationManager cm = ConfigurationManager.getInstance();
        return position == 0 ? cm.localize("STORE_LOCATOR_FILTERS_FIRST_TAB_TEXT") : cm.localize("STORE_LOCATOR_FILTERS_SECOND_TAB_TEXT");
    }
}
