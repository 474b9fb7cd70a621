/*
 * Feeds the search view's prediction popup with FAQ questions whose localized title contains the
 * typed text, and bolds the matched part. Its AutocompleteFilter matches the query against the
 * full list given at construction and stores the query on the adapter. publishResults then swaps
 * in the matches through updateItems, and getView highlights each title with that stored query.
 * The adapter keeps its own list and does not use ArrayAdapter's list, so getCount and getItem are
 * overridden to read it.
 */
package com.brarera.iqos.main.fragments.faq.faq_category;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import faq.FaqQuestion;

import java.util.List;

@Deprecated
public class FaqCategoryAutocompleteAdapter extends ArrayAdapter {
    private final Activity activity;
    @LayoutRes
    private final int layoutResId;
    /**
     * Created once, over the full question list, so later filter runs search all questions even
     * after updateItems has narrowed the list on show.
     */
    private final AutocompleteFilter filter;
    private List<FaqQuestion> items;
    /**
     * Set by performFiltering and read by getView, so each visible row is highlighted with the
     * query that produced the current results.
     */
    private CharSequence searchText;

    public FaqCategoryAutocompleteAdapter(@NonNull Activity context, @LayoutRes int resId, List<FaqQuestion> items) {
        // No list goes to the superclass, and all counts and items come from the items field
        // instead.
        super(context, resId);
        layoutResId = resId;
        this.activity = context;
        this.items = items;

        filter = new AutocompleteFilter(items);
    }

    public void updateItems(List<FaqQuestion> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(layoutResId, parent, false);
        }
        // Rows keep whatever text the recycled view held when the title key is null or localizes
        // to an empty string.
        FaqQuestion item = getItem(position);
        if (item != null) {
            ConfigurableTextView text = view.findViewById(R.id.title_text);

            if (item.getTitleKey() != null) {
                String localizedTitle = ConfigurationManager.getInstance().localize(item.getTitleKey());
                if (!localizedTitle.isEmpty()) {
                    text.setText(FaqCategoryUtils.highlightMatch(localizedTitle, searchText));
                }
            }
        }
        return view;
    }

    @Override
    @NonNull
    public AutocompleteFilter getFilter() {
        return filter;
    }

    @Override
    @Nullable
    public FaqQuestion getItem(int position) {
        // Only called for positions below getCount, which is 0 while items is null.
        return items.get(position);
    }

    public class AutocompleteFilter extends Filter {
        private final List<FaqQuestion> items;

        public AutocompleteFilter(List<FaqQuestion> items) {
            this.items = items;
        }

        /**
         * A null or empty query returns the whole original list, so clearing the text shows every
         * question again. Otherwise only titles are searched, because searchTitle is true.
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            FaqCategoryAutocompleteAdapter.this.searchText = charSequence;
            List<FaqQuestion> foundQuestions;
            if (charSequence != null && charSequence.length() > 0) {
                foundQuestions = FaqCategoryUtils.filterFaqs(items, charSequence, true);
                filterResults.count = foundQuestions.size();
                filterResults.values = foundQuestions;
            } else {
                foundQuestions = items;
                filterResults.count = foundQuestions.size();
                filterResults.values = foundQuestions;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the adapter's list with the filter's result list and refreshes the popup.
            updateItems((List<FaqQuestion>) filterResults.values);
        }
    }
}
