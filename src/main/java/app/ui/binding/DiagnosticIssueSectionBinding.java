/*
 * Binds the item_diagnostic_issue_section layout to a typed holder. inflate builds the view tree
 * from that layout and always hands its root to bind. bind finds the one required button by ID and
 * only then builds the binding, so a constructed instance never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class DiagnosticIssueSectionBinding implements ViewBinding {

    /**
     * Root of the inflated layout, reachable from outside only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once, from the child with ID item_diagnostic_issue_section_button; bind throws before
     * construction if that child is absent.
     */
    @NonNull
    public final ConfigurableButton itemDiagnosticIssueSectionButton;

    private DiagnosticIssueSectionBinding(
            @NonNull FrameLayout frameLayout,
            @NonNull ConfigurableButton configurableButton
    ) {
        rootView = frameLayout;
        itemDiagnosticIssueSectionButton = configurableButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiagnosticIssueSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagnosticIssueSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Attach is always false in this call because, with attach set, the inflater returns the
        // parent rather than the layout root that bind needs. The parent is still passed so the
        // root gets layout params suited to it; attaching happens by hand below.
        View view = inflater.inflate(R.layout.item_diagnostic_issue_section, parent, false);

        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static DiagnosticIssueSectionBinding bind(@NonNull final View rootView) {
        final ConfigurableButton itemDiagnosticIssueSectionButton = ViewBindings.findChildViewById(rootView, R.id.item_diagnostic_issue_section_button);
        // A null result means no view with this ID exists under the root. The message carries the
        // resource name instead of the raw integer ID.
        if(itemDiagnosticIssueSectionButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.item_diagnostic_issue_section_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
        return new DiagnosticIssueSectionBinding((FrameLayout) rootView, itemDiagnosticIssueSectionButton);
    }
}
