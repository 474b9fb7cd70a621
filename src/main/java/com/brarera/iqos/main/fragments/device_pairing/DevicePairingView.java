/*
 * Commands the pairing presenter sends to its screen. A few methods act on the screen as a whole,
 * such as animated text changes, showing a device, button visibility and connecting progress. Most
 * are getters that hand over single views, so the presenter can change them directly, and their
 * state is shared with the implementing fragment.
 */
package com.brarera.iqos.main.fragments.device_pairing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableEditText;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface DevicePairingView extends FragmentView {
    void setTitle(final String title);

    void setDescriptionByKey(final String descriptionKey);

    void clearDeviceAssets();

    void showDevice(final ChargerDevice selectedDevice);

    void setPlaceholderImage(final int placeholderImageResId);

    View getProgressBar();

    ConfigurableTextView getTitleText();

    ConfigurableTextView getDescriptionText();

    ConfigurableButton getSkipButton();

    ConfigurableVideoView getVideoView();

    /**
     * May return the same view as getSkipButton, as DevicePairingFragment does.
     */
    View getSkipView();

    View getOverlayView();

    ViewGroup getContainer();

    View getPlaceholderContainer();

    ImageView getPlaceholderImage();

    ConfigurableButton getConnectionTipsExploreButton();

    ImageView getBackButton();

    void hideBackButton();

    DeviceAssetsView getAssetsView();

    ConfigurableTextView getConnectionTipsTitle();

    ConfigurableTextView getConnectionTipsDescription();

    View getConnectionTipsContainer();

    View getConnectionBackground();

    void hideStartButton();

    void showConnectingProgress();

    void setConnectingProgress(final int value);

    View getConnectingProgressBar();

    void setTitleByKey(final String titleKey);

    ConfigurableEditText getMacAddressEditText();

    /**
     * Hides back, next and skip together, while hideBackButton affects only back.
     */
    void hideNavigationButtons();

    void showOutsideRegisterButton();

    View getNextButton();

    void resetDeviceAssets();
}
