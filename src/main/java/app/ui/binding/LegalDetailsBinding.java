package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for legal_details_layout: a back button and a LegalWebView under a RelativeLayout root.
 */
public final class LegalDetailsBinding implements c_2 {
    @m0_2
    private final RelativeLayout rootView;

    @m0_2
    public final ConfigurableAppCompatImageView backButton;

    @m0_2
    public final LegalWebView text;

    private LegalDetailsBinding(@m0_2 RelativeLayout rootView,
            @m0_2 ConfigurableAppCompatImageView backButton, @m0_2 LegalWebView text) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.text = text;
    }

    @Override
    @m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static LegalDetailsBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding root is this view. parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.legal_details_layout, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static LegalDetailsBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static LegalDetailsBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The back button is checked before the text, so the first missing one is the id reported.
        missingId: {
            id = R.id.legal_details_back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.legal_details_text;
            // A view with this id of another type throws ClassCastException rather than the
            // missing-view exception.
            LegalWebView text = (LegalWebView) d_2.a(rootView, id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException after both children
            // are found.
            return new LegalDetailsBinding((RelativeLayout) rootView, backButton, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
