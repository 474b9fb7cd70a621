/*
 * Binds one inflated layout whose root is a scroll view to typed fields for two buttons, a title,
 * a description and a linear container. inflate builds the view tree and passes it to bind. bind
 * finds each child by id and calls the private constructor only when all five are found; otherwise
 * it throws a NullPointerException naming the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceErrorsAndSecurityBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConfigurableButton agreeButton;

    @NonNull
    public final ConfigurableButton declineButton;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final ConfigurableTextView titleText;

    private DeviceErrorsAndSecurityBinding(@NonNull final ScrollView root,
            @NonNull final ConfigurableButton agreeButton,
            @NonNull final ConfigurableButton declineButton,
            @NonNull final ConfigurableTextView descriptionText,
            @NonNull final LinearLayout fragmentContainer,
            @NonNull final ConfigurableTextView titleText) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.declineButton = declineButton;
        this.descriptionText = descriptionText;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * The root must be a ScrollView or the cast in the return throws ClassCastException; the
     * children are looked up below the root, not on it.
     */
    @NonNull
    public static DeviceErrorsAndSecurityBinding bind(@NonNull final View rootView) {
        // Tracks the id of the lookup under way, so a null result leaves it naming the first
        // missing view in search order, which the error then reports.
        int id;
        id = R.id.device_errors_and_security_agree_button;
        ConfigurableButton agreeButton = ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_agree_button);
        if (agreeButton != null) {
            id = R.id.device_errors_and_security_decline_button;
            ConfigurableButton declineButton = ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_decline_button);
            if (declineButton != null) {
                id = R.id.device_errors_and_security_description;
                ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_description);
                if (descriptionText != null) {
                    id = R.id.device_errors_and_security_fragment_container;
                    LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_fragment_container);
                    if (fragmentContainer != null) {
                        id = R.id.device_errors_and_security_title;
                        ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_title);
                        if (titleText != null) {
                            return new DeviceErrorsAndSecurityBinding((ScrollView) rootView, agreeButton, declineButton, descriptionText, fragmentContainer, titleText);
                        }
                    }
                }
            }
        }
        // For example, with both buttons found but no description, id still holds the description
        // id, and the message is the fixed prefix joined to that id's full package:id/name
        // resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeviceErrorsAndSecurityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate applies the parent's layout parameters but leaves the
        // view detached. With true, inflate would return the parent instead of the new root that
        // bind needs, so attaching is done by hand below. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.device_errors_and_security_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static DeviceErrorsAndSecurityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
