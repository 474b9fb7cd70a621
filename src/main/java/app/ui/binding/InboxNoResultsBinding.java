/*
 * Wraps layout_inbox_no_results, a ConstraintLayout root holding the go-back button, the
 * no-results text, an empty-box icon and a back button. The inflate overloads build the layout and
 * hand it to bind. bind checks the four children in field order and either returns the binding or
 * throws naming the first one it could not find. The fields are final and set once through the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class InboxNoResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConfigurableButton goBackButton;

    @NonNull
    public final ConfigurableTextView filterNoResultsText;

    @NonNull
    public final AppCompatImageView emptyBoxIcon;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    private InboxNoResultsBinding(@NonNull ConstraintLayout root, @NonNull ConfigurableButton goBackButton,
            @NonNull ConfigurableTextView filterNoResultsText, @NonNull AppCompatImageView emptyBoxIcon,
            @NonNull ConfigurableAppCompatImageView backButton) {
        this.root = root;
        this.goBackButton = goBackButton;
        this.filterNoResultsText = filterNoResultsText;
        this.emptyBoxIcon = emptyBoxIcon;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InboxNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params during inflation; attaching is left to the
        // attachToParent check that follows.
        View root = inflater.inflate(R.layout.layout_inbox_no_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxNoResultsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a break leaves id at the failed view and the message below
        // names it. For example, a missing empty-box icon reports inbox_icon_filter_empty_box.
        int id;
        missingId: {
            id = R.id.inbox_button_go_back_no_filters;
            ConfigurableButton goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.inbox_filter_no_reult_text;
            ConfigurableTextView filterNoResultsText = ViewBindings.findChildViewById(rootView, id);
            if (filterNoResultsText == null) {
                break missingId;
            }

            id = R.id.inbox_icon_filter_empty_box;
            // findChildViewById is generic and its result is assigned unchecked, so a view of
            // another class under this id throws ClassCastException here rather than failing the
            // null check.
            AppCompatImageView emptyBoxIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyBoxIcon == null) {
                break missingId;
            }

            id = R.id.inbox_no_results_back_button;
            ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Only the root is cast instead of looked up; a top view that is not a
            // ConstraintLayout throws ClassCastException.
            return new InboxNoResultsBinding((ConstraintLayout) rootView, goBackButton, filterNoResultsText, emptyBoxIcon, backButton);
        }
        // Resolves the numeric id to its resource name so the exception reads as a layout name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
