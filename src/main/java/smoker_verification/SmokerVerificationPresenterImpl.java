package smoker_verification;

import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;

/**
 * Asked after the age gate when the configuration enables it. A smoker goes on as the age gate
 * would (the legal disclaimer until it is confirmed, then the main screen); a non-smoker gets the
 * important information screen and does not go on.
 */
public class SmokerVerificationPresenterImpl extends BasePresenter<SmokerVerificationView> implements SmokerVerificationPresenter {

    public SmokerVerificationPresenterImpl(SmokerVerificationView view) {
        super(view);
    }

    @Override
    public void onSmokerConfirmed() {
        if (!AppPreferences.getInstance().isEvlaLioConfirmed()) {
            navigateTo("LEGAL_DISCLAIMER");
        } else {
            restartToGlobal();
        }
    }

    @Override
    public void onNonSmoker() {
        navigateTo("IMPORTANT_INFORMATION");
    }
}
