/*
 * Binds a layout whose root is itself a ConfigurableTextView, so there are no children to search:
 * bind casts the given view and exposes it both as the root and as titleText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;

public final class ItemFaqAnswerRelatedTitleBinding implements ViewBinding {
    @NonNull
    private final ConfigurableTextView rootView;

    /**
     * Same object as rootView, so setting text here changes the root.
     */
    @NonNull
    public final ConfigurableTextView titleText;

    private ItemFaqAnswerRelatedTitleBinding(@NonNull ConfigurableTextView rootView,
            @NonNull ConfigurableTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConfigurableTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqAnswerRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_answer_related_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqAnswerRelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqAnswerRelatedTitleBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, this one has no lookup that could fail, so a null root is the
        // only rejected input, reported by parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is any other view type.
        ConfigurableTextView titleText = (ConfigurableTextView) rootView;

        return new ItemFaqAnswerRelatedTitleBinding((ConfigurableTextView) rootView, titleText);
    }
}
