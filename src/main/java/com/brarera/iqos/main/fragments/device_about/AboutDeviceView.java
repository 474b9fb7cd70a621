/*
 * Contract through which the presenter reaches the fragment: mostly getters that expose its
 * widgets so the presenter can configure them, plus calls to set the device name, attach the list
 * adapter, show a progress popup and read the device from the arguments.
 */
package com.brarera.iqos.main.fragments.device_about;

import android.view.View;
import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface AboutDeviceView extends FragmentView {
    ConfigurableButton getDeactivatingButton();

    Device getDevice();

    void setDeviceName(String name);

    void setInfoAdapter(Device device, int count, DeviceInfoAdapter adapter);

    ConfigurableTextView getTradeInDescription();

    ImageView getTradeInImage();

    View getKodakContainer();

    ConfigurableButton getKodakButton();

    void showPopup();

    ImageView getKodakImage();

    ConfigurableButton getTradeInButton();

    /**
     * Returns the same instance that showPopup uses.
     */
    AnimatedPopupFragment getPopupManager();

    View getTradeInContainer();

    ConfigurableTextView getTradeInTitle();
}
