package smoker_verification;

import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * The smoker question's answers. Back maps to onLoadFailed from BundleHandler.
 */
public interface SmokerVerificationPresenter extends BundleHandler {

    void onSmokerConfirmed();

    void onNonSmoker();
}
