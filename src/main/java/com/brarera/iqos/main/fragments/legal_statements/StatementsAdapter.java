/*
 * Renders legal statement rows in a RecyclerView. Each row shows the localized title of a
 * StatementItem and reports a tap to the listener given at construction. setItems replaces the
 * whole list, and onBindViewHolder hands the item at a position to its holder.
 */
package com.brarera.iqos.main.fragments.legal_statements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class StatementsAdapter extends RecyclerView.Adapter<StatementsAdapter.ItemViewHolder> {

    /**
     * setItems copies into this list, so later changes to the caller's list don't reach the
     * adapter.
     */
    private final List<StatementItem> items = new ArrayList<>();
    private final LegalStatementsPresenter.ItemClickListener listener;

    public StatementsAdapter(LegalStatementsPresenter.ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StatementsAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_listed_item_content_layout, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Immutable row data. The screen id and legal code are passed on when the row is tapped,
     * titleKey is localized for display, and the presenter checks url for null or empty before
     * using it.
     */
    public static class StatementItem {

        private final String screenId;
        private final String legalCode;
        private final String titleKey;
        private final String url;

        public StatementItem(String screenId, String legalCode, String titleKey, String url) {
            this.screenId = screenId;
            this.legalCode = legalCode;
            this.titleKey = titleKey;
            this.url = url;
        }

        public String getLegalCode() {
            return legalCode;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getTitleKey() {
            return titleKey;
        }

        public String getUrl() {
            return url;
        }

    }

    public void setItems(List<StatementItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Refreshes all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StatementsAdapter.ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so the holder can reach the adapter's listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ConfigurableTextView titleView;
        private final View itemView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.simple_listed_item_title);

        }

        public void bind(StatementItem item) {
            titleView.setTextByKey(item.getTitleKey());
            // Set on every bind because holders are recycled, so the new listener replaces the one
            // for the item the holder showed before.
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }

        private void onItemClicked(StatementItem item, View view) {
            listener.onStatementSelected(item);
        }

    }

}
