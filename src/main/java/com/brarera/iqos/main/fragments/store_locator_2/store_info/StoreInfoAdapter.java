/*
 * Feeds a RecyclerView with one store's info rows. setData keeps the item list and the store, and
 * getItemViewType reads each item's type. onCreateViewHolder maps that type to a layout and holder
 * class, and any type it doesn't match becomes the general info row. Every row binds against the
 * same store plus its own item. The adapter keeps the last general info holder it created so
 * applySlideOffset can pass the sheet's slide progress to it.
 */
package com.brarera.iqos.main.fragments.store_locator_2.store_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorUtils.StoreLocatorItem;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

public class StoreInfoAdapter extends RecyclerView.Adapter<StoreInfoViewHolder> {

	/**
	 * Set only by the fallback branch of onCreateViewHolder and null until that runs. If several
	 * general rows are created, only the latest is kept. applySlideOffset dereferences it, so it
	 * must not be called before the general row exists.
	 */
	private GeneralInfoViewHolder generalInfoHolder;
	private List<StoreLocatorItem> stores;
	private StoreLocation store;

	@Override
	@NonNull
	public StoreInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == StoreLocatorUtils.TYPE_TITLE) {
			return new TitleViewHolder(LayoutInflater.from(parent.getContext())
					                           .inflate(R.layout.item_store_title, parent, false));
		} else if (viewType == StoreLocatorUtils.TYPE_SERVICE) {
			return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
					                             .inflate(R.layout.item_store_iconed_text, parent, false));
		} else if (viewType == StoreLocatorUtils.TYPE_PAYMENT) {
			return new PaymentsViewHolder(LayoutInflater.from(parent.getContext())
					                              .inflate(R.layout.item_store_payments, parent, false));
		} else if (viewType == StoreLocatorUtils.TYPE_DIVIDER) {
			return new DelimiterViewHolder(LayoutInflater.from(parent.getContext())
					                               .inflate(R.layout.item_store_delimiter, parent, false));
		} else {
			generalInfoHolder = new GeneralInfoViewHolder(LayoutInflater.from(parent.getContext())
					                                              .inflate(R.layout.item_store_general_info, parent, false));
			return generalInfoHolder;
		}
	}

	/**
	 * Must be called before the list is laid out, since getItemCount and getItemViewType read the
	 * list directly. It does not notify the adapter of changes itself.
	 */
	public void setData(@NonNull List<StoreLocatorItem> stores, StoreLocation store) {
		this.stores = stores;
		this.store = store;
	}

	public void applySlideOffset(float slideOffset) {
		generalInfoHolder.applyAlpha(slideOffset);
	}

	@Override
	public void onBindViewHolder(@NonNull StoreInfoViewHolder holder, int position) {
		StoreLocatorItem item = stores.get(position);
		holder.bind(store, item);
	}

	@Override
	public int getItemCount() {
		return stores.size();
	}

	@Override
	public int getItemViewType(int position) {
		return stores.get(position).getType();
	}

	public class DelimiterViewHolder extends StoreInfoViewHolder {

		public DelimiterViewHolder(@NonNull View itemView) {
			super(itemView);
		}

		@Override
		protected void bind(StoreLocation store, StoreLocatorItem item) {

		}
	}
}
