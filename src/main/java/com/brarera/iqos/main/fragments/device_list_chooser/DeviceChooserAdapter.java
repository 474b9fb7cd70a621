/*
 * Backs the device-type chooser list: one header row followed by one row per device-type name from
 * the supplied list. Position 0 is always the header, so the device row at adapter position p
 * reads devices.get(p - 1). The row layout depends on the new-design configuration flag. With the
 * flag on, rows are NoDeviceViewHolder items whose whole view is clickable; with it off, rows are
 * DeviceViewHolder items with an image and a clickable name button. Clicks on rows and on the
 * header arrow go to a single OnDeviceClickListener, which may be unset.
 */
package com.brarera.iqos.main.fragments.device_list_chooser;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

public class DeviceChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; getItemViewType returns HEADER_VIEW_TYPE only for position 0.
     */
    private static final int ITEM_VIEW_TYPE = 1;
    private static final int HEADER_VIEW_TYPE = 0;

    /**
     * Held by reference, not copied, so clearDevices also empties the list the caller passed in.
     */
    private final List<String> devices;
    /**
     * Optional; every click path checks it for null and drops the click when it is unset.
     */
    private OnDeviceClickListener listener;

    public DeviceChooserAdapter(List<String> devices) {
        this.devices = devices;
    }

    /**
     * Maps the adapter position back to a list index by subtracting one for the header; e.g. a
     * click on position 3 reports devices.get(2).
     */
    private void onItemClicked(int i, View v) {
        if (listener != null) {
            listener.onDeviceSelected(v, devices.get(i - 1));
        }
    }

    /**
     * Every device row is removed at once, so a full data change is signalled. Afterwards
     * getItemCount is 1 and only the header remains.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearDevices() {
        devices.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DeviceBindable) {
            ((DeviceBindable) holder).bind(devices.get(i - 1));
            if (ConfigurationManager.getInstance().isNewDesignEnabled()) {
                holder.itemView.setOnClickListener(v -> onItemClicked(i, v));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;

        if (i == HEADER_VIEW_TYPE) {
            View headerView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_device_list_chooser_header, viewGroup, false);
            if (ConfigurationManager.getInstance().isNewDesignEnabled()) {
                // The header divider is made visible only in the new design; otherwise the
                // layout's own visibility stays.
                headerView.findViewById(R.id.device_chooser_header_divider).setVisibility(View.VISIBLE);
            }
            holder = new HeaderViewHolder(headerView);
        } else {
            if (ConfigurationManager.getInstance().isNewDesignEnabled()) {
                View noDeviceView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_no_device_list_chooser, viewGroup, false);
                holder = new DeviceChooserAdapter.NoDeviceViewHolder(noDeviceView);

            } else {
                View deviceView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_device_list_chooser, viewGroup, false);
                holder = new DeviceViewHolder(deviceView);
            }

        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still yields one row.
        return devices.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by both device-row holders so onBindViewHolder can bind either one with the
     * device-type name without knowing its class.
     */
    public interface DeviceBindable {
        void bind(String value);
    }

    /**
     * A non-static inner class, so its click handler can reach the adapter's listener and devices
     * list.
     */
    private class DeviceViewHolder extends RecyclerView.ViewHolder implements DeviceBindable {

        private final ConfigurableButton deviceNameButton;
        private final ImageView deviceImage;
        private final View rootView;

        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.device_list_chooser_device_image);
            deviceNameButton = itemView.findViewById(R.id.device_list_chooser_device_name);
            rootView = itemView;
            // Only the name button is clickable in this layout, but the view reported to the
            // listener is the whole row, not the button.
            deviceNameButton.setOnClickListener(v -> onDeviceClicked(v, itemView));
        }

        private void onDeviceClicked(View v, View itemView) {
            if (listener != null) {
                // Uses the holder's current adapter position minus one for the header to find the
                // device name.
                listener.onDeviceSelected(itemView, devices.get(getAdapterPosition() - 1));
            }
        }

        @Override
        public void bind(String name) {
            String deviceNamePath = null;
            int imageRes = -1;

            switch (name) {
                case "P1V31M":
                    deviceNamePath = "DEVICE_CAROUSEL_ORIGINAL_ONE_NAME";
                    imageRes = R.drawable.p1v31m_default_image;
                    break;
                case "CORTEZ":
                    deviceNamePath = "DEVICE_CAROUSEL_CORTEZ_NAME";
                    imageRes = R.drawable.cortez_default_image;
                    break;
                case "SOYUZ":
                    deviceNamePath = "DEVICE_CAROUSEL_SOYUZ_NAME";
                    imageRes = R.drawable.soyuz_pairing_image;
                    break;
                case "VESPUCCI":
                    deviceNamePath = "DEVICE_CAROUSEL_VESPUCCI_NAME";
                    imageRes = R.drawable.vespucci_pairing_image;
                    break;
                case "P1V31":
                    deviceNamePath = "DEVICE_CAROUSEL_ORIGINALS_DUO_NAME";
                    imageRes = R.drawable.p1v31_pairing_image;
                    break;
                case "P1V40":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V40_NAME";
                    imageRes = R.drawable.p1v40_pairing_image;
                    break;
                case "P1V40M":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V40M_NAME";
                    imageRes = R.drawable.p1v40m_pairing_image;
                    break;
                case "ARIANE":
                    deviceNamePath = "DEVICE_CAROUSEL_ARIANE_NAME";
                    imageRes = R.drawable.ariane_carousel;
                    break;
                case "P1V40D":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V40D_NAME";
                    imageRes = R.drawable.p1v40d_pairing_image;
                    break;
                case "P4":
                    deviceNamePath = "DEVICE_CAROUSEL_P4_NAME";
                    imageRes = R.drawable.p4_pairing_image;
                    break;
                case "P1V41J":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V41J_NAME";
                    imageRes = R.drawable.p1v41j_charger_default_image;
                    break;
                case "P1V41M":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V41M_NAME";
                    imageRes = R.drawable.p1v41m_pairing_image;
                    break;
                case "P1V41P":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V41P_NAME";
                    imageRes = R.drawable.p1v41p_pairing_image;
                    break;
                case "ORDINARY":
                    deviceNamePath = "DEVICE_CAROUSEL_ORDINARY_NAME";
                    imageRes = R.drawable.ordinary_pairing_image;
                    break;
            }

            deviceNameButton.setText(ConfigurationManager.getInstance().localize(deviceNamePath));
            Glide.with(deviceImage).load(imageRes).into(deviceImage);
        }
    }

    /**
     * Header row: its arrow button reports onArrowClick, and its description line is shown only
     * when the configuration enables it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
            setupArrowClick();
            if (ConfigurationManager.getInstance().isHeaderDescriptionEnabled()) {
                itemView.findViewById(R.id.item_device_list_choose_header_description).setVisibility(View.VISIBLE);
            }
        }

        private void setupArrowClick() {
            itemView.findViewById(R.id.btn_item_device_list_chooser_arrow)
                    .setOnClickListener(this::onArrowClicked);
        }

        private void onArrowClicked(View view) {
            if (listener != null) {
                listener.onArrowClick();
            }
        }
    }

    /**
     * Static because it needs no adapter state. It shows only the localized name and sets no click
     * listener of its own; onBindViewHolder makes the whole row clickable.
     */
    private static class NoDeviceViewHolder extends RecyclerView.ViewHolder implements DeviceBindable {

        private final ConfigurableTextView deviceNameText;
        private final View rootView;

        public NoDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceNameText = itemView.findViewById(R.id.no_device_chooser_device_name);
            rootView = itemView;
        }

        @Override
        public void bind(String value) {
            String deviceNamePath = null;

            switch (value) {
                case "P1V31M":
                    deviceNamePath = "DEVICE_CAROUSEL_ORIGINAL_ONE_NAME";
                    break;
                case "CORTEZ":
                    deviceNamePath = "DEVICE_CAROUSEL_CORTEZ_NAME";
                    break;
                case "SOYUZ":
                    deviceNamePath = "DEVICE_CAROUSEL_SOYUZ_NAME";
                    break;
                case "VESPUCCI":
                    deviceNamePath = "DEVICE_CAROUSEL_VESPUCCI_NAME";
                    break;
                case "P1V31":
                    deviceNamePath = "DEVICE_CAROUSEL_ORIGINALS_DUO_NAME";
                    break;
                case "P1V40":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V40_NAME";
                    break;
                case "P1V40M":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V40M_NAME";
                    break;
                case "ARIANE":
                    deviceNamePath = "DEVICE_CAROUSEL_ARIANE_NAME";
                    break;
                case "P1V40D":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V40D_NAME";
                    break;
                case "P4":
                    deviceNamePath = "DEVICE_CAROUSEL_P4_NAME";
                    break;
                case "P1V41J":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V41J_NAME";
                    break;
                case "P1V41M":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V41M_NAME";
                    break;
                case "P1V41P":
                    deviceNamePath = "DEVICE_CAROUSEL_P1V41P_NAME";
                    break;
                case "ORDINARY":
                    deviceNamePath = "DEVICE_CAROUSEL_ORDINARY_NAME";
                    break;
            }

            deviceNameText.setTextSaveStyle(ConfigurationManager.getInstance().localize(deviceNamePath));
        }
    }

    /**
     * Implemented by the screen to receive the header arrow click, and the selected device-type
     * name together with the row view.
     */
    public interface OnDeviceClickListener {
        void onArrowClick();

        void onDeviceSelected(View view, String value);
    }
}
