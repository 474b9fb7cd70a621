/*
 * Binds a small list-item layout with a constraint layout root to its icon image and its text.
 * bind finds the icon, then the text, and builds the instance only when both exist. inflate
 * creates the item from its layout and routes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class HomeCarouselItemExpandedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView text;

    private HomeCarouselItemExpandedBinding(@NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView icon, @NonNull final ConfigurableTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeCarouselItemExpandedBinding bind(@NonNull final View rootView) {
        // Set to the icon id first and then to the text id, so the error names whichever lookup
        // returned null first.
        int id;
        id = R.id.home_carousel_item_expanded_list_item_icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_expanded_list_item_icon);
        if (icon != null) {
            id = R.id.home_carousel_item_expanded_list_item_text;
            ConfigurableTextView text = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_expanded_list_item_text);
            if (text != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new HomeCarouselItemExpandedBinding((ConstraintLayout) rootView, icon, text);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeCarouselItemExpandedBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached so that inflate returns the item root itself. When attachToParent is
        // true, the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.home_carousel_item_expanded_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCarouselItemExpandedBinding inflate(@NonNull final LayoutInflater inflater) {
        // Builds the item without parent layout parameters.
        return inflate(inflater, null, false);
    }
}
