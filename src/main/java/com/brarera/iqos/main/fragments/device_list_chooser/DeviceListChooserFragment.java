/*
 * Screen that lists the device types a user can choose to pair, forwarding every user action to a
 * DeviceChooserPresenter it creates for itself. The list is built once in onCreateView from the
 * configuration's boolean flags. A key is shown only when its flag is TRUE and it maps to a device
 * type the configuration enables. The fragment acts both as the adapter's click listener and as
 * the presenter's view, handing out the root container and recycler view. It passes its pause and
 * resume calls on to the presenter after the base class has handled them.
 */
package com.brarera.iqos.main.fragments.device_list_chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Map;

public class DeviceListChooserFragment extends BaseFragment2 implements
        DeviceChooserView, DeviceChooserAdapter.OnDeviceClickListener {

    /**
     * Typed as the actions interface and created in the constructor with this fragment as its
     * view, so it exists before any lifecycle call.
     */
    private final DeviceChooserActions presenter;
    private ViewGroup container;
    private RecyclerView recyclerView;

    public DeviceListChooserFragment() {
        this.screenName = "DEVICE_LIST_CHOOSER";
        presenter = new DeviceChooserPresenter(this);
    }

    /**
     * Boolean.TRUE.equals treats a missing or null flag as disabled without unboxing a null.
     */
    private static boolean isDeviceEnabled(Map<String, Boolean> flags, String type) {
        return Boolean.TRUE.equals(flags.get(type));
    }

    /**
     * Translates a flag key to the dispatch DeviceType and asks the configuration whether that
     * type is enabled; keys outside the list pass null to isDeviceTypeEnabled. The keys match the
     * names the adapter binds; e.g. "ORDINARY" becomes DEVICE_TYPE_2_4_PLUS.
     */
    private static boolean isDeviceTypeSupported(String type) {
        final app.dispatch.DeviceType deviceType;

        switch (type) {
            case "P1V31M":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1V31M;
                break;
            case "CORTEZ":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_3_0_CORTEZ;
                break;
            case "SOYUZ":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_3_0_SOYUZ;
                break;
            case "VESPUCCI":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_3_0_VESPUCCI;
                break;
            case "P1V31":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1V31;
                break;
            case "P1V40":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_40;
                break;
            case "P1V40M":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_40M;
                break;
            case "ARIANE":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_ARIANE;
                break;
            case "P1V40D":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_40D;
                break;
            case "P4":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P4;
                break;
            case "P1V41J":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_41J;
                break;
            case "P1V41M":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_41M;
                break;
            case "P1V41P":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_P1_41P;
                break;
            case "ORDINARY":
                deviceType = app.dispatch.DeviceType.DEVICE_TYPE_2_4_PLUS;
                break;
            default:
                deviceType = null;
        }
        return ConfigurationManager.getInstance().isDeviceTypeEnabled(deviceType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle b) {
        final View view = inflater.inflate(R.layout.fragment_device_list_chooser, viewGroup, false);
        // The inflated root itself is kept as the container returned by getContainer.
        container = (ViewGroup) view;
        recyclerView = view.findViewById(R.id.recycler_device_list_chooser);

        final Map<String, Boolean> flags = ConfigurationManager.getInstance().getBooleanFlags();
        // Row order follows the flag map's key iteration order. Both filters must pass, and a key
        // with a FALSE flag is dropped before its device type is checked.
        final List<String> enabledDevices = Stream.of(flags.keySet())
                .filter(type -> isDeviceEnabled(flags, type))
                .filter(DeviceListChooserFragment::isDeviceTypeSupported)
                .toList();
        final DeviceChooserAdapter dcAdapter = new DeviceChooserAdapter(enabledDevices);
        dcAdapter.setOnDeviceClickListener(this);
        recyclerView.setAdapter(dcAdapter);
        setNavigationVisible(false);
        return view;
    }

    @Override
    public void onPause() {
        // The base class handles the pause first, then the presenter.
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onArrowClick() {
        // The header arrow leads to the presenter's showMileTra, which opens the quit-set-up
        // screen with IS_CAME_FROM_PAIRING set.
        presenter.showMileTra();
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onDeviceSelected(View view, String name) {
        // Row clicks from the adapter go straight to the presenter, which chooses between the
        // warning, USB instructions, the Bluetooth prompt and pairing.
        presenter.onDeviceSelected(view, name);
    }
}
