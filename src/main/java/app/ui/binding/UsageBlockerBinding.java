/*
 * Collects the ScrollView root of the usage blocker layout with its confirm button, description
 * and title into one object. The child IDs that bind looks up carry a usage_consent prefix that
 * differs from the class name, so searches for this layout's IDs must use that prefix. inflate
 * builds the layout and passes it to bind, which checks each child before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Usage blocker binding.
 */
public final class UsageBlockerBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConfigurableButton confirmButton;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final ConfigurableTextView title;

    private UsageBlockerBinding(@NonNull ScrollView root,
                                @NonNull ConfigurableButton confirmButton,
                                @NonNull ConfigurableTextView description,
                                @NonNull ConfigurableTextView title) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Bind usage blocker binding.
     *
     * @param view the view
     * @return the usage blocker binding
     */
    @NonNull
    public static UsageBlockerBinding bind(@NonNull View view) {
        // Holds the ID being resolved. It ends as the first missing child's ID, or goes unused
        // when all three exist.
        int id;
        id = R.id.usage_consent_confirm_button;
        ConfigurableButton confirmButton = ViewBindings.findChildViewById(view, R.id.usage_consent_confirm_button);
        if (confirmButton != null) {
            id = R.id.usage_consent_description;
            ConfigurableTextView description = ViewBindings.findChildViewById(view, R.id.usage_consent_description);
            if (description != null) {
                id = R.id.usage_consent_title;
                ConfigurableTextView title = ViewBindings.findChildViewById(view, R.id.usage_consent_title);
                if (title != null) {
                    // The cast requires the layout root to be a ScrollView, the same type getRoot
                    // returns.
                    return new UsageBlockerBinding((ScrollView) view, confirmButton, description, title);
                }
            }
        }
        // Example: if the confirm button is present but the description is missing, id stays at
        // usage_consent_description, the title lookup never runs, and that name appears in the
        // exception.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate usage blocker binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the usage blocker binding
     */
    @NonNull
    public static UsageBlockerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the ScrollView itself, which bind casts;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_usage_blocker, parent, false);
        // The parent is used unchecked on this path, so it must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate usage blocker binding.
     *
     * @param inflater the inflater
     * @return the usage blocker binding
     */
    @NonNull
    public static UsageBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back with no parent, so root layout attributes from the layout file are
        // not applied.
        return inflate(inflater, null, false);
    }
}
