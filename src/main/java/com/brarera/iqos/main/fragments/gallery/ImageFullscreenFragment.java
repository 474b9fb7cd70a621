/*
 * Shows one gallery image full screen. The layout is inflated, the image URL is taken from the
 * name of the GalleryItem's image source and handed to the ScaleImageView, and the close button
 * leaves through the activity's back handling. When the fragment has no arguments nothing is wired
 * and the bare layout is returned.
 */
package com.brarera.iqos.main.fragments.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brarera.iqos.main.adapters.galleryadapter.GalleryItem;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.iqos.views.gallery.ScaleImageView;
import com.brarera.store.PMIAPPM06543.R;

public class ImageFullscreenFragment extends GalleryFragment {

    private String imageUrl;
    private View closeButton;
    private GalleryItem galleryItem;
    private ScaleImageView imageView;




    public ImageFullscreenFragment() {
        screenName = "IMAGE_FULLSCREEN";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // The item is read from the arguments again here, into this class's own field;
            // getImageSource() is called on it below, so the entry must be present.
            galleryItem = (GalleryItem) args.getSerializable("gallery_source");
            imageView = (ScaleImageView) view.findViewById(R.id.image_gallery);
            closeButton = view.findViewById(R.id.image_gallery_close_button);
            // Closing goes through the activity's back handling; once the fragment is detached,
            // getActivity() returns null and the tap does nothing.
            closeButton.setOnClickListener(new DebouncedClickListener() {

                @Override
                public void onDebouncedClick() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });

            imageUrl = galleryItem.getImageSource().getName();
            imageView.setImageFromUrl(imageUrl);
        }
        return view;
    }
}
