/*
 * Horizontal picker of labelled integer values, built on a RecyclerView with a LinearSnapHelper so
 * that the item snapped to the centre is the selection. When scrolling goes idle, or after the
 * first scroll callback of a programmatic jump, the snapped view's adapter position is compared
 * with selectedIndex. A change re-binds the old item in the plain style and the new one with the
 * selected payload, then tells the listener. setValues resets the selection to index 0.
 */
package com.brarera.iqos.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalPickerView extends LinearLayout {

    private static final int ITEM_WIDTH = 80;
    private static final int SELECTED_TEXT_SIZE = 28;
    private static final int TEXT_SIZE = 14;

    private static final int SELECTED_LINE_HEIGHT = 90;
    private static final int LINE_HEIGHT = 50;

    private static final int SELECTED_MARGIN_TOP = 12;
    private static final int MARGIN_TOP = 40;

    /**
     * Payload passed to notifyItemChanged to mark the one item to bind in the selected style; a
     * bind without it draws the plain style.
     */
    private static final String SELECTED_ITEM_PAYLOAD = "SELECTED_ITEM_PAYLOAD";

    @ColorRes
    private static final int selectedColorRes = R.color.iqos_dark;

    @ColorRes
    private static final int unselectedColorRes = R.color.grey_dark;

    private final PickerAdapter adapter = new PickerAdapter();

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LinearSnapHelper snapHelper;
    /**
     * Adapter position of the item drawn as selected, compared with the snapped position to detect
     * a change.
     */
    private int selectedIndex = 0;
    private Optional<ValueSelectedListener> listener = Optional.empty();
    /**
     * Set by scrollToIndex so the next onScrolled callback settles the selection, since a jump by
     * scrollToPosition raises onScrolled but no idle scroll state.
     */
    private boolean pendingScroll = false;

    public HorizontalPickerView(Context context) {
        super(context);
        initialize();
    }

    public HorizontalPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HorizontalPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public HorizontalPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_horizontal_picker, this, true);
        recyclerView = view.findViewById(R.id.rv_horizontal_picker);
        // Turns off change animations so re-binding the old and new selection does not cross-fade.
        recyclerView.setItemAnimator(null);

        recyclerView.setAdapter(adapter);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Padding of half the screen minus 40 dp on each side lets the first and last items reach
        // the centre; e.g. a 1080 px screen at density 2.625 gives 540 - 105 = 435 px.
        int horizontalPadding = screenWidth / 2 - (int) dpToPx(MARGIN_TOP, getContext());
        recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(snapHelper);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state settles, so the selection updates once a drag or fling has
                // fully stopped and snapped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollSettled();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (pendingScroll) {
                    pendingScroll = false;

                    // Posted so the snap view is looked up after the layout for scrollToPosition
                    // has run; the flag is cleared first so only the first callback posts.
                    HorizontalPickerView.this.recyclerView.post(this::settleScroll);
                }
            }

            private void settleScroll() {
                onScrollSettled();
            }
        });
    }

    private void onScrollSettled() {
        // Nothing changes when no snap view exists, as with nothing laid out, or when the snapped
        // position equals selectedIndex.
        Optional.ofNullable(snapHelper.findSnapView(layoutManager))
                .map(this::positionOfChild)
                .filter(this::isNewIndex)
                .ifPresent(this::onSelectedIndexChanged);
    }

    private void onSelectedIndexChanged(Integer newIndex) {
        // Re-binds the old item without a payload, turning it back to the plain style, before
        // selectedIndex moves.
        adapter.notifyItemChanged(selectedIndex);

        selectedIndex = newIndex;
        adapter.notifyItemChanged(selectedIndex, SELECTED_ITEM_PAYLOAD);

        // The listener gets the item at the new index; nothing is sent if no listener is set or
        // the index is out of range.
        listener.ifPresent(this::notifyListener);
    }

    private void scrollToIndex(int indexToScroll, Integer selectedValue) {
        pendingScroll = true;//this means that we expect scroll completed callback soon
        recyclerView.scrollToPosition(indexToScroll);
    }

    public void setListener(@NonNull ValueSelectedListener listener) {
        this.listener = Optional.of(listener);
    }

    /**
     * Reads the live snapped view rather than selectedIndex, so during a scroll it can differ from
     * the item drawn as selected; empty when nothing is snapped.
     */
    public Optional<Integer> getSelectedValue() {
        return Optional.ofNullable(snapHelper.findSnapView(layoutManager))
                .map(this::positionOfView)
                .flatMap(adapter::streamItemAt)
                .map(HorizontalPickerView::boxedValueOf);
    }

    public void setSelectedValue(int value) {
        // Walks every item: each match scrolls to its index and each other item is re-bound plain;
        // selectedIndex only moves once the scroll settles, and with duplicate values the last
        // matching scroll is the one applied.
        for (int index = 0; index < adapter.getItemCount(); index++) {
            Optional<Integer> boxedValue = adapter.streamItemAt(index)
                    .map(PickerItem::getValue)
                    .filter(boxedValued -> isSameValue(value, boxedValued));

            int positionOfValue = index;

            boxedValue.ifPresentOrElse(boxedValued -> scrollToIndex(positionOfValue, boxedValued),
                    () -> refreshItem(positionOfValue));
        }
    }

    public void setValues(@NonNull List<PickerItem> items) {
        adapter.setItems(items);

        selectedIndex = 0;

        // Posted so the adapter has re-bound the new items plain before index 0 gets the selected
        // style; the list is not scrolled back to the start.
        recyclerView.post(this::refreshSelectedItem);
    }

    private static float dpToPx(float dp, Context context) {
        // Converts dp to px by densityDpi / 160; e.g. 50 dp at 480 dpi is 150 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private static Integer boxedValueOf(PickerItem itemToCheck) {
        return PickerItem.getBoxedValue(itemToCheck);
    }

    private static boolean isSameValue(int value, Integer boxedValued) {
        // Unboxes boxedValued, so values held in different Integer objects still compare by value.
        return boxedValued == value;
    }

    private boolean isNewIndex(Integer integer) {
        return integer != selectedIndex;
    }

    private Integer positionOfChild(View view) {
        return layoutManager.getPosition(view);
    }

    private Integer positionOfView(View view) {
        return layoutManager.getPosition(view);
    }

    private void notifyListener(ValueSelectedListener listener) {
        adapter.streamItemAt(selectedIndex)
                .ifPresent(listener::onValueSelected);
    }

    private void refreshSelectedItem() {
        adapter.notifyItemChanged(selectedIndex, SELECTED_ITEM_PAYLOAD);
    }

    private void refreshItem(int itemIndex) {
        adapter.notifyItemChanged(itemIndex);
    }

    /**
     * Immutable label and value pair; value is stored boxed and getValue unboxes it.
     */
    public static class PickerItem {
        private final String label;
        private final Integer value;

        public PickerItem(String label, Integer value) {
            this.label = label;
            this.value = value;
        }

        /**
         * Returns the value without unboxing, used by getSelectedValue.
         */
        static Integer getBoxedValue(PickerItem item) {
            return item.value;
        }

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ValueSelectedListener {
        void onValueSelected(@NonNull PickerItem pickerItem);
    }

    static class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.PickerViewHolder> {

        private List<PickerItem> items = new ArrayList<>();

        /**
         * Empty for an empty list or an index at or past the end; only the upper bound is checked,
         * so the index must be non-negative.
         */
        public Optional<PickerItem> streamItemAt(int index) {
            return Optional.of(items)
                    .filter(PickerAdapter::isNotEmpty)
                    .filter(list -> isIndexValid(index, list))
                    .map(list -> itemAt(index, list));
        }

        @Override
        public void onBindViewHolder(@NonNull PickerViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Only the first payload is checked; any other bind, including the full rebind after
            // setItems, draws the plain style.
            if (!payloads.isEmpty()
                    && payloads.get(0).equals(SELECTED_ITEM_PAYLOAD)) {
                holder.bindSelectedItem(items.get(position));
            } else {
                holder.bindItem(items.get(position));
            }
        }

        @NonNull
        @Override
        public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_horizontal_picker, parent, false);

            return new PickerViewHolder(itemView);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setItems(List<PickerItem> items) {
            // Keeps the caller's list by reference rather than copying it.
            this.items = items;

            // Every visible item re-binds plain; setValues posts a refresh afterwards to restore
            // the highlight.
            notifyDataSetChanged();
        }

        private static boolean isNotEmpty(List<PickerItem> list) {
            return !list.isEmpty();
        }

        private static boolean isIndexValid(int index, List<PickerItem> list) {
            return index < list.size();
        }

        private static PickerItem itemAt(int index, List<PickerItem> list) {
            return list.get(index);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
            holder.bindItem(items.get(position));
        }

        static class PickerViewHolder extends RecyclerView.ViewHolder {

            private final TextView valueView;
            private final View lineView;

            public PickerViewHolder(@NonNull View itemView) {
                super(itemView);
                valueView = itemView.findViewById(R.id.tv_horizontal_picker_value);
                lineView = itemView.findViewById(R.id.view_horizontal_picker_value_line);
            }

            public void bindItem(PickerItem item) {
                bindText(item.label, false);
                updateLine(false);
            }

            public void bindSelectedItem(PickerItem item) {
                bindText(item.label, true);
                updateLine(true);
            }

            private void bindText(String text, boolean isSelected) {
                valueView.setText(text);
                // setTextSize with one argument takes sp, so selected text is 28 sp and other text
                // 14 sp.
                valueView.setTextSize(isSelected ? SELECTED_TEXT_SIZE : TEXT_SIZE);

                Typeface typeface = ResourcesCompat.getFont(itemView.getContext(),
                        isSelected ? R.font.iqos_bold : R.font.iqos_regular);
                valueView.setTypeface(typeface);
            }

            private void updateLine(boolean isSelected) {
                ViewGroup.LayoutParams lineViewParams = lineView.getLayoutParams();
                lineViewParams.height = lineHeightFor(isSelected);
                // The cast requires the line view's parent in the item layout to be a
                // RelativeLayout, else ClassCastException.
                RelativeLayout.LayoutParams modifiableParams = (RelativeLayout.LayoutParams) lineViewParams;
                // The selected line is 90 dp tall with a 12 dp top margin, and the plain line is
                // 50 dp tall with a 40 dp top margin.
                modifiableParams.setMargins(0, lineMarginFor(isSelected), 0, 0);
                // Setting the params again requests a layout so the new height and margin take
                // effect.
                lineView.setLayoutParams(modifiableParams);
                lineView.setBackgroundColor(itemView.getContext().getResources()
                        .getColor(isSelected ? selectedColorRes : unselectedColorRes));
            }

            private int lineHeightFor(boolean isSelected) {
                return (int) dpToPx(isSelected ? SELECTED_LINE_HEIGHT : LINE_HEIGHT, itemView.getContext());
            }

            private int lineMarginFor(boolean isSelected) {
                return (int) dpToPx(isSelected ? SELECTED_MARGIN_TOP : MARGIN_TOP, itemView.getContext());
            }
        }
    }
}
