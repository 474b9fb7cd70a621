/*
 * Feeds the device info list: updateDeviceInfo rebuilds the backing list of groups from
 * DeviceAboutInfo.buildAboutItems, and the inner view holder draws each group as one card. Within
 * a group, the first row fills the code label and value, and an optional second row fills the
 * firmware pair. The register and unregister buttons are toggled by the group's registered flag,
 * and clicks report the group's enabled flag to the listener supplied at construction.
 */
package com.brarera.iqos.main.fragments.device_about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.device_about.helper.DeviceAboutInfo;
import com.brarera.iqos.main.fragments.device_about.helper.DeviceInfoGroup;
import com.brarera.iqos.main.fragments.device_about.helper.DeviceInfoRow;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.DeviceInfoViewHolder> {

    private final DeviceAboutListener listener;
    /**
     * Empty until updateDeviceInfo runs, so the list shows nothing before the first update.
     */
    private List<DeviceInfoGroup> items = new ArrayList<>();

    public DeviceInfoAdapter(DeviceAboutListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout params from the item layout apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_device,
                parent, false);
        return new DeviceInfoViewHolder(view);
    }

    public void updateDeviceInfo(Device reader, DeviceChargeState.DeviceState deviceChargeState) {
        // Clears and refills the same list object, then notifyDataSetChanged rebinds every visible
        // row, since no finer change tracking is done.
        items.clear();
        items.addAll(DeviceAboutInfo.buildAboutItems(reader, deviceChargeState));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Callbacks receive only the clicked group's enabled flag, not the group or the device.
     */
    public interface DeviceAboutListener {
        void onUnregisterRequested(boolean enabled);

        void onRegisterRequested(boolean enabled);
    }

    /**
     * Declared as an inner class rather than a static one, so the click handlers can reach the
     * adapter's listener.
     */
    class DeviceInfoViewHolder extends RecyclerView.ViewHolder {

        private final ConfigurableTextView modelText;
        private final ConfigurableTextView model;
        private final ConfigurableTextView codeText;
        private final ConfigurableTextView code;
        private final ConfigurableTextView firmwareText;
        private final ConfigurableTextView firmware;
        private final ConfigurableButton registerButton;
        private final ConfigurableTextView unregisterButton;

        public DeviceInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            modelText = itemView.findViewById(R.id.tv_item_about_device_model_text);
            model = itemView.findViewById(R.id.tv_item_about_device_model);
            codeText = itemView.findViewById(R.id.tv_item_about_device_codentify_text);
            code = itemView.findViewById(R.id.tv_item_about_device_codentify);
            firmwareText = itemView.findViewById(R.id.tv_item_about_device_firmware_text);
            firmware = itemView.findViewById(R.id.tv_item_about_device_firmware);
            registerButton = itemView.findViewById(R.id.btn_item_about_device_register);
            unregisterButton = itemView.findViewById(R.id.btn_item_about_device_unregister);
        }

        /**
         * The row's key and value are both passed as keys to setTextByKey, one for the label and
         * one for the value text.
         */
        private void bindCodeInfo(DeviceInfoRow codeInfoRow) {
            codeText.setTextByKey(codeInfoRow.getKey());
            code.setTextByKey(codeInfoRow.getValue());
        }

        private void bindFirmwareInfo(DeviceInfoRow codeInfoRow) {
            firmwareText.setVisibility(View.VISIBLE);
            firmware.setVisibility(View.VISIBLE);
            firmwareText.setTextByKey(codeInfoRow.getKey());
            firmware.setTextByKey(codeInfoRow.getValue());
        }

        public void bind(DeviceInfoGroup item) {
            modelText.setTextByKey(item.getTitle());
            model.setTextByKey(item.getSubtitle());

            // The group's first row is shown as the code pair.
            Optional.ofNullable(item)
                    .map(DeviceInfoGroup::getItems)
                    .map(items -> items.get(0))
                    .ifPresent(this::bindCodeInfo);

            // Firmware views are hidden first because holders are recycled, so a holder that last
            // showed a two-row group would otherwise keep the old firmware text when rebound to a
            // one-row group. With two or more rows, the row at index 1 shows them again, and rows
            // after the second are not displayed.
            firmwareText.setVisibility(View.GONE);
            firmware.setVisibility(View.GONE);
            Optional.ofNullable(item)
                    .map(DeviceInfoGroup::getItems)
                    .filter(items -> items.size() > 1)
                    .map(items -> items.get(1))
                    .ifPresent(this::bindFirmwareInfo);

            if (item.isRegistered()) {
                registerButton.setVisibility(View.GONE);
                // For a registered group, the unregister button appears only when the
                // configuration does not disable unregistration.
                if (!ConfigurationManager.getInstance().isDeviceUnregistrationDisabled()) {
                    unregisterButton.setVisibility(View.VISIBLE);
                    unregisterButton.setOnClickListener(v -> onUnregisterClick(item, v));
                }
            } else {
                // Listeners are set again on each bind, so a recycled holder reports the group it
                // currently shows.
                unregisterButton.setVisibility(View.GONE);
                registerButton.setVisibility(View.VISIBLE);
                registerButton.setOnClickListener(v -> onRegisterClick(item, v));
            }
        }

        private void onUnregisterClick(DeviceInfoGroup item, View v) {
            // Forwards the enabled flag of the group captured when this listener was set.
            listener.onUnregisterRequested(item.isEnabled());
        }

        private void onRegisterClick(DeviceInfoGroup item, View v) {
            listener.onRegisterRequested(item.isEnabled());
        }
    }
}
