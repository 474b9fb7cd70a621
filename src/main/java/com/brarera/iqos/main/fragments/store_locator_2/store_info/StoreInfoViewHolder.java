/*
 * Base for every row holder in the store info list; subclasses implement bind to fill their views
 * from the shared store and their own item. The nested DirectionsAction is a debounced click
 * listener that asks the Google Maps app to start navigation to the store's coordinates. When no
 * activity resolves the intent, it shows a localized toast instead.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils.StoreLocatorItem;
import com.brarera.iqos.views.DebouncedClickListener;

public abstract class StoreInfoViewHolder extends RecyclerView.ViewHolder {

	protected View rootView;

	public StoreInfoViewHolder(@NonNull View itemView) {
		super(itemView);
		rootView = itemView;
	}

	protected abstract void bind(StoreLocation store, StoreLocatorItem item);

	public class DirectionsAction extends DebouncedClickListener {

		private final StoreLocation store;

		public DirectionsAction(StoreLocation storeLocation) {
			this.store = storeLocation;
		}

		@Override
		public void onDebouncedClick() {
			Context context = IQOSApplication.getInstance();
			if (context != null) {
				// Builds a navigation URI such as google.navigation:q=52.52,13.4 from the store's
				// latitude and longitude.
				Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%s,%s", store.getLatitude(), store.getLongitude()));
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				// NEW_TASK is required because the activity is started from the application
				// context rather than from an Activity.
				mapIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
				mapIntent.setPackage("com.google.android.apps.maps");
				if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
					context.startActivity(mapIntent);
				} else {
					Toast.makeText(context, ConfigurationManager.getInstance().localize("GOOGLE_MAPS_IS_NOT_INSTALLED"), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
