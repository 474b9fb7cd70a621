/*
 * Wraps a layout whose root is itself a WebAppView, with no child lookups: bind casts the root and
 * stores it both as root and as webView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentTipsHomeBinding implements ViewBinding {

    @NonNull
    private final WebAppView root;

    /**
     * Refers to the same object as root, because bind passes the one view for both.
     */
    @NonNull
    public final WebAppView webView;

    private FragmentTipsHomeBinding(@NonNull WebAppView root, @NonNull WebAppView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebAppView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTipsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTipsHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tips_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTipsHomeBinding bind(@NonNull View rootView) {
        // Checked before the cast because casting null succeeds in Java, and a null would
        // otherwise be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails here with ClassCastException.
        WebAppView webView = (WebAppView) rootView;
        return new FragmentTipsHomeBinding((WebAppView) rootView, webView);
    }
}
