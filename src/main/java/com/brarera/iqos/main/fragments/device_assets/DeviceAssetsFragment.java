package com.brarera.iqos.main.fragments.device_assets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.reader.storage.wrapper.Device;

/**
 * Base of the screens about one device. Its layout is inflated with a debug line over it
 * (debugView: the device's serial number, codentify and firmware), which the screens show only
 * when the configuration enables debug.
 */
public abstract class DeviceAssetsFragment extends BaseFragment2 {

    protected TextView debugView;

    /**
     * The device the screen is about, or null when it has none.
     */
    public abstract Device getDevice();

    protected View inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(inflater.inflate(layoutId, root, false));
        debugView = new TextView(inflater.getContext());
        debugView.setVisibility(View.GONE);
        root.addView(debugView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        return root;
    }

    /**
     * Called by a screen once its view is created and its presenter set up: fills the debug line
     * from the screen's device.
     */
    protected void attachPresenter() {
        Device device = getDevice();
        if (debugView != null && device != null) {
            debugView.setText(device.getSerialNumber() + " / " + device.getCodeIdentify() + " / " + device.getFirmwareVersion());
        }
    }

    public Context getAdapterContext() {
        return getContext();
    }
}
