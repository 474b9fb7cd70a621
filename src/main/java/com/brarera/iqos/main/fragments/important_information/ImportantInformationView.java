package com.brarera.iqos.main.fragments.important_information;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * Presenter side of the important information screen, as the fragment sees it.
 */
public interface ImportantInformationView extends BundleHandler {
    ImportantInformationAdapter getAdapter();

    void onViewReady();
}
