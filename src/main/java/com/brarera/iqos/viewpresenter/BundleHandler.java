/*
 * Declares the key for a bundle extra and a callback for a failed load.
 */
package com.brarera.iqos.viewpresenter;

public interface BundleHandler {

    String EXTRA_BUNDLE_KEY = "EXTRA_BUNDLE";

    void onLoadFailed();
}
