/*
 * Views the tip opening fragment exposes to its presenter: texts, images, buttons, the video view
 * and the filter and curtain views. The presenter styles them and toggles their visibility
 * directly through these getters.
 */
package com.brarera.iqos.main.fragments.tips.opening;

import android.view.View;
import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.viewpresenter.FragmentView;

@Deprecated
public interface TipsOpeningView extends FragmentView {

    ImageView getPageImageView();

    View getFilterView();

    ImageView getBackButton();

    ConfigurableTextView getDescriptionText();

    ConfigurableTextView getExploreText();

    ImageView getExploreImageView();

    ConfigurableVideoView getVideoView();

    View getCurtainView();

    View getExploreButton();

    ConfigurableTextView getTitleText();
}
