/*
 * Binds one weekly usage item: a LinearLayoutCompat root holding a day label, a circular graph
 * view and a value label. bind looks up the three children in turn and throws a
 * NullPointerException naming the first one missing. inflate creates the layout and runs it
 * through bind, attaching it to a parent only when requested.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.nbw2_usage.usage.MultiCircularGraphView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Weekly usage binding.
 */
public final class WeeklyUsageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final ConfigurableTextView dayText;

    /**
     * A custom graph view; the layout must declare this class or a subclass under usage_graph, or
     * the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final MultiCircularGraphView usageGraph;

    @NonNull
    public final ConfigurableTextView valueText;

    private WeeklyUsageBinding(@NonNull LinearLayoutCompat root,
                               @NonNull ConfigurableTextView dayText,
                               @NonNull MultiCircularGraphView usageGraph,
                               @NonNull ConfigurableTextView valueText) {
        this.root = root;
        this.dayText = dayText;
        this.usageGraph = usageGraph;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Bind weekly usage binding.
     *
     * @param view the view
     * @return the weekly usage binding
     */
    @NonNull
    public static WeeklyUsageBinding bind(@NonNull View view) {
        // Set before each lookup so that the error message refers to the child whose lookup just
        // returned null.
        int id;
        id = R.id.day_text;
        ConfigurableTextView dayText = ViewBindings.findChildViewById(view, R.id.day_text);
        if (dayText != null) {
            id = R.id.usage_graph;
            // Runs only after dayText was found; a missing day label stops the search before the
            // graph is checked.
            MultiCircularGraphView usageGraph = ViewBindings.findChildViewById(view, R.id.usage_graph);
            if (usageGraph != null) {
                id = R.id.value_text;
                ConfigurableTextView valueText = ViewBindings.findChildViewById(view, R.id.value_text);
                if (valueText != null) {
                    // Reached when all three children exist; the root must be a LinearLayoutCompat
                    // for the cast to succeed.
                    return new WeeklyUsageBinding((LinearLayoutCompat) view, dayText, usageGraph, valueText);
                }
            }
        }
        // Example: if dayText and usageGraph are found but value_text is absent, id is
        // R.id.value_text and its full resource name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate weekly usage binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the weekly usage binding
     */
    @NonNull
    public static WeeklyUsageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets root layout attributes apply while keeping the
        // item's own root as the bound view.
        View root = inflater.inflate(R.layout.item_nbw2_home_weekly_usage, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate weekly usage binding.
     *
     * @param inflater the inflater
     * @return the weekly usage binding
     */
    @NonNull
    public static WeeklyUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent layout parameters; whoever adds it later must
        // provide them.
        return inflate(inflater, null, false);
    }
}
