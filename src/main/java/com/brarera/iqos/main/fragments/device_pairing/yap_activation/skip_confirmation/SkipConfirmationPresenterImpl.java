/*
 * Once the view exists, picks the description text key from the connection type in the fragment
 * arguments; a confirmed skip opens the device list with a stack-clearing flag.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation;

import android.os.Bundle;

import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionType;

class SkipConfirmationPresenterImpl extends BasePresenter<SkipConfirmationView> implements SkipConfirmationPresenter {

    /**
     * Set only in onViewCreated; if the arguments or the type are missing it stays null and
     * setTextByKey is never called.
     */
    private ConnectionType connectionType;

    public SkipConfirmationPresenterImpl(SkipConfirmationView view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        Bundle args = getViewTarget().getArguments();
        if (args != null) {
            connectionType = (ConnectionType) args.getSerializable("KEY_DEVICE_CONNECTION_TYPE");
            if (connectionType != null){
                getViewTarget().getDescriptionView().setTextByKey(getDescriptionKey());
            }
        }
    }

    private String getDescriptionKey() {
        // Only BLE picks the Bluetooth text; every other connection type falls through to the USB
        // text.
        if (connectionType == ConnectionType.BLE_DEVICE_CONNECTION) {
            return "YAP_ACTIVATION_BLUETOOTH_DESCRIPTION_SKIP_TEXT";
        } else {
            return "YAP_ACTIVATION_USB_DESCRIPTION_SKIP_TEXT";
        }
    }

    @Override
    public void onSkipConfirmed() {
        // The fragment's own arguments bundle is reused, so its extras, such as the connection
        // type, travel on to the device list along with CLEAR_STACK.
        Bundle bundle = getViewTarget().getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    @Override
    public void onContinue() {
        onLoadFailed();
    }
}
