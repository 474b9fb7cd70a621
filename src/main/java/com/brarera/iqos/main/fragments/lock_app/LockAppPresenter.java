package com.brarera.iqos.main.fragments.lock_app;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * Driven by LockAppFragment's lifecycle. Back maps to onLoadFailed from BundleHandler.
 */
public interface LockAppPresenter extends BundleHandler {

    void onViewReady();

    void onPause();

    void onResume();
}
