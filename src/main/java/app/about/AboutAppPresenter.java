/*
 * Presenter contract for the about screen: populate fills the view's rows.
 */
package app.about;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface AboutAppPresenter extends BundleHandler {

    void populate();
}
