/*
 * Binds a list of map marker items to paged store cards, one card per item, each showing the
 * store's pin icon, distance, name, address and distance bucket. The list is supplied through
 * setStores and read by position in getItemCount, onBindViewHolder and getStore. Each card offers
 * two actions: tapping the direction area hands the store's coordinates to the Google Maps app for
 * navigation, and tapping the card passes the item's marker to the listener from
 * setMarkerClickListener, which is read at click time, so it may be set after binding.
 */
package com.brarera.iqos.main.fragments.store_locator_2.stores_pager_adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.LocaleManager;
import app.map2.MarkerItem;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.gms.maps.model.Marker;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.location.MapCameraHelper;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class StoresPagerAdapter extends RecyclerView.Adapter<StoresPagerAdapter.StoreInfoViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setStores is called; positions in this list
     * match adapter positions.
     */
    private List<MarkerItem> stores = new ArrayList<>();

    private MarkerClickListener markerClickListener;

    @NonNull
    @Override
    public StoreInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_pager_info, parent, false);
        return new StoreInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreInfoViewHolder holder, int position) {
        holder.bindStore(stores.get(position));
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1, as List.get does.
     */
    public MarkerItem getStore(int index) {
        return stores.get(index);
    }

    /**
     * Keeps the given list reference in place of the current one; a null list makes getItemCount
     * throw a NullPointerException.
     */
    public void setStores(List<MarkerItem> storeDetails) {
        this.stores = storeDetails;
    }

    public void setMarkerClickListener(MarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /**
     * Receives the marker of the tapped card; this adapter does not read the boolean it returns.
     */
    public interface MarkerClickListener {
        boolean onMarkerClick(Marker currentMarker);
    }

    public class StoreInfoViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final ImageView icon;
        private final ConfigurableTextView distance;
        private final ConfigurableTextView name;
        private final ConfigurableTextView address;
        private final ConfigurableTextView status;
        private final View directionButtonContainer;

        /**
         * Looks up every child view once, so binding a recycled holder only sets values.
         */
        public StoreInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.item_store_icon);
            distance = itemView.findViewById(R.id.item_store_distance);
            name = itemView.findViewById(R.id.item_store_name);
            address = itemView.findViewById(R.id.item_store_address);
            status = itemView.findViewById(R.id.item_store_status);
            directionButtonContainer = itemView.findViewById(R.id.item_store_get_direction_small_button_container);
        }

        private void bindStore(MarkerItem markerItem) {
            final StoreLocation store = markerItem.getData();
            // The pin bitmap is built from the store itself, with the false flag passed through as
            // is, and Glide loads it into the icon.
            Glide.with(icon).load(MapCameraHelper.createPinBitmap(store, false, icon.getContext().getResources())).into(icon);
            // Formats with the app's locale, two decimals and an m suffix: a distance of 1234.5
            // shows as 1234.50m, or 1234,50m in a locale that uses a decimal comma.
            distance.setText(String.format(LocaleManager.getInstance().getLocaleFromContext(IQOSApplication.getInstance()),
                    "%.2fm", store.getDistance()));
            name.setText(store.getName());
            address.setText(store.getFullAddress());
            status.setText(String.valueOf(store.getDistanceBucket()));
            // Both listeners are set again on every bind because holders are recycled; each new
            // one captures this card's store and marker item.
            directionButtonContainer.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    Context context = IQOSApplication.getInstance();
                    if (context != null) {
                        Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%s,%s", store.getLatitude(), store.getLongitude()));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // The context is the application rather than an activity, so starting an
                        // activity from it needs FLAG_ACTIVITY_NEW_TASK.
                        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        // resolveActivity returns null when no installed app matches the pinned
                        // package, so the user gets a localized toast instead of an
                        // ActivityNotFoundException.
                        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(mapIntent);
                        } else {
                            Toast.makeText(context, ConfigurationManager.getInstance().localize("GOOGLE_MAPS_IS_NOT_INSTALLED"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            rootView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(markerItem.getMarker());
                    }
                }
            });
        }
    }
}
