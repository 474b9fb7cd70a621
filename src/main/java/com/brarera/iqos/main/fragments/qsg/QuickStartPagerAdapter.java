/*
 * Supplies one guide page fragment per content item, built from the item at that position, with
 * the page count equal to the list size; the pages' lifecycle is tied to the host fragment passed
 * in.
 */
package com.brarera.iqos.main.fragments.qsg;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;
import app.content.model.ContentItem;

import com.brarera.iqos.main.fragments.qsg.qsg_item.QsgItemFragment;

import java.util.List;

public class QuickStartPagerAdapter extends FragmentStateAdapter {

    private final List<ContentItem> items;

    public QuickStartPagerAdapter(@NonNull Fragment fragment, List<ContentItem> items) {
        super(fragment);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return QsgItemFragment.newInstance(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
