/*
 * Lists filter items as rows with a title, a description and a check box. A tap on the row or on
 * the box goes through one FilterClickListener to the adapter, which flips that item's selection
 * and rebinds the row from it. getSelectedIds then gathers the ids of the checked items. The item
 * list is a private copy, but the FilterItem objects in it are the caller's, so toggling changes
 * them too.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.data.LocationType;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterViewHolder> {

    private final FilterClickListener clickHandler;
    private final List<FilterItem> items;

    public FilterListAdapter(List<FilterItem> items) {
        // clickHandler is shared by every view holder this adapter creates.
        clickHandler = this::onItemToggled;
        // A null list gives an empty adapter.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>(0);
    }

    private void onItemToggled(int index) {
        items.get(index)
                .toggle();
        notifyItemChanged(index);
    }

    public Set<String> getSelectedIds() {
        // Returns an empty set when nothing is selected; a duplicate id appears only once.
        Set<String> selected = new HashSet<>();

        for (FilterItem item : items) {
            if (item.isSelected()) {
                selected.add(item.getId());
            }
        }

        return selected;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_list, parent, false);
        return new FilterViewHolder(view, clickHandler);
    }

    public void setItems(List<FilterItem> items) {
        // Replaces the contents in place rather than the list reference; null leaves the adapter
        // empty.
        this.items.clear();

        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface FilterClickListener {
        void onFilterClick(int position);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {

        private final ConfigurableTextView titleView;
        private final ConfigurableTextView descriptionView;
        private final CheckBox checkBox;
        private final FilterClickListener clickListener;

        FilterViewHolder(View itemView, FilterClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.filter_title);
            descriptionView = itemView.findViewById(R.id.filter_description);
            checkBox = itemView.findViewById(R.id.filter_check);
            clickListener = listener;

            itemView.setOnClickListener(this::onItemClicked);
            checkBox.setOnClickListener(this::onCheckClicked);
        }

        private void onItemClicked(View view) {
            // NO_POSITION means the holder is not bound to a row, for instance while it is being
            // removed, so the tap is ignored.
            int position = getAdapterPosition();

            if (position != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onFilterClick(position);
                // A row tap marks the box as pressed for 250 ms as feedback on the box;
                // onCheckClicked skips this step.
                checkBox.setPressed(true);
                checkBox.postOnAnimationDelayed(this::resetPressed, 250L);
            }
        }

        private void resetPressed() {
            checkBox.setPressed(false);
        }

        /**
         * The box flips its own checked state on a tap; notifyItemChanged then rebinds it from the
         * item, which keeps both in step.
         */
        private void onCheckClicked(View view) {
            int position = getAdapterPosition();

            if (position != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onFilterClick(position);
            }
        }

        void bind(FilterItem item) {
            titleView.setTextByKey(item.getTitle());
            descriptionView.setTextByKey(item.getDescription());
            checkBox.setChecked(item.isSelected());
        }

        @DrawableRes
        private int getPinValue(String locationName) {
            return LocationType.getPin(locationName, false);
        }
    }
}
