/*
 * RecyclerView adapter that shows one row for each FilterOption, with its name text set by key,
 * its count, and a flag icon whose enabled state marks selection. Rows take their initial flag
 * from a selected set passed in and report toggles to a FilterSelectionListener, which is what
 * updates that set.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Set;

class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder> {

    class FilterItemViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final ConfigurableTextView nameText;
        private final ConfigurableTextView countText;
        private final View flagIcon;

        public FilterItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            nameText = itemView.findViewById(R.id.filters_item_filter_name_text);
            countText = itemView.findViewById(R.id.filter_item_count_text);
            flagIcon = itemView.findViewById(R.id.filters_item_flag_icon);
        }

        /**
         * The icon is flipped first and its new enabled state is what gets reported, so a row for
         * key A that was off reports (A, true).
         */
        private void onItemClicked(FilterOption option, View view) {
            flagIcon.setEnabled(!flagIcon.isEnabled());
            listener.onFilterToggled(option.getKey(), flagIcon.isEnabled());
        }

        public void bind(FilterOption option) {
            // The flag is read from the shared set on every bind, so a recycled row shows whatever
            // the listener last stored for this key rather than its previous icon state.
            flagIcon.setEnabled(selected.contains(option.getKey()));
            nameText.setTextByKey(option.getKey());
            countText.setText(String.valueOf(option.getCount()));
            rootView.setOnClickListener(v -> onItemClicked(option, v));
        }
    }

    private final List<FilterOption> items;
    private final FilterSelectionListener listener;
    /**
     * This set is not copied; the adapter only reads from it.
     */
    private final Set<String> selected;

    FilterItemAdapter(List<FilterOption> items, FilterSelectionListener listener, Set<String> selected) {
        this.items = items;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_store_filter_item, parent, false);
        return new FilterItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
