/*
 * Presenter contract for the terms summary: loading, the two button actions and pause and resume
 * forwarding.
 */
package com.brarera.iqos.main.fragments.terms_summary;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface TermsSummaryPresenter extends BundleHandler {

    void loadTerms();

    void onPause();

    void onResume();

    void declineTerms();

    void confirmTerms();
}
