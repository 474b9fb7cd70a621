/*
 * Holds the payments row of the store info list. The inflated root view itself must be a
 * GridLayout, because the constructor casts it directly and any other root type throws
 * ClassCastException.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils.StoreLocatorItem;

public class PaymentsViewHolder extends StoreInfoViewHolder {

	private final GridLayout grid;

	public PaymentsViewHolder(@NonNull View itemView) {
		super(itemView);
		grid = (GridLayout) itemView;
	}

	@Override
	protected void bind(StoreLocation store, StoreLocatorItem item) {

	}
}
