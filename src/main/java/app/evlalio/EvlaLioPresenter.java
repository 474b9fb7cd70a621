package app.evlalio;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * onLoadFailed, which the fragment calls, is not declared here. It comes from BundleHandler.
 */
public interface EvlaLioPresenter extends BundleHandler {

    void refreshBackButton();
    // region Presenter hooks

    void onPause();
    void onResume();

    // endregion

    // region Presenter logic

    void onContinueClicked();

    //endregion
}
