/*
 * Gives typed access to top_small_reminder_layout: a LinearLayout holding a check icon, a
 * description and a progress bar. inflate builds the tree, attaches it on request and calls bind.
 * bind resolves the three children in order and either builds the binding or throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class TopSmallReminderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as ConfigurableAppCompatImageView, so a view of another class carrying this id fails
     * with a ClassCastException in bind.
     */
    @NonNull
    public final ConfigurableAppCompatImageView checkIcon;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final ProgressBar progress;

    /**
     * Called only from bind after all three lookups succeed.
     */
    private TopSmallReminderLayoutBinding(@NonNull LinearLayout root,
            @NonNull ConfigurableAppCompatImageView checkIcon,
            @NonNull ConfigurableTextView description, @NonNull ProgressBar progress) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.description = description;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopSmallReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopSmallReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the LinearLayout root as the return value for bind.
        View view = inflater.inflate(R.layout.top_small_reminder_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TopSmallReminderLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookup order decides which id is reported: with the check icon present and the
        // description missing, the message names top_small_reminder_description even if the
        // progress bar is missing too.
        missingId: {
            id = R.id.top_small_reminder_check_icon;
            ConfigurableAppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.top_small_reminder_description;
            ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.top_small_reminder_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Fails with a ClassCastException unless the root is a LinearLayout.
            return new TopSmallReminderLayoutBinding((LinearLayout) rootView, checkIcon,
                    description, progress);
        }
        // id is the last lookup tried, the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
