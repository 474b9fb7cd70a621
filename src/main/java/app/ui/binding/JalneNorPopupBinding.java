package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Represents the layout in connected_care_popup_small_image.xml
 */
public final class JalneNorPopupBinding implements ViewBinding {

    /**
     * The NestedScrollView from the androidx core library, not android.widget.ScrollView. The
     * layout root must be that class for the cast in bind to succeed.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final ConfigurableButton actionButton;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final ConfigurableTextView hexErrorCode;

    @NonNull
    public final ConfigurableButton secondaryButton;

    @NonNull
    public final ConfigurableTextView title;

    /**
     * Private, so bind is the only caller, and it calls this only once all five child views have
     * been found.
     */
    private JalneNorPopupBinding(
            @NonNull final NestedScrollView root,
            @NonNull final ConfigurableButton actionButton,
            @NonNull final ConfigurableTextView description,
            @NonNull final ConfigurableTextView hexErrorCode,
            @NonNull final ConfigurableButton secondaryButton,
            @NonNull final ConfigurableTextView title
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.description = description;
        this.hexErrorCode = hexErrorCode;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    /**
     * Inflates the layout represented by {@link JalneNorPopupBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return JalneNorPopupBinding with the layout inflated
     */
    @NonNull
    public static JalneNorPopupBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the popup root stays detached and has no container layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link JalneNorPopupBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return JalneNorPopupBinding with the layout inflated
     */
    @NonNull
    public static JalneNorPopupBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so the popup root is returned. Attaching by hand needs a
        // non-null viewGroup when attachToRoot is true.
        final View view = layoutInflater.inflate(R.layout.connected_care_popup_small_image, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a JalneNorPopupBinding
     * @param rootView View that represent the current layout
     * @return JalneNorPopupBinding with the views of the layout
     */
    @NonNull
    public static JalneNorPopupBinding bind(@NonNull final View rootView) {
        // Id of the view being looked up, reported if that view is missing
        int missingId = R.id.connected_care_popup_action_button;
        // The five views are searched in this order, and the first miss ends the search. If the
        // hex error code and the secondary button are both absent, only the hex error code id is
        // reported.
        final ConfigurableButton actionButton = ViewBindings.findChildViewById(rootView, R.id.connected_care_popup_action_button);
        if(actionButton != null) {
            missingId = R.id.connected_care_popup_description;
            final ConfigurableTextView description = ViewBindings.findChildViewById(rootView, R.id.connected_care_popup_description);
            if(description != null) {
                missingId = R.id.connected_care_popup_hex_error_code;
                final ConfigurableTextView hexErrorCode = ViewBindings.findChildViewById(rootView, R.id.connected_care_popup_hex_error_code);
                if(hexErrorCode != null) {
                    missingId = R.id.connected_care_popup_secondary_button;
                    final ConfigurableButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.connected_care_popup_secondary_button);
                    if(secondaryButton != null) {
                        missingId = R.id.connected_care_popup_title;
                        final ConfigurableTextView title = ViewBindings.findChildViewById(rootView, R.id.connected_care_popup_title);
                        if(title != null) {
                            // Throws ClassCastException unless the root is an androidx
                            // NestedScrollView.
                            return new JalneNorPopupBinding(
                                    (NestedScrollView) rootView,
                                    actionButton,
                                    description,
                                    hexErrorCode,
                                    secondaryButton,
                                    title
                            );
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null. The message names the first absent view's
        // resource.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
