/*
 * Views the presenter fills in and toggles; the fragment's getters return null until onCreateView
 * runs, and Fragment's own isVisible meets that method.
 */
package com.brarera.iqos.main.fragments.qsg.qsg_item;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface QsgItemView extends FragmentView {
    ImageView getPageImage();

    AppCompatTextView getDescription();

    AppCompatTextView getTitle();

    boolean isVisible();

    View getMediaContainer();

    ConfigurableVideoView getVideoView();
}
