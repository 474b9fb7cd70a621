/*
 * Gives the presenter every home screen widget it reads or changes; the presenter keeps none of
 * them and fetches each one through these getters whenever needed.
 */
package com.brarera.iqos.main.fragments.home;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface HomeView extends FragmentView {
    /**
     * True selects the light tab strip and false the dark one.
     */
    CustomTabLayout getTabLayout(Boolean theme);
    RelativeLayout getCarouselContainer();
    ConfigurableTextView getButtonText();
    ViewPager2 getCarouselPager();
    ConstraintLayout getPageContainer();
    ConfigurableTextView getDescriptionView();
    RelativeLayout getExceptionContainer();
    ImageView getHomeImage();
    ConfigurableTextView getTitleView();
}
