/*
 * Binds the legal details layout: a RelativeLayout root holding a back image button and a
 * LegalWebView that shows the text. Both inflate overloads go through bind, which finds the back
 * button first and the web view second. It returns the binding only when both exist, and otherwise
 * throws a NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LegalDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    /**
     * Typed as LegalWebView, so the layout element under legal_details_text has to be that class
     * or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final LegalWebView text;

    private LegalDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ConfigurableAppCompatImageView backButton, @NonNull LegalWebView text) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below; a true attachToParent requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.legal_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is inflated without any parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegalDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.legal_details_back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.legal_details_text;
            LegalWebView text = (LegalWebView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new LegalDetailsBinding((RelativeLayout) rootView, backButton, text);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
