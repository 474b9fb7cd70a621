/*
 * Keeps labelled values in a RecyclerView of fixed-height rows and tracks the value in the middle
 * row as selectedIndex. Value index i sits at adapter position i + 1 because of the leading empty
 * row, and every conversion between the two adds or subtracts that one. The selection moves either
 * when a snapped scroll settles (onScrollSettled) or through select (the buttons and removeItems).
 * Both paths go through setSelectedIndex, which is the only place that tells the listener.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ParentalControlPickerItemBinding;
import app.ui.binding.PickerViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of values (picker_view_lyout) showing three rows; the middle row is the
 * selected value. The list holds an empty row before the first and after the last value, so
 * getItemCount() is the number of values plus two. The top and bottom buttons step the selection.
 */
public class PickerView extends FrameLayout {

    /**
     * Three rows of rowHeight make up the list height, so only the value above, the selected value
     * and the value below are shown.
     */
    private static final int VISIBLE_ROWS = 3;
    private static final int ROW_HEIGHT_DP = 48;

    private final PickerViewBinding binding;
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final PickerAdapter adapter = new PickerAdapter();
    private final int rowHeight;

    private int selectedIndex = 0;
    @Nullable
    private OnValueSelectedListener listener;

    public PickerView(@NonNull Context context) {
        this(context, null);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PickerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // This is 48 dp in pixels: at density 2.0 it is 96, which makes the list 288 pixels tall.
        rowHeight = Math.round(ROW_HEIGHT_DP * getResources().getDisplayMetrics().density);

        RecyclerView list = binding.pickerList;
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = rowHeight * VISIBLE_ROWS;
        list.setLayoutParams(params);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        snapHelper.attachToRecyclerView(list);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollSettled();
                }
            }
        });

        // Stepping past either end does nothing, because select ignores indexes outside the
        // values.
        binding.topButton.setOnClickListener(v -> select(selectedIndex - 1));
        binding.bottomButton.setOnClickListener(v -> select(selectedIndex + 1));
    }

    public void setListener(@Nullable OnValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setButtonsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.topButton.setVisibility(visibility);
        binding.bottomButton.setVisibility(visibility);
    }

    /**
     * Replaces all values and jumps back to the first one; the listener is not told of this reset.
     */
    public void setValues(@NonNull List<PickerItem> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        selectedIndex = 0;
        // With adapter position 0 (the empty row) at the top, value 0 sits in the middle row.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /** Appends values after the last one. */
    public void addItems(@NonNull List<PickerItem> items) {
        int start = adapter.items.size();
        adapter.items.addAll(items);
        // Positions shift by one for the leading empty row. Appending two values to three inserts
        // adapter positions 4 and 5, just before the trailing empty row.
        adapter.notifyItemRangeInserted(start + 1, items.size());
    }

    /** Removes the last count values; a selection beyond the end moves to the new last value. */
    public void removeItems(int count) {
        // count must not be negative, or subList's start would pass its end and throw. A count
        // above the size removes every value.
        int size = adapter.items.size();
        int removed = Math.min(count, size);
        adapter.items.subList(size - removed, size).clear();
        adapter.notifyItemRangeRemoved(size - removed + 1, removed);
        // Example: with three values and the third selected, removeItems(2) clears adapter
        // positions 2 and 3 and then selects index 0. Emptying the list keeps the old index, so
        // getSelectedValue returns null.
        if (selectedIndex >= adapter.items.size() && !adapter.items.isEmpty()) {
            select(adapter.items.size() - 1);
        }
    }

    /** Number of rows, the two empty rows included. */
    public int getItemCount() {
        return adapter.getItemCount();
    }

    /** The value of the middle row, null when the picker has no values. */
    @Nullable
    public Double getSelectedValue() {
        if (selectedIndex < 0 || selectedIndex >= adapter.items.size()) {
            return null;
        }
        return adapter.items.get(selectedIndex).getValue();
    }

    private void select(int index) {
        if (index < 0 || index >= adapter.items.size()) {
            return;
        }
        // the row above the selected one is the first visible row
        layoutManager.scrollToPositionWithOffset(index, 0);
        // The listener hears of the new value here, without waiting for the list to settle.
        setSelectedIndex(index);
    }

    private void onScrollSettled() {
        View center = snapHelper.findSnapView(layoutManager);
        if (center != null) {
            int position = layoutManager.getPosition(center);
            // The centred row's position minus one is the value index, clamped into range. The
            // leading empty row maps to value 0 and the trailing one to the last value.
            setSelectedIndex(Math.max(0, Math.min(position - 1, adapter.items.size() - 1)));
        }
    }

    private void setSelectedIndex(int index) {
        // Repeats are dropped, so the listener hears each change once even when both a button and
        // a settle report it.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        // An index outside the values, such as 0 on an empty picker, is stored but not reported.
        if (listener != null && index >= 0 && index < adapter.items.size()) {
            listener.onValueSelected(adapter.items.get(index));
        }
    }

    public interface OnValueSelectedListener {
        void onValueSelected(@NonNull PickerItem item);
    }

    public static class PickerItem {
        private final String label;
        private final Double value;

        public PickerItem(String label, Double value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public Double getValue() {
            return value;
        }
    }

    /**
     * Holds the values. The outer view edits items directly and makes the matching notify calls
     * itself.
     */
    private class PickerAdapter extends RecyclerView.Adapter<RowHolder> {
        final List<PickerItem> items = new ArrayList<>();

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ParentalControlPickerItemBinding row = ParentalControlPickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each row is forced to rowHeight, so three rows fill the list exactly and the snap
            // lands on whole rows.
            row.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // rows 0 and last are the empty rows around the values
            boolean value = position > 0 && position <= items.size();
            holder.row.pickerItemText.setText(value ? items.get(position - 1).getLabel() : "");
        }

        @Override
        public int getItemCount() {
            return items.size() + 2;
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final ParentalControlPickerItemBinding row;

        RowHolder(ParentalControlPickerItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
