/*
 * Binds a one-image layout with a relative layout root. bind looks up the single image id and
 * builds the instance when that view exists; otherwise it throws a NullPointerException with that
 * id's resource name. inflate creates the view from its layout and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

public final class ItemQuickStartGuideIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageView image;

    private ItemQuickStartGuideIntroBinding(@NonNull final RelativeLayout root,
            @NonNull final AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemQuickStartGuideIntroBinding bind(@NonNull final View rootView) {
        // With only one lookup, id can only hold the image id when the error below is thrown.
        int id;
        id = R.id.item_image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.item_image);
        if (image != null) {
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemQuickStartGuideIntroBinding((RelativeLayout) rootView, image);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemQuickStartGuideIntroBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout resource is item_quick_start_guid_intro. Inflating it detached returns its
        // own root, so bind searches that tree and not the container's.
        View root = inflater.inflate(R.layout.item_quick_start_guid_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickStartGuideIntroBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
