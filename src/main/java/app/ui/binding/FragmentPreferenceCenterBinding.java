/*
 * Binds a relative layout holding a toolbar, a back image, a second relative layout used as a back
 * control, and a recycler list of items. bind resolves the four ids in order and returns a new
 * instance only when each is found under the root. Otherwise it throws with the resource name of
 * the first missing view. inflate creates the tree and passes the detached root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentPreferenceCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final RelativeLayout preferenceCenterBackButton;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final Toolbar toolbar;

    private FragmentPreferenceCenterBinding(@NonNull final RelativeLayout root,
            @NonNull final ConfigurableAppCompatImageView backButton,
            @NonNull final RelativeLayout preferenceCenterBackButton,
            @NonNull final RecyclerView itemsList, @NonNull final Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.preferenceCenterBackButton = preferenceCenterBackButton;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPreferenceCenterBinding bind(@NonNull final View rootView) {
        // Holds the id being searched, so a null result leaves it set for the error below; no
        // later ids are searched after a miss.
        int id;
        id = R.id.app_settings_back_button;
        // The backButton field reads the view with id app_settings_back_button, while
        // preferenceCenterBackButton is a separate RelativeLayout found by its own id.
        ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.app_settings_back_button);
        if (backButton != null) {
            id = R.id.preference_center_back_button;
            RelativeLayout preferenceCenterBackButton = ViewBindings.findChildViewById(rootView, R.id.preference_center_back_button);
            if (preferenceCenterBackButton != null) {
                id = R.id.preference_center_items_container;
                RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.preference_center_items_container);
                if (itemsList != null) {
                    id = R.id.preference_center_toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.preference_center_toolbar);
                    if (toolbar != null) {
                        // The root cast needs the layout's root to be a RelativeLayout; otherwise
                        // it throws ClassCastException even though all children are present.
                        return new FragmentPreferenceCenterBinding((RelativeLayout) rootView, backButton, preferenceCenterBackButton, itemsList, toolbar);
                    }
                }
            }
        }
        // For example, a layout lacking only the toolbar yields the toolbar's full resource name
        // after the fixed message prefix.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPreferenceCenterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root and not the parent. The parent
        // only contributes layout parameters, and attachment, when requested, follows.
        View root = inflater.inflate(R.layout.fragment_preference_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferenceCenterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
