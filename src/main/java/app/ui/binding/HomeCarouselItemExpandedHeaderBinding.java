/*
 * Wraps the home_carousel_item_expanded_header layout, whose whole content is one
 * ConfigurableTextView acting as the root. inflate creates the view and bind wraps it, so getRoot
 * is the only way to reach the text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class HomeCarouselItemExpandedHeaderBinding implements ViewBinding {
    @NonNull
    private final ConfigurableTextView headerText;

    private HomeCarouselItemExpandedHeaderBinding(@NonNull ConfigurableTextView headerText) {
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConfigurableTextView getRoot() {
        return headerText;
    }

    @NonNull
    public static HomeCarouselItemExpandedHeaderBinding bind(@NonNull View rootView) {
        // With no children to look up, the null check on rootView is the only validation before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a ConfigurableTextView.
        return new HomeCarouselItemExpandedHeaderBinding((ConfigurableTextView) rootView);
    }

    @NonNull
    public static HomeCarouselItemExpandedHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so layout params come from parent; attaching below requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.home_carousel_item_expanded_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCarouselItemExpandedHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
