/*
 * Gives the data-collection presenter the title, description and container views it fills, plus
 * dismiss to close the screen.
 */
package com.brarera.iqos.main.fragments.data_terms;

import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface DataCollectionView extends FragmentView {

    ConfigurableTextView getDescriptionView();

    ViewGroup getContainerView();

    ConfigurableTextView getTitleView();

    void dismiss();

}
