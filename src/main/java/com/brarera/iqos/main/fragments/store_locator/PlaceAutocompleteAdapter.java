/*
 * Supplies place-name suggestions to an autocomplete dropdown, using the Google Places compat
 * client. When the user types, the adapter's Filter calls fetchPredictions, which blocks for up to
 * 30 seconds on the Places task and copies the buffered response into a plain list. publishResults
 * then swaps that list into the shared predictions field, and getCount, getItem and getView all
 * read from it. Each row shows the prediction's primary text above its secondary text.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Places;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * getCount and getItem are overridden, so rows come from the predictions field rather than from
 * the superclass's own list, which the constructor leaves empty.
 */
class PlaceAutocompleteAdapter extends ArrayAdapter {

    public static final String TAG = "v";

    private final Activity activity;
    private final int itemLayoutResId;
    /**
     * A single Filter instance is handed out by getFilter, so every request goes through the same
     * Filter object.
     */
    private final AutocompleteFilter filter = new AutocompleteFilter();
    /**
     * publishResults replaces this reference outright. It becomes null when a filter pass produced
     * no values, which getCount treats as zero rows.
     */
    private ArrayList<AutocompletePrediction> predictions = new ArrayList<>();

    PlaceAutocompleteAdapter(@NonNull Activity activity, int itemLayoutResId) {
        super(activity, itemLayoutResId);
        this.activity = activity;
        this.itemLayoutResId = itemLayoutResId;
    }

    /**
     * Returns null in four cases: no network connection, an interrupted or failed task, a wait
     * longer than 30 seconds, or a null response. In all four, the filter reports an empty result.
     */
    private ArrayList<AutocompletePrediction> fetchPredictions(CharSequence queryText) {
        if (!NetworkConnectionManager.getInstance().isConnected()) {
            return null;
        }
        GeoDataClient client = Places.getGeoDataClient(activity);
        // Sends the raw query with no bounds and no autocomplete filter, so results are not
        // limited to an area or a place type.
        Task<AutocompletePredictionBufferResponse> results = client.getAutocompletePredictions(queryText.toString(), null, null);
        try {
            // Only a pending task is awaited: Tasks.await refuses the main thread, where a filter
            // may run, even for a task that is already complete.
            if (!results.isComplete()) {
                Tasks.await(results, 30L, TimeUnit.SECONDS);
            }
        } catch (ExecutionException | InterruptedException | TimeoutException ex) {
            return null;
        }
        // Reached only once the task has completed, so getResult does not block here.
        AutocompletePredictionBufferResponse predictions = results.getResult();
        if (predictions == null) {
            return null;
        }
        // Copies each prediction out of the data buffer into an ArrayList and closes the buffer,
        // so the list stays usable after the response is released.
        return DataBufferUtils.freezeAndClose(predictions);
    }

    @Override
    public int getCount() {
        // For example, after a two-character query publishResults stores a null list, and this
        // returns 0 rather than throwing.
        return predictions == null ? 0 : predictions.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates a new row only when no recycled view is offered. Otherwise the passed view is
        // rebound with new text.
        if (convertView == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            convertView = layoutInflater.inflate(itemLayoutResId, parent, false);
        }

        AutocompletePrediction prediction = getItem(position);
        if (prediction != null) {
            ConfigurableTextView titleTextView = (ConfigurableTextView) convertView.findViewById(R.id.title_text);
            ConfigurableTextView descriptionTextView = (ConfigurableTextView) convertView.findViewById(R.id.description_text);
            titleTextView.setTextSaveStyle(prediction.getPrimaryText(new StyleSpan(Typeface.BOLD))+"");
            descriptionTextView.setTextSaveStyle(prediction.getSecondaryText(new StyleSpan(Typeface.NORMAL)) + "");
        }

        return convertView;
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        // Expects 0 <= position < getCount(). The list view only asks for positions in that range.
        return predictions.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    public class AutocompleteFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Queries shorter than three characters make no network call. For "ab", the results
            // keep a null value and a count of 0, which publishResults turns into an empty
            // dropdown.
            if (constraint == null || constraint.length() < 3){
                return results;
            }
            ArrayList<AutocompletePrediction> filterData = fetchPredictions(constraint);
            if (filterData == null) {
                return results;
            }
            results.values = filterData;
            results.count = filterData.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null) {
                // Replaces the list even when values is null, so a short or failed query clears
                // the suggestions from the previous query.
                predictions = (ArrayList<AutocompletePrediction>) results.values;
            }
            // A non-empty result refreshes the rows. An empty one invalidates the data set so the
            // dropdown treats its data as no longer valid.
            if (results != null && results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
