package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;

/**
 * The layout is a single text view, so the root and titleText are the same object.
 */
public final class ItemFaqAnswerRelatedTitleBinding implements c_2 {
    @m0_2
    private final ConfigurableTextView rootView;

    @m0_2
    public final ConfigurableTextView titleText;

    private ItemFaqAnswerRelatedTitleBinding(@m0_2 ConfigurableTextView rootView,
            @m0_2 ConfigurableTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @m0_2
    public ConfigurableTextView getRoot() {
        return rootView;
    }

    @m0_2
    public static ItemFaqAnswerRelatedTitleBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_faq_answer_related_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ItemFaqAnswerRelatedTitleBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ItemFaqAnswerRelatedTitleBinding bind(@m0_2 View rootView) {
        // There is no child lookup that could fail, so a null root is rejected explicitly instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No id lookup is done here. A root of any other type throws ClassCastException.
        ConfigurableTextView titleText = (ConfigurableTextView) rootView;

        return new ItemFaqAnswerRelatedTitleBinding((ConfigurableTextView) rootView, titleText);
    }
}
