/*
 * Gives the presenter the screen's title, description, three item texts and item icon, so that it
 * can set their text and visibility.
 */
package com.brarera.iqos.main.fragments.location_services;

import android.view.View;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.BaseView;

public interface LocationServicesView extends BaseView {
    ConfigurableTextView getItem3Text();

    ConfigurableTextView getItem1Text();

    View getItemIcon();

    ConfigurableTextView getDescription();

    ConfigurableTextView getTitle();

    ConfigurableTextView getItem2Text();
}
