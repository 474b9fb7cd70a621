/*
 * Shows a bottom-sheet popup saying that no device is connected, with USB and Bluetooth sections
 * whose visibility the presenter picks from configuration. The fragment creates its presenter in
 * onCreate. Once the view exists, it looks up the two groups and the button, then asks the
 * presenter to apply visibility. A click on the button goes back to the presenter, which dismisses
 * the popup.
 */
package com.brarera.iqos.helpers.popupmanager.popup.no_connected_device;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.helpers.popupmanager.popup.Dismissable;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class NoConnectedDevicePopup extends BottomSheetCommandsFragment implements Dismissable, NoConnectedDeviceView {

    private NoConnectedDevicePresenter presenter;
    private Group usbGroup;
    private Group bleGroup;
    private ConfigurableButton gotItButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated, so the presenter exists before any view
        // callback uses it.
        presenter = new NoConnectedDevicePresenterImpl(this);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        usbGroup = v.findViewById(R.id.no_connected_device_usb_group);
        bleGroup = v.findViewById(R.id.no_connected_device_ble_group);
        gotItButton = v.findViewById(R.id.no_connected_device_got_it_button);
        // Must come after the findViewById calls, because the presenter reads both groups through
        // the getters below.
        presenter.updateVisibility();
        initGotItButton();
    }

    private void initGotItButton() {
        gotItButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onGotItClicked();
            }
        });
    }

    @Override
    public void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            // ignored
        }
    }

    @Override
    public Group getUsbGroup() {
        return usbGroup;
    }

    @Override
    public Group getBleGroup() {
        return bleGroup;
    }

    public NoConnectedDevicePopup() {
        super(R.layout.popup_no_connected_device);
    }
}
