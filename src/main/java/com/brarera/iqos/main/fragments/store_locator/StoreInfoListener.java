/*
 * Callback for taps on a store's address row in StoreInfoAdapter.
 */
package com.brarera.iqos.main.fragments.store_locator;

public interface StoreInfoListener {
    void onAddressClick();
}
