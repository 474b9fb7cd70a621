/*
 * Wraps the location disclaimer layout, exposing its title and disclaimer texts, close image,
 * keep-sharing and turn-off buttons, and the LinearLayout used as an "ok, got it" control. The
 * inflate overloads build the view tree and delegate to bind. bind resolves all six children in a
 * fixed order and either returns a fully populated binding or throws, so no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class LocationDisclaimerBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConfigurableTextView disclaimerText;

    @NonNull
    public final ConfigurableButton keepSharingButton;

    @NonNull
    public final LinearLayout okGotItButton;

    @NonNull
    public final ConfigurableTextView titleText;

    @NonNull
    public final ConfigurableButton turnOffLocationButton;

    private LocationDisclaimerBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView closeButton, @NonNull ConfigurableTextView disclaimerText, @NonNull ConfigurableButton keepSharingButton, @NonNull LinearLayout okGotItButton, @NonNull ConfigurableTextView titleText, @NonNull ConfigurableButton turnOffLocationButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.disclaimerText = disclaimerText;
        this.keepSharingButton = keepSharingButton;
        this.okGotItButton = okGotItButton;
        this.titleText = titleText;
        this.turnOffLocationButton = turnOffLocationButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the ScrollView itself. Attaching
        // afterwards with addView keeps that return value, and requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.location_disclaimer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationDisclaimerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed check it holds the first missing
        // view's ID. For example, if closeButton and disclaimerText are found but
        // keepSharingButton is not, id stays at location_disclaimer_keep_sharing_button.
        int id;
        id = R.id.location_disclaimer_close_button;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.location_disclaimer_disclaimer_text_view;
            ConfigurableTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText != null) {
                id = R.id.location_disclaimer_keep_sharing_button;
                ConfigurableButton keepSharingButton = ViewBindings.findChildViewById(rootView, id);
                if (keepSharingButton != null) {
                    id = R.id.location_disclaimer_ok_got_it_button;
                    // The result is cast to the declared type on assignment. If the view under
                    // this ID is not a LinearLayout, this throws ClassCastException instead of the
                    // missing-view error.
                    LinearLayout okGotItButton = ViewBindings.findChildViewById(rootView, id);
                    if (okGotItButton != null) {
                        id = R.id.location_disclaimer_title_text_view;
                        ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.location_disclaimer_turn_of_location_button;
                            ConfigurableButton turnOffLocationButton = ViewBindings.findChildViewById(rootView, id);
                            if (turnOffLocationButton != null) {
                                // All six lookups succeeded. The cast requires the layout root to
                                // be a ScrollView.
                                return new LocationDisclaimerBinding((ScrollView) rootView, closeButton, disclaimerText, keepSharingButton, okGotItButton, titleText, turnOffLocationButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the ID, and the thrown
        // message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
