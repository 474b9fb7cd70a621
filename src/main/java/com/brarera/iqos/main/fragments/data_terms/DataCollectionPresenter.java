/*
 * Declares what the data-collection screen delegates: loading legal text, agree, decline,
 * preference center, pause and resume.
 */
package com.brarera.iqos.main.fragments.data_terms;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface DataCollectionPresenter extends BundleHandler {

    void openPreferenceCenter();

    void loadLegalData();

    void declineDataCollection();

    void agreeDataCollection();

    void onPause();

    void onResume();

}
