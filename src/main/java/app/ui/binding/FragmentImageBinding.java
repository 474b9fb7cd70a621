package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.RootViewProvider;
import app.ui.ViewFinder;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.brarera.iqos.views.gallery.ScaleImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Typed references to the fragment_image views: a FrameLayout root holding a ScaleImageView and a
 * close button.
 */
public final class FragmentImageBinding implements RootViewProvider {

    @NeverNull
    private final FrameLayout root;

    @NeverNull
    public final ScaleImageView image;

    @NeverNull
    public final AppCompatImageView closeButton;

    private FragmentImageBinding(@NeverNull FrameLayout root, @NeverNull ScaleImageView image,
            @NeverNull AppCompatImageView closeButton) {
        this.root = root;
        this.image = image;
        this.closeButton = closeButton;
    }

    @Override
    @NeverNull
    public FrameLayout getRoot() {
        return root;
    }

    @NeverNull
    public static FragmentImageBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static FragmentImageBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. parent only supplies layout
        // params unless attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.fragment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static FragmentImageBinding bind(@NeverNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.image_gallery;
            ScaleImageView image = ViewFinder.findViewInTree(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_gallery_close_button;
            AppCompatImageView closeButton = ViewFinder.findViewInTree(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentImageBinding((FrameLayout) rootView, image, closeButton);
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
