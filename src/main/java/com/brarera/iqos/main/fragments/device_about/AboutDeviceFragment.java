/*
 * Shows a device's details screen: the fragment inflates the layout, looks up its widgets and
 * hands them to a presenter through the AboutDeviceView getters, leaving the presenter to fill
 * them in. The presenter is built in the constructor with this fragment as its view and is then
 * driven by the lifecycle: onCreateView binds the widgets, onViewCreated asks it to load the
 * device, and onResume and onPause are forwarded to it. The device itself is read from the
 * fragment arguments.
 */
package com.brarera.iqos.main.fragments.device_about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.main.fragments.device_assets.DeviceAssetsFragment;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

public class AboutDeviceFragment extends DeviceAssetsFragment implements AboutDeviceView {

    /**
     * Created once per fragment instance, before any lifecycle callback, so every forwarded call
     * has a target.
     */
    private final AboutDevicePresenter presenter;

    private RecyclerView infoRecycler;
    private ConfigurableButton deactivatingButton;
    private ConfigurableTextView deviceNameView;

    private View tradeInContainer;
    private ConfigurableTextView tradeInTitle;
    private ConfigurableTextView tradeInDescription;
    private ConfigurableButton tradeInButton;
    private ImageView tradeInImage;

    private View kodakContainer;
    private ImageView kodakImage;
    private ConfigurableButton kodakButton;

    /**
     * One popup object per fragment; showPopup and getPopupManager both use this same instance, so
     * the fragment and the presenter share its state.
     */
    private final AnimatedPopupFragment popupManager = new AnimatedPopupFragment();

    public AboutDeviceFragment() {
        // Assigns the inherited screenName field; the widget fields are still null at this point
        // because nothing has been inflated yet.
        screenName = "ABOUT_DEVICE";
        presenter = new AboutDevicePresenter2(this);
    }

    /**
     * Widget fields stay null until this runs from onCreateView, and every widget getter below
     * returns these references.
     */
    private void bindViews(View view) {
        deactivatingButton = view.findViewById(R.id.btn_about_device_deactivating);
        deviceNameView = view.findViewById(R.id.tv_about_device_device_name);
        infoRecycler = view.findViewById(R.id.rv_about_device_info);
        tradeInContainer = view.findViewById(R.id.about_device_trade_in_container);
        tradeInTitle = view.findViewById(R.id.about_device_trade_in_title);
        tradeInDescription = view.findViewById(R.id.about_device_trade_in_description);
        tradeInButton = view.findViewById(R.id.about_device_trade_in_button);
        tradeInImage = view.findViewById(R.id.about_device_trade_in_image);
        kodakContainer = view.findViewById(R.id.about_device_kodak_container);
        kodakImage = view.findViewById(R.id.about_device_kodak_image);
        kodakButton = view.findViewById(R.id.about_device_kodak_button);
    }

    @Override
    public Device getDevice() {
        // Returns null when no arguments were set; otherwise the serializable stored under
        // "device" is passed to SafeCasts.castOrNull together with Device.class.
        Bundle args = getArguments();
        if (args != null) {
            return SafeCasts.castOrNull(args.getSerializable("device"), Device.class);
        }
        return null;
    }

    @Override
    public void setDeviceName(String deviceName) {
        // Treats the label's current text as a format pattern, so a layout text of "%s details"
        // with the name "Pen" becomes "Pen details"; String.format returns text with no format
        // specifier unchanged.
        deviceNameView.setText(String.format(deviceNameView.getText().toString(), deviceName));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflateLayout(inflater, container, R.layout.fragment_about_device);
        bindViews(parent);
        return parent;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the widgets, so loading can reach them through the
        // getters.
        presenter.loadDevice();
    }

    @Override
    public ConfigurableButton getDeactivatingButton() {
        return deactivatingButton;
    }

    @Override
    public void setInfoAdapter(Device device, int code, DeviceInfoAdapter adapter) {
        // Replaces any adapter previously set on the info list with the given one.
        infoRecycler.setAdapter(adapter);
    }

    @Override
    public ConfigurableTextView getTradeInDescription() {
        return tradeInDescription;
    }

    @Override
    public ImageView getTradeInImage() {
        return tradeInImage;
    }

    @Override
    public View getKodakContainer() {
        return kodakContainer;
    }

    @Override
    public ConfigurableButton getKodakButton() {
        return kodakButton;
    }

    @Override
    public void showPopup() {
        // getActivity() returns null if the fragment is not attached when this is called.
        popupManager.showProgress(getActivity());
    }

    @Override
    public ImageView getKodakImage() {
        return kodakImage;
    }

    @Override
    public ConfigurableButton getTradeInButton() {
        return tradeInButton;
    }

    @Override
    public AnimatedPopupFragment getPopupManager() {
        return popupManager;
    }

    @Override
    public View getTradeInContainer() {
        return tradeInContainer;
    }

    @Override
    public ConfigurableTextView getTradeInTitle() {
        return tradeInTitle;
    }
}
