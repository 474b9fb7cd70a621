/*
 * Actions that an item page forwards to its presenter.
 */
package com.brarera.iqos.main.fragments.tips.content.item;

import com.brarera.iqos.viewpresenter.BundleHandler;

@Deprecated
public interface TutorialItemPresenter extends BundleHandler {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and the presenter, which
     * reads them.
     */
    String ARG_CONTENT_KEY = "TIPS_CONTENT_ITEM";
    String ARG_SECTION_TITLE_KEY = "SECTION_TITLE_KEY";

    void loadContent();

    void onPause();

    void onResume();
}
