/*
 * Wraps the item_faq_subcategory_title layout, whose root is itself the single
 * ConfigurableTextView, so text and getRoot return the same view.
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

public final class FaqSubcategoryTitleBinding implements ViewBinding {
    @NonNull
    private final ConfigurableTextView root;

    @NonNull
    public final ConfigurableTextView text;

    private FaqSubcategoryTitleBinding(@NonNull ConfigurableTextView root, @NonNull ConfigurableTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public ConfigurableTextView getRoot() {
        return root;
    }

    @NonNull
    public static FaqSubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqSubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached on the next step when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_faq_subcategory_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqSubcategoryTitleBinding bind(@NonNull View rootView) {
        // No child lookups happen, so this explicit check is the only guard; a null view fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view is cast rather than searched, so a root of another type throws
        // ClassCastException.
        ConfigurableTextView text = (ConfigurableTextView) rootView;

        return new FaqSubcategoryTitleBinding((ConfigurableTextView) rootView, text);
    }
}
