package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binding for the layout fragment_yap_activation
 */
public final class YapActivationBinding implements ViewBinding {

    /**
     * The activation {@link ConfigurableButton}
     */
    @NonNull
    public final ConfigurableButton activationButton;

    /**
     * The {@link ConfigurableTextView} with the activation description
     */
    @NonNull
    public final ConfigurableTextView descriptionText;

    /**
     * The {@link DeviceAssetsView} that shows the device image
     */
    @NonNull
    public final DeviceAssetsView deviceImage;

    /**
     * The device {@link ProgressBar}
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The {@link ConfigurableTextView} with the device status
     */
    @NonNull
    public final ConfigurableTextView statusText;

    /**
     * The skip {@link ConfigurableButton}
     */
    @NonNull
    public final ConfigurableButton skipButton;

    /**
     * The {@link ConfigurableTextView} with the Title of the activation screen
     */
    @NonNull
    public final ConfigurableTextView titleText;

    /**
     * The {@link LinearLayout} that contains the bottom views
     */
    @NonNull
    public final LinearLayout bottomViewContainer;

    /**
     * The inflated layout root, stored as the ConstraintLayout that bind cast it to. getRoot
     * returns this same instance.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Private, so instances come only from bind, which passes a view for every argument only after
     * each lookup has returned non-null.
     */
    private YapActivationBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ConfigurableButton activationButton,
            @NonNull final ConfigurableTextView descriptionText,
            @NonNull final DeviceAssetsView deviceImage,
            @NonNull final ProgressBar progressBar,
            @NonNull final ConfigurableTextView statusText,
            @NonNull final ConfigurableButton skipButton,
            @NonNull final ConfigurableTextView titleText,
            @NonNull final LinearLayout bottomViewContainer
    ) {
        this.root = root;
        this.activationButton = activationButton;
        this.descriptionText = descriptionText;
        this.deviceImage = deviceImage;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.skipButton = skipButton;
        this.titleText = titleText;
        this.bottomViewContainer = bottomViewContainer;
    }

    /**
     * Inflates the layout represented by {@link YapActivationBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return YapActivationBinding with the layout inflated
     */
    @NonNull
    public static YapActivationBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link YapActivationBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return YapActivationBinding with the layout inflated
     */
    @NonNull
    public static YapActivationBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always passes false, so inflate returns the layout root and not the parent.
        // The parent is still passed so that it generates layout params for the root.
        final View view = layoutInflater.inflate(R.layout.fragment_yap_activation, viewGroup, false);
        // Attaching is done by hand after inflating. A true attachToRoot with a null viewGroup
        // throws NullPointerException here.
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a YapActivationBinding
     * @param view View that represent the current layout
     * @return YapActivationBinding with the views of the layout
     */
    @NonNull
    public static YapActivationBinding bind(@NonNull final View view) {
        // Id of the view being looked up, reported if that view is missing
        int missingId = R.id.yap_activation_button;
        // Views are looked up one at a time in this fixed order, and the first absent one ends the
        // lookup. If both the status text and the title text are missing, only the status text id
        // is reported.
        final ConfigurableButton activationButton = ViewBindings.findChildViewById(view, R.id.yap_activation_button);
        if(activationButton != null) {
            missingId = R.id.yap_activation_description_text;
            final ConfigurableTextView descriptionText = ViewBindings.findChildViewById(view, R.id.yap_activation_description_text);
            if(descriptionText != null) {
                missingId = R.id.yap_activation_device_image;
                final DeviceAssetsView deviceImage = ViewBindings.findChildViewById(view, R.id.yap_activation_device_image);
                if(deviceImage != null) {
                    missingId = R.id.yap_activation_device_progress_bar;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.yap_activation_device_progress_bar);
                    if(progressBar != null) {
                        missingId = R.id.yap_activation_device_status_text;
                        final ConfigurableTextView statusText = ViewBindings.findChildViewById(view, R.id.yap_activation_device_status_text);
                        if(statusText != null) {
                            missingId = R.id.yap_activation_skip_button;
                            final ConfigurableButton skipButton = ViewBindings.findChildViewById(view, R.id.yap_activation_skip_button);
                            if(skipButton != null) {
                                missingId = R.id.yap_activation_title_text;
                                final ConfigurableTextView titleText = ViewBindings.findChildViewById(view, R.id.yap_activation_title_text);
                                if(titleText != null) {
                                    missingId = R.id.yap_bottom_view_container;
                                    final LinearLayout bottomViewContainer = ViewBindings.findChildViewById(view, R.id.yap_bottom_view_container);
                                    if(bottomViewContainer != null) {
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout. Any other root type throws
                                        // ClassCastException instead of the missing-view error.
                                        return new YapActivationBinding(
                                                (ConstraintLayout) view,
                                                activationButton,
                                                descriptionText,
                                                deviceImage,
                                                progressBar,
                                                statusText,
                                                skipButton,
                                                titleText,
                                                bottomViewContainer
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. missingId then holds the id of the first
        // absent view, and its full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
