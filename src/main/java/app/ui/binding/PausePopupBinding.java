/*
 * Binds the pause popup layout: a ConstraintLayout root with a close image button, a
 * CustomTabLayout and a ViewPager2. inflate inflates R.layout.pause_popup, optionally attaches it
 * to a parent, and calls bind. bind looks up the three children in order and builds the binding,
 * or throws naming the first missing id. The tabs and pager are handed out together, but the
 * binding itself does not connect them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PausePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final CustomTabLayout tabs;

    /**
     * Found under R.id.view_pager, an id that does not share the pause_popup_ prefix of the other
     * two children.
     */
    @NonNull
    public final ViewPager2 pager;

    private PausePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton, @NonNull CustomTabLayout tabs,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PausePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching at inflate time keeps a single attach point, the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pause_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PausePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PausePopupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.pause_popup_close_button;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pause_popup_tabs;
            CustomTabLayout tabs = (CustomTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Reached only when the close button and tabs were both found; a missing pager reports
            // view_pager in the exception.
            id = R.id.view_pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new PausePopupBinding((ConstraintLayout) rootView, closeButton, tabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for any missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
