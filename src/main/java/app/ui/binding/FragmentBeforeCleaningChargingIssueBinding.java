/*
 * Binds the views of the fragment_before_cleaning_charging_issue layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up the clean button, the title text
 * and the not-now button, then wraps them and the scroll-view root in an immutable holder. Callers
 * read the children from the public final fields and the top view from getRoot. If any child is
 * missing, bind throws rather than return a partial holder.
 */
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

public final class FragmentBeforeCleaningChargingIssueBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootLayout;

    @NonNull
    public final ConfigurableButton cleanButton;

    @NonNull
    public final ConfigurableTextView titleText;

    @NonNull
    public final ConfigurableButton notNowButton;

    private FragmentBeforeCleaningChargingIssueBinding(@NonNull NestedScrollView rootLayout,
            @NonNull ConfigurableButton cleanButton, @NonNull ConfigurableTextView titleText,
            @NonNull ConfigurableButton notNowButton) {
        this.rootLayout = rootLayout;
        this.cleanButton = cleanButton;
        this.titleText = titleText;
        this.notNowButton = notNowButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBeforeCleaningChargingIssueBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names the view
        // that was not found. For example, if clean_button is found but the title is not, it holds
        // fragment_before_cleaning_title when the exception is built.
        int id;
        id = R.id.clean_button;
        ConfigurableButton cleanButton = ViewBindings.findChildViewById(rootView, id);
        if (cleanButton != null) {
            id = R.id.fragment_before_cleaning_title;
            ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.not_now_button;
                ConfigurableButton notNowButton = ViewBindings.findChildViewById(rootView, id);
                if (notNowButton != null) {
                    // The root is cast rather than looked up, so a root view that is not a
                    // NestedScrollView fails here with ClassCastException.
                    return new FragmentBeforeCleaningChargingIssueBinding((NestedScrollView) rootView, cleanButton, titleText, notNowButton);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBeforeCleaningChargingIssueBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view; attaching
        // is done below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_before_cleaning_charging_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeforeCleaningChargingIssueBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflated root has no parent to take layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }
}
