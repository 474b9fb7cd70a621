/*
 * Shows UsageDateItem labels as tappable text rows in a RecyclerView and highlights the row at
 * selectedIndex. Binding sets the label, background and text colour and wires taps to the
 * UsageSelectionListener, which is also told of every bind. A tap only reports the item and its
 * position; the highlight moves only through setSelectedIndex, which redraws the old and new rows.
 */
package com.brarera.iqos.main.fragments.usage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class UsageSelectionAdapter extends RecyclerView.Adapter<UsageSelectionAdapter.UsageItemViewHolder> {

    private final UsageSelectionListener listener;
    private List<UsageDateItem> items;
    /**
     * Position that bind highlights; setItems leaves it unchanged.
     */
    private int selectedIndex;

    /**
     * Keeps the caller's list as given, unlike setItems, which copies it.
     */
    public UsageSelectionAdapter(List<UsageDateItem> items, int selectedIndex, UsageSelectionListener listener) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull UsageItemViewHolder holder, int position) {
        holder.bind(items.get(position), position == selectedIndex);
        // Runs after bind, so the listener gets a text view already showing this row's label and
        // selection state.
        listener.onItemBound(position, holder.getTextView());
    }

    public void setItems(List<UsageDateItem> items) {
        // Copies the list so later changes by the caller don't reach the adapter, then redraws
        // every row.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int notifiedItemIndex) {
        final int oldSelectedIndex = selectedIndex;
        selectedIndex = notifiedItemIndex;

        // Both rows are refreshed so the new one gains the highlight and the old one loses it.
        notifyItemChanged(selectedIndex);
        notifyItemChanged(oldSelectedIndex);
    }

    @NonNull
    @Override
    public UsageItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UsageItemViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.usage_selection_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class UsageItemViewHolder extends RecyclerView.ViewHolder {

        private final ConfigurableTextView textView;

        public UsageItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must be a ConfigurableTextView; any other root throws
            // ClassCastException here.
            textView = (ConfigurableTextView) itemView;
        }

        public void bind(UsageDateItem usageDateItem, boolean isSelected) {
            textView.setText(usageDateItem.getLabel());
            // Resource 0 clears the background, so a recycled view drops a highlight left over
            // from a selected row.
            textView.setBackgroundResource(isSelected ?
                    R.drawable.usage_selection_selected_background : 0);

            if (textView.getContext() != null) {
                textView.setTextColor(textView.getContext()
                        .getResources()
                        .getColor(isSelected ?
                                R.color.iqos_dark :
                                R.color.iqos_dark_opacity_40));
            }

            // The click listener is replaced on every bind, so a recycled view reports the item it
            // currently shows.
            textView.setOnClickListener(v -> onItemClick(usageDateItem, v));
        }

        private void onItemClick(UsageDateItem usageDateItem, View v) {
            // getAdapterPosition gives the row's current position, or RecyclerView.NO_POSITION
            // (-1) while the holder is being removed.
            listener.onItemSelected(usageDateItem, getAdapterPosition());
        }

        public ConfigurableTextView getTextView() {
            return textView;
        }
    }
}
