/*
 * Shows a list of menu items as rows, each with an icon and a title. Each row is inflated from a
 * simple iconed layout. Glide loads the item's drawable, and the title is set through its text
 * key. A tap passes only the item's section string to the listener, which decides where to go.
 */
package com.brarera.iqos.main.fragments.navigation_more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

public class NavigationMoreAdapter extends RecyclerView.Adapter<NavigationMoreAdapter.ItemViewHolder> {
    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's list directly.
     */
    private final List<NavigationMorePresenter.MenuItem> items;
    private final OnSectionClickListener listener;

    public NavigationMoreAdapter(@NonNull List<NavigationMorePresenter.MenuItem> list, @NonNull OnSectionClickListener onSectionClickListener) {
        this.items = list;
        this.listener = onSectionClickListener;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while still
        // passing the parent so the row's layout params resolve.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_simple_iconed, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
        // Position i indexes straight into items, so it must stay below getItemCount.
        itemViewHolder.bind(this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ConfigurableTextView titleView;
        private final ImageView iconView;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            this.itemView = view;
            this.titleView = (ConfigurableTextView) view.findViewById(R.id.iconed_list_item_title);
            this.iconView = (ImageView) view.findViewById(R.id.iconed_list_item_icon);
        }

        public void bind(NavigationMorePresenter.MenuItem menuItem) {
            // Glide is tied to the ImageView, so when a recycled holder is bound again, the new
            // request replaces the earlier load for that view.
            Glide.with(this.iconView).load(menuItem.getItemIcon()).into(this.iconView);
            this.titleView.setTextByKey(menuItem.getTitleTextKey());
            // The listener is replaced on every bind so that a recycled row reports the item it
            // shows now, not the one it showed before.
            this.itemView.setOnClickListener(view -> {
                onItemClicked(menuItem, view);
            });
        }

        private void onItemClicked(NavigationMorePresenter.MenuItem menuItem, View view) {
            // The clicked view is ignored; only the item's section string reaches the listener.
            NavigationMoreAdapter.this.listener.onSectionSelected(menuItem.getSection());
        }
    }

    public interface OnSectionClickListener {
        void onSectionSelected(String section);
    }
}
