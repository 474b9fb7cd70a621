/*
 * Contract through which the presenter reaches the screen's widgets, with one getter per widget
 * the fragment looks up. Because it extends FragmentView, implementers must also provide that
 * interface's members.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation;

import android.view.View;
import android.widget.ProgressBar;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * @class YapActivationView
 *
 * <p>
 *     Interface for yap-activation view
 * </p>
 */

interface YapActivationView extends FragmentView {
    /**
     * Interface constants are implicitly public static final, so callers can refer to this key as
     * YapActivationView.CONNECTION_TYPE_KEY.
     */
    String CONNECTION_TYPE_KEY = "KEY_DEVICE_CONNECTION_TYPE";

    ConfigurableTextView getStatusText();
    ConfigurableTextView getDescription();
    ConfigurableTextView getTitle();
    ProgressBar getProgressBar();
    DeviceAssetsView getDeviceAssetsView();
    View getSkipButton();
    ConfigurableButton getActionButton();


}
