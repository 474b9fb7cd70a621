package com.brarera.iqos.main.fragments.legal_details;

import android.os.Bundle;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * Presenter for the legal details screen; the fragment forwards its arguments and pause/resume to
 * it.
 */
public interface LegalDetailsPresenter extends BundleHandler {
    String ONE_LEGAL_IN_GROUP_KEY = "KEY_ONE_LEGAL_IN_GROUP";
    void loadArguments(Bundle arguments);

    void onPause();

    void onResume();
}
