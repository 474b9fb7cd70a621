/*
 * Renders haptic pattern rows, each with an icon, a localized title and description, and a radio
 * button, and tracks which row is selected. The presenter hands it a full list through setItems.
 * Binding records each item's position and picks up the item flagged selected. A tap on a row or
 * its radio button moves the selection, refreshes both affected rows and reports the new pattern
 * string to the Listener. getSelectedPattern exposes the current choice for saving.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

import haptic.HapticPattern;
import haptic.HapticPatternItem;

public class ResponsiveDrawAdapter extends RecyclerView.Adapter<ResponsiveDrawAdapter.ItemViewHolder> {

    /**
     * Rows are held in the adapter's own list; setItems replaces its contents instead of keeping
     * the caller's list.
     */
    private final List<HapticPatternItem> items = new ArrayList<>();
    private final Listener listener;

    /**
     * Current selection. It is set when a row flagged selected is bound or when a row is tapped,
     * and is null before either happens.
     */
    private HapticPatternItem selectedItem;

    public ResponsiveDrawAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        HapticPatternItem item = items.get(position);
        // The position is stored on the item so selectItem can later notify exactly that row.
        item.setPosition(position);
        holder.bind(item);
    }

    @NonNull @Override public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                int viewType) {
        final View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_responsive_draw, parent, false);
        return new ItemViewHolder(root);
    }

    public void setItems(List<HapticPatternItem> items) {
        // notifyDataSetChanged rebinds every row, and bind then sets selectedItem again from the
        // row flagged selected.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public HapticPattern getSelectedPattern() {
        return selectedItem.getPattern();
    }

    @Override public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final ConfigurableTextView title;
        private final ConfigurableTextView description;
        private final RadioButton radioButton;

        public void bind(final HapticPatternItem item) {
            // Runs first, so the adapter's selection follows the item flagged selected whenever
            // that item is rebound.
            markSelectedIfActive(item);

            loadIcon(item);
            title.setTextByKey(item.getPattern().getTitleKey());
            description.setTextByKey(item.getPattern().getDescriptionKey());
            radioButton.setChecked(item.isSelected());

            bindClickListeners(item);
        }

        private void markSelectedIfActive(final HapticPatternItem item) {
            if (item.isSelected()) {
                selectedItem = item;
            }
        }

        private void bindClickListeners(final HapticPatternItem item) {
            // Both the row and its radio button lead to selectItem, so either tap selects the row.
            itemView.setOnClickListener(v -> onItemClicked(item, v));
            radioButton.setOnClickListener(v -> onRadioClicked(item, v));
        }

        private void loadIcon(final HapticPatternItem item) {
            int res = resolveIcon(item);
            Glide.with(icon.getContext())
                    .load(res)
                    .into(icon);
        }

        private int resolveIcon(HapticPatternItem item) {
            // Selected rows show the pattern's active icon and all others its inactive one.
            return item.isSelected() ?
                    item.getPattern().getIconActiveResId() :
                    item.getPattern().getIconNotActiveResId();
        }

        /**
         * selectedItem may be null. Clearing the previous row first means that tapping the
         * row that is already selected leaves it selected, because it is set false and then true.
         */
        private void selectItem(final HapticPatternItem item) {
            final HapticPatternItem previous = selectedItem;
            if (previous != null) {
                previous.setSelected(false);
            }
            // The holder's radio button and icon change at once. The notifyItemChanged calls below
            // then rebind the rows from their selected flags.
            radioButton.setChecked(true);
            item.setSelected(true);

            loadIcon(item);

            selectedItem = item;

            // Example: with position 0 selected, tapping position 2 clears 0 and sets 2, then
            // rebinds both. Row 0 then shows its inactive icon and an unchecked radio button.
            if (previous != null) {
                notifyItemChanged(previous.getPosition());
            }
            notifyItemChanged(item.getPosition());

            // The listener gets the pattern string, which the presenter uses to set the top icon.
            listener.onPatternSelected(selectedItem.getPattern().getHapticPattern());
        }

        public ItemViewHolder(@NonNull View root) {
            super(root);
            icon = root.findViewById(R.id.iv_item_responsive_draw_icon);
            title = root.findViewById(R.id.tv_item_responsive_draw_title);
            description = root.findViewById(R.id.tv_item_responsive_draw_description);
            radioButton = root.findViewById(R.id.rb_item_responsive_draw_button);
        }

        private void onItemClicked(HapticPatternItem item, View view) {
            selectItem(item);
        }


        private void onRadioClicked(HapticPatternItem item, View view) {
            selectItem(item);
        }
    }

    /**
     * Implemented by ResponsiveDrawPresenterImpl to learn about each new selection.
     */
    public interface Listener {
        void onPatternSelected(String hapticPattern);
    }
}
