package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.RootViewProvider;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binding for fragment_tips_home, whose root is the WebAppView itself, so no child lookups are
 * needed.
 */
public final class FragmentTipsHomeBinding implements RootViewProvider {

    @NeverNull
    private final WebAppView root;

    @NeverNull
    public final WebAppView webView;

    private FragmentTipsHomeBinding(@NeverNull WebAppView root, @NeverNull WebAppView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NeverNull
    public WebAppView getRoot() {
        return root;
    }

    @NeverNull
    public static FragmentTipsHomeBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static FragmentTipsHomeBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tips_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static FragmentTipsHomeBinding bind(@NeverNull View rootView) {
        // Checked explicitly because casting null succeeds in Java, and the casts below would let
        // it through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and webView are the same object. The cast throws ClassCastException for any other
        // root type.
        WebAppView webView = (WebAppView) rootView;
        return new FragmentTipsHomeBinding((WebAppView) rootView, webView);
    }
}
