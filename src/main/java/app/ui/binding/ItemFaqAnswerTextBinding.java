/*
 * Wraps the item_faq_answer_text layout, whose root is a single ConfigurableTextView. bind exposes
 * that one view twice, as the private root and as the public answerText field, so both refer to
 * the same object.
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

public final class ItemFaqAnswerTextBinding implements ViewBinding {
    @NonNull
    private final ConfigurableTextView rootText;

    @NonNull
    public final ConfigurableTextView answerText;

    private ItemFaqAnswerTextBinding(@NonNull ConfigurableTextView rootText,
            @NonNull ConfigurableTextView answerText) {
        this.rootText = rootText;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public ConfigurableTextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemFaqAnswerTextBinding bind(@NonNull View rootView) {
        // No child lookups exist, so a null root is the only case rejected before casting.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The answer text is the root itself, not a child, so no id lookup is needed.
        ConfigurableTextView answerText = (ConfigurableTextView) rootView;

        // Both arguments are the same view; a root of any other type fails the cast with
        // ClassCastException.
        return new ItemFaqAnswerTextBinding((ConfigurableTextView) rootView, answerText);
    }

    @NonNull
    public static ItemFaqAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the flag below decides attachment and requires a non-null
        // parent when true.
        View root = inflater.inflate(R.layout.item_faq_answer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
