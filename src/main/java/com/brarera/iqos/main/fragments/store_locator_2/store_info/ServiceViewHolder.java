/*
 * Binds one service row: Glide loads an icon from the item's label, and the title is resolved from
 * the item's detail used as a text key.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils.StoreLocatorItem;
import com.brarera.store.PMIAPPM06543.R;

public class ServiceViewHolder extends StoreInfoViewHolder {

	private final ImageView serviceIcon;
	private final ConfigurableTextView serviceTitle;

	public ServiceViewHolder(@NonNull View itemView) {
		super(itemView);
		serviceIcon = (ImageView) itemView.findViewById(R.id.item_store_service_icon);
		serviceTitle = (ConfigurableTextView) itemView.findViewById(R.id.item_store_service_title);
	}

	@Override
	protected void bind(StoreLocation store, StoreLocatorItem item) {
		// The label is used directly as the Glide image source. A null label skips the load,
		// leaving whatever image the recycled view already showed, and a null detail likewise
		// leaves the previous title.
		String label = item.getLabel();
		if (label != null) {
			Glide.with(serviceIcon).load(label).into(serviceIcon);
		}
		if (item.getDetail() != null) {
			serviceTitle.setTextByKey(item.getDetail());
		}
	}
}
