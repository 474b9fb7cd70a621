/*
 * Actions that the tutorials pager screen forwards to its presenter, from clicks, page changes and
 * lifecycle callbacks.
 */
package com.brarera.iqos.main.fragments.tips.content;

import com.brarera.iqos.viewpresenter.BundleHandler;

@Deprecated
public interface TutorialsPresenter extends BundleHandler {

    void onNextClicked();

    void loadContent();

    void onPageSelected(int position);

    void onPause();

    void onResume();
}
