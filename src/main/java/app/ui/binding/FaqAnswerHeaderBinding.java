package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Represents the xml layout available in item_faq_answer_header.xml, whose root is a single
 * {@link ConfigurableTextView}
 */
public final class FaqAnswerHeaderBinding implements ViewBinding {

    /**
     * The root and text fields hold the same view, because the layout is a single
     * ConfigurableTextView.
     */
    @NonNull
    private final ConfigurableTextView root;

    @NonNull
    public final ConfigurableTextView text;

    /**
     * A single argument fills both fields.
     */
    private FaqAnswerHeaderBinding(@NonNull final ConfigurableTextView text) {
        this.root = text;
        this.text = text;
    }

    /**
     * Inflates the layout represented by {@link FaqAnswerHeaderBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return FaqAnswerHeaderBinding with the layout inflated
     */
    @NonNull
    public static FaqAnswerHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link FaqAnswerHeaderBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return FaqAnswerHeaderBinding with the layout inflated
     */
    @NonNull
    public static FaqAnswerHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so that the text view itself is returned. It is added to
        // viewGroup by hand, which must then be non-null.
        final View view = layoutInflater.inflate(R.layout.item_faq_answer_header, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a FaqAnswerHeaderBinding
     * @param rootView View that represent the current layout
     * @return FaqAnswerHeaderBinding with the views of the layout
     */
    @NonNull
    public static FaqAnswerHeaderBinding bind(@NonNull final View rootView) {
        // The annotation is not enforced at runtime. A null view fails here with "rootView" as the
        // message.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no children to look up. A root of any other type throws ClassCastException.
        return new FaqAnswerHeaderBinding((ConfigurableTextView) rootView);
    }

    @NonNull
    @Override
    public ConfigurableTextView getRoot() {
        return root;
    }
}
