/*
 * Binds a scrolling terms summary layout to typed fields for confirm and decline buttons, title
 * and description texts, and a linear container. bind resolves the five ids in a fixed order
 * beneath the root and only then calls the private constructor. On the first miss it throws a
 * NullPointerException with that view's resource name. inflate creates the view tree and routes it
 * through bind.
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

public final class TermsSummaryBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConfigurableButton confirmButton;

    @NonNull
    public final ConfigurableButton declineButton;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final ConfigurableTextView titleText;

    private TermsSummaryBinding(@NonNull final ScrollView root,
            @NonNull final ConfigurableButton confirmButton,
            @NonNull final ConfigurableButton declineButton,
            @NonNull final ConfigurableTextView descriptionText,
            @NonNull final LinearLayout fragmentContainer,
            @NonNull final ConfigurableTextView titleText) {
        this.root = root;
        this.confirmButton = confirmButton;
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

    @NonNull
    public static TermsSummaryBinding bind(@NonNull final View rootView) {
        // Updated before each lookup. Because the lookups are nested, a miss skips all later ones
        // and leaves id naming the missing view.
        int id;
        id = R.id.terms_summary_confirm_button;
        ConfigurableButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.terms_summary_confirm_button);
        if (confirmButton != null) {
            id = R.id.terms_summary_decline_button;
            ConfigurableButton declineButton = ViewBindings.findChildViewById(rootView, R.id.terms_summary_decline_button);
            if (declineButton != null) {
                id = R.id.terms_summary_description;
                ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.terms_summary_description);
                if (descriptionText != null) {
                    id = R.id.terms_summary_fragment_container;
                    LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.terms_summary_fragment_container);
                    if (fragmentContainer != null) {
                        id = R.id.terms_summary_title;
                        ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, R.id.terms_summary_title);
                        if (titleText != null) {
                            // All five children exist here, but the cast still requires the
                            // layout's root to be a ScrollView, or ClassCastException is thrown.
                            return new TermsSummaryBinding((ScrollView) rootView, confirmButton, declineButton, descriptionText, fragmentContainer, titleText);
                        }
                    }
                }
            }
        }
        // For example, with confirm, decline and description found but no container, id holds the
        // container id, and the message ends with the full resource name that getResourceName
        // returns for it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TermsSummaryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, which bind needs, while the parent
        // only supplies layout parameters. Attachment happens below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.terms_summary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsSummaryBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root is bound without parent layout parameters or attachment.
        return inflate(inflater, null, false);
    }
}
