/*
 * Gives typed access to the item_store_iconed_text layout: an icon and a title text inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up both
 * children by id and constructs the binding only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemStoreIconedTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Bound from item_store_service_icon; the title field likewise comes from
     * item_store_service_title.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView title;

    private ItemStoreIconedTextBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon, @NonNull ConfigurableTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStoreIconedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is passed to the inflater with
     * attachToRoot false so it can supply LayoutParams before the explicit add.
     */
    @NonNull
    public static ItemStoreIconedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_iconed_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreIconedTextBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // With both views absent, the icon is the one reported because it is checked first.
        missingId: {
            id = R.id.item_store_service_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_store_service_title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast fails with ClassCastException.
            return new ItemStoreIconedTextBinding((ConstraintLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
