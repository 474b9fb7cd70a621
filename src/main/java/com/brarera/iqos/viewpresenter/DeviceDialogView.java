/*
 * Describes a dialog presenter view. It exposes its ChargerDevice, Dialog, title, root view and
 * bottom settings state, can dismiss itself, and reports whether settings should open.
 */
package com.brarera.iqos.viewpresenter;

import android.app.Dialog;
import android.view.View;

import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public interface DeviceDialogView extends FragmentPresenter
{
    ChargerDevice getDevice();

    Dialog getDialog();

    String getScreenTitle();

    void dismiss();

    boolean shouldOpenSettings();

    DeviceSettingsState getBottomLayout();

    View getRootView();
}
