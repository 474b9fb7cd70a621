/*
 * View contract for the contact screen, exposing the background image and the banner that the
 * presenter shows or hides.
 */
package com.brarera.iqos.main.fragments.contact;

import android.view.View;
import android.widget.ImageView;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface ContactView extends FragmentView {
    ImageView getBackgroundImage();

    View getBannerView();
}
