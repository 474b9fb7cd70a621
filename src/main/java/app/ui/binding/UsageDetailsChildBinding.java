/*
 * Binds layout_usage_details_child: a LinearLayoutCompat root containing a UsageChartView, a
 * header text, a CustomSpinner, and a switch row made of a RelativeLayout, a SwitchCompat and its
 * label. Both inflate methods pass the inflated root to bind, which checks the six IDs in order
 * and throws on the first missing one. The class only stores the references; it adds no listeners
 * and reads no values from the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.usage_chart.UsageChartView;
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.CustomSpinner;
import com.brarera.store.PMIAPPM06543.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UsageDetailsChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Bound to usage_details_child_chart. Each ID in this layout carries the usage_details_child_
     * prefix, which the field names drop.
     */
    @NonNull
    public final UsageChartView usageChart;

    @NonNull
    public final ConfigurableTextView header;

    /**
     * Bound to usage_details_child_spinner. It must be the app's CustomSpinner, because
     * findChildViewById's result is assigned to this type.
     */
    @NonNull
    public final CustomSpinner spinner;

    /**
     * Bound to usage_details_child_switch. The switch, its container and its label use three
     * distinct IDs and are looked up separately.
     */
    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final RelativeLayout switchContainer;

    @NonNull
    public final ConfigurableTextView switchText;

    private UsageDetailsChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull UsageChartView usageChart, @NonNull ConfigurableTextView header,
            @NonNull CustomSpinner spinner, @NonNull SwitchCompat switchCompat,
            @NonNull RelativeLayout switchContainer, @NonNull ConfigurableTextView switchText) {
        this.rootView = rootView;
        this.usageChart = usageChart;
        this.header = header;
        this.spinner = spinner;
        this.switchCompat = switchCompat;
        this.switchContainer = switchContainer;
        this.switchText = switchText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes wait until the view is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the inflater returns the layout root for bind.
        View root = inflater.inflate(R.layout.layout_usage_details_child, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageDetailsChildBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Order of checks is chart, header, spinner, switch, switch container, label; the first
        // null ends the block with id naming that view.
        missingId: {
            id = R.id.usage_details_child_chart;
            UsageChartView usageChart = ViewBindings.findChildViewById(rootView, R.id.usage_details_child_chart);
            if (usageChart == null) {
                break missingId;
            }

            id = R.id.usage_details_child_header;
            ConfigurableTextView header = ViewBindings.findChildViewById(rootView, R.id.usage_details_child_header);
            if (header == null) {
                break missingId;
            }

            id = R.id.usage_details_child_spinner;
            CustomSpinner spinner = ViewBindings.findChildViewById(rootView, R.id.usage_details_child_spinner);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.usage_details_child_switch;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, R.id.usage_details_child_switch);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.usage_details_child_switch_container;
            RelativeLayout switchContainer = ViewBindings.findChildViewById(rootView, R.id.usage_details_child_switch_container);
            if (switchContainer == null) {
                break missingId;
            }

            id = R.id.usage_details_child_switch_text;
            ConfigurableTextView switchText = ViewBindings.findChildViewById(rootView, R.id.usage_details_child_switch_text);
            if (switchText == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new UsageDetailsChildBinding((LinearLayoutCompat) rootView, usageChart, header,
                    spinner, switchCompat, switchContainer, switchText);
        }
        // The message ends with the package:id/entry name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
