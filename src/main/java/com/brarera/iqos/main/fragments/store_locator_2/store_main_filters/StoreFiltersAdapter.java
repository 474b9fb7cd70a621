/*
 * RecyclerView adapter meant for store filter rows; it reports zero items, so the list it backs
 * stays empty and no holder is created or bound.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_main_filters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StoreFiltersAdapter extends RecyclerView.Adapter<StoreFiltersAdapter.FilterViewHolder> {

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {

    }

    /**
     * This zero count alone keeps RecyclerView from calling the create and bind methods above.
     */
    @Override
    public int getItemCount() {
        return 0;
    }


}
