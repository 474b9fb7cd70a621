/*
 * Shows the app settings entries as a RecyclerView list, one inflated row per SettingsItem. Each
 * bound row loads the item's drawable icon with Glide, sets its title from a text key, and on
 * click passes the item's section string to the SectionListener given at construction. That
 * listener is the presenter that built the adapter. The list is held by reference, so its order
 * and size set the rows shown.
 */
package com.brarera.iqos.main.fragments.profile_settings;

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

public class AppSettingsAdapter extends RecyclerView.Adapter<AppSettingsAdapter.ItemViewHolder> {

    private final List<AppSettingsPresenter.SettingsItem> items;
    private final SectionListener listener;

    public AppSettingsAdapter(@NonNull List<AppSettingsPresenter.SettingsItem> items, @NonNull SectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_simple_iconed, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Position comes from the range set by getItemCount, so it indexes into the same list the
        // count was taken from.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ConfigurableTextView titleView;
        private final ImageView iconView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.titleView = itemView.findViewById(R.id.iconed_list_item_title);
            this.iconView = itemView.findViewById(R.id.iconed_list_item_icon);
        }

        /**
         * Runs again each time a holder is recycled for another position, so the icon, title and
         * click listener are all replaced rather than added to.
         */
        public void bind(AppSettingsPresenter.SettingsItem item) {
            Glide.with(iconView)
                    .load(item.getItemIcon())
                    .into(iconView);
            titleView.setTextByKey(item.getTitleTextKey());
            // The lambda captures this item, so a recycled row reports the section it shows now,
            // not one it showed before.
            itemView.setOnClickListener(v -> onItemClicked(item, v));
        }

        private void onItemClicked(AppSettingsPresenter.SettingsItem item, View view) {
            listener.onSectionSelected(item.getSection());
        }

    }

    public interface SectionListener {

        void onSectionSelected(String section);

    }

}
