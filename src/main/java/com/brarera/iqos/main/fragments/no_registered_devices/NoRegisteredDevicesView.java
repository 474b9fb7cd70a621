/*
 * Widget accessors the presenter uses to style and fill the screen; the fragment returns
 * references it cached in onCreateView.
 */
package com.brarera.iqos.main.fragments.no_registered_devices;

import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface NoRegisteredDevicesView extends FragmentView {
    ImageView getBackgroundView();

    ConfigurableButton getConfirmButton();

    ConfigurableTextView getDescriptionView();

    ConfigurableButton getSkipButton();

    ConfigurableTextView getTitleView();
}
