/*
 * Gives typed access to the fragment_image layout: a ScaleImageView for the picture and an
 * AppCompatImageView close button inside a FrameLayout root. inflate creates the tree and
 * delegates to bind, which resolves both children by id and constructs the binding only when both
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.iqos.views.gallery.ScaleImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ScaleImageView image;

    @NonNull
    public final AppCompatImageView closeButton;

    private FragmentImageBinding(@NonNull FrameLayout root, @NonNull ScaleImageView image,
            @NonNull AppCompatImageView closeButton) {
        this.root = root;
        this.image = image;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since parent.addView is called
     * otherwise.
     */
    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // The image is looked up before the close button, so if both are missing the error names
        // image_gallery.
        missingId: {
            id = R.id.image_gallery;
            ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_gallery_close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Requires the root view to be a FrameLayout; another root type throws
            // ClassCastException.
            return new FragmentImageBinding((FrameLayout) rootView, image, closeButton);
        }
        // The message carries the full resource name, ending in :id/image_gallery_close_button
        // when only the close button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
