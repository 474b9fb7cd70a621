/*
 * Widgets the item presenter reads and writes on its fragment, plus the visibility check it uses
 * before starting media.
 */
package com.brarera.iqos.main.fragments.tips.content.item;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

@Deprecated
public interface TutorialItemView extends FragmentPresenter {

    ImageView getImageView();

    View getFullscreenButton();

    AppCompatTextView getDescription();

    AppCompatTextView getTitle();

    /**
     * Checked in onResume so that media starts only on a page that is shown.
     */
    boolean isVisible();

    View getMediaContainer();

    ConfigurableVideoView getVideoView();

    AppCompatTextView getSubTitle();
}
