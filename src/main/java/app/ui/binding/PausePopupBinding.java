package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for pause_popup: a close button, a tab layout and a ViewPager2 under a ConstraintLayout
 * root.
 */
public final class PausePopupBinding implements c_2 {
    @m0_2
    private final ConstraintLayout rootView;

    @m0_2
    public final AppCompatImageView closeButton;

    @m0_2
    public final CustomTabLayout tabs;

    @m0_2
    public final ViewPager2 pager;

    private PausePopupBinding(@m0_2 ConstraintLayout rootView,
            @m0_2 AppCompatImageView closeButton, @m0_2 CustomTabLayout tabs,
            @m0_2 ViewPager2 pager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static PausePopupBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding root is this view. parent, if given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.pause_popup, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static PausePopupBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static PausePopupBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.pause_popup_close_button;
            AppCompatImageView closeButton = (AppCompatImageView) d_2.a(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pause_popup_tabs;
            CustomTabLayout tabs = (CustomTabLayout) d_2.a(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // This id carries no pause_popup prefix, so the pager in the layout must use
            // view_pager itself.
            id = R.id.view_pager;
            ViewPager2 pager = (ViewPager2) d_2.a(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException. The check runs only
            // after all children are found.
            return new PausePopupBinding((ConstraintLayout) rootView, closeButton, tabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
