/*
 * Binds a section title row whose inflated root view is itself the text view. The item's detail is
 * applied as a text key, and a null detail leaves the previous text in place.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.view.View;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils.StoreLocatorItem;

public class TitleViewHolder extends StoreInfoViewHolder {

	private final ConfigurableTextView titleText;

	public TitleViewHolder(@NonNull View itemView) {
		super(itemView);
		titleText = (ConfigurableTextView) itemView;
	}

	@Override
	protected void bind(StoreLocation store, StoreLocatorItem item) {
		if (item.getDetail() != null) {
			titleText.setTextByKey(item.getDetail());
		}
	}
}
