/*
 * Presenter contract for the store web page, including load-failure handling.
 */
package com.brarera.iqos.main.fragments.buy_heets;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface BuyHeetsActions extends BundleHandler {
	@Override void onLoadFailed();
	void loadContent();
	void onPause();
	void onResume();
}
