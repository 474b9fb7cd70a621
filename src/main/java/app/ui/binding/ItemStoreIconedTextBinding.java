package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.RootViewProvider;
import app.ui.ViewFinder;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Typed references to one item_store_iconed_text entry: a ConstraintLayout root with an icon and a
 * title, both checked non-null before construction.
 */
public final class ItemStoreIconedTextBinding implements RootViewProvider {

    @NeverNull
    private final ConstraintLayout root;

    @NeverNull
    public final AppCompatImageView icon;

    @NeverNull
    public final ConfigurableTextView title;

    private ItemStoreIconedTextBinding(@NeverNull ConstraintLayout root,
            @NeverNull AppCompatImageView icon, @NeverNull ConfigurableTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NeverNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NeverNull
    public static ItemStoreIconedTextBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ItemStoreIconedTextBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the entry root. parent only supplies layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_store_iconed_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static ItemStoreIconedTextBinding bind(@NeverNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // The icon is looked up first, so its id is reported when both views are missing.
            id = R.id.item_store_service_icon;
            AppCompatImageView icon = ViewFinder.findViewInTree(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_store_service_title;
            ConfigurableTextView title = ViewFinder.findViewInTree(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when both
            // children exist.
            return new ItemStoreIconedTextBinding((ConstraintLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
