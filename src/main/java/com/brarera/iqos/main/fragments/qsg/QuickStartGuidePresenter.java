/*
 * Declares the guide's presenter callbacks and the argument keys for guide content and the
 * starting page.
 */
package com.brarera.iqos.main.fragments.qsg;

public interface QuickStartGuidePresenter {

    String ITEM_SETTINGS_KEY = "QSG_ITEM_SETTINGS";
    String START_ITEM_KEY = "QSG_START_ITEM";

    void onNext();

    void onViewReady();

    void onPageChanged(int position);

    void onSkip();

    void onFinish();
}
