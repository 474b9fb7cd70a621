/*
 * Presenter contract for the quit set-up screen, including the argument key that bindView reads.
 */
package app.miletra;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface MileTraPresenter extends BundleHandler {

    String CAME_FROM_PAIRING_KEY = "IS_CAME_FROM_PAIRING";

    void bindView();

    void openDeviceList();

    void confirmQuit();

}
