/*
 * Shows one gallery item full screen on a black window, hosting either a video fragment or an
 * image fragment. onCreate takes the item from the intent, either as a ready GalleryItem or built
 * from a video URL and an image AssetSource. It picks the fragment by whether a video URL exists,
 * passes the item and an optional config section as arguments, and swaps the fragment into the
 * gallery container. A system UI listener keeps the window layout flags in step with the system
 * bars. The health warning views are looked up last, so getHealthWarningView only works once
 * onCreate has finished.
 */
package com.brarera.iqos.main.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.task.AssetSource;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.iqos.main.adapters.galleryadapter.GalleryItem;
import com.brarera.iqos.main.adapters.galleryadapter.MediaGalleryItem;
import com.brarera.iqos.main.fragments.gallery.ImageFullscreenFragment;
import com.brarera.iqos.main.fragments.gallery.VideoFragment;
import com.brarera.store.PMIAPPM06543.R;

public class GalleryActivity extends SessionActivity {
    public final static String VIDEO_URL_KEY = "video_url";
    public final static String IMG_URL_KEY = "img_url";
    /**
     * Read from the intent and also reused as the key of the fragment's argument bundle.
     */
    public final static String GALLERY_SOURCE_KEY = "gallery_source";
    private HealthWarningView topHealthWarning, bottomHealthWarning;

    @Override
    public void onHealthWarningVisibilityChanged(boolean visible) {

    }

    @Override
    @NonNull
    protected HealthWarningView getHealthWarningView(boolean isBottom) {
        // Hides the warning at the opposite edge and returns the requested one; both fields are
        // null until the end of onCreate.
        if (isBottom) {
            topHealthWarning.setVisibility(View.GONE);
            return bottomHealthWarning;
        } else {
            bottomHealthWarning.setVisibility(View.GONE);
            return topHealthWarning;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_gallery);

        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener((visibility) -> applySystemUiFlags(visibility));
        GalleryItem galleryItem;
        // A complete GalleryItem extra wins; the separate URL extras are only read when it is
        // absent.
        if (getIntent().getSerializableExtra(GALLERY_SOURCE_KEY) != null) {
            galleryItem = (GalleryItem) getIntent().getSerializableExtra(GALLERY_SOURCE_KEY);
        } else {
            final String videoUrl = getIntent().getStringExtra(VIDEO_URL_KEY);
            final AssetSource imgUrl = (AssetSource) getIntent().getSerializableExtra(IMG_URL_KEY);
            galleryItem = new MediaGalleryItem(videoUrl, imgUrl);
        }

        final Fragment fragment;

        // Any non-null video URL selects the video player, even when an image source is also set.
        if (galleryItem.getVideoUrl() != null) {
            fragment = new VideoFragment();
        } else {
            fragment = new ImageFullscreenFragment();
        }

        Bundle args = new Bundle();
        args.putSerializable(GALLERY_SOURCE_KEY, galleryItem);
        final String configSection = getIntent().getStringExtra("config_section");
        if (configSection != null) {
            args.putString("config_section", configSection);
        }
        fragment.setArguments(args);

        FragmentTransaction transaction = startFragmentTransaction().replace(R.id.gallery_fragment, fragment);

        // After state is saved a plain commit throws IllegalStateException, so the loss-tolerant
        // commit is used in that case.
        if (getSupportFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }

        bottomHealthWarning = findViewById(R.id.global_health_warning_bottom_container);
        topHealthWarning = findViewById(R.id.global_health_warning_container);
    }


    // Switches the window layout flags whenever the system bars are shown or hidden
    private void applySystemUiFlags(int visibility) {
        // visibility is a bitmask, so only the value zero counts as bars shown; any set bit, such
        // as the fullscreen flag, takes the no-limits branch.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public Bundle getArguments() {
        return null;
    }
}
