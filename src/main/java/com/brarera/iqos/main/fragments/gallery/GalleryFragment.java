/*
 * Base for the gallery's fullscreen screens. onCreate reads the GalleryItem stored under
 * "gallery_source" in the arguments, and every onResume hides the system bars when the current
 * VideoConfiguration asks for it.
 */
package com.brarera.iqos.main.fragments.gallery;

import android.os.Bundle;
import android.view.View;

import com.brarera.iqos.main.adapters.galleryadapter.GalleryItem;
import com.brarera.iqos.main.fragments.BaseFragment2;

public class GalleryFragment extends BaseFragment2 {

    /**
     * Default settings; a subclass may replace this object before onResume reads it, as
     * VideoFragment does in onCreateView.
     */
    protected VideoConfiguration videoConfiguration = new VideoConfiguration();
    GalleryItem gallerySource;


    /**
     * Uses the fragment's own root view, so nothing happens before the view exists.
     */
    protected void hideSystemUi() {
        final View decorView = getView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gallerySource = (GalleryItem) getArguments().getSerializable("gallery_source");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoConfiguration.isHideSystemUi()) {
            hideSystemUi();
        }
    }
}
