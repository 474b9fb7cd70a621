/*
 * Opens the localized age-check website through the shared configuration manager. It also ties a
 * load-failure handler to the screen lifecycle: resume hands onLoadFailed to runOnScreenReady, and
 * pause and the handler itself reset it to null.
 */
package app.ageverification;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.AgeVerificationConfig;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class AgeVerificationPresenterImpl extends BasePresenter<AgeVerificationView> implements AgeVerificationPresenter {

    public AgeVerificationPresenterImpl(AgeVerificationView viewDelegate) {
        super(viewDelegate);
    }

    @Override
    public void openWebsite() {
        AgeVerificationConfig ageVerificationConfig = ConfigurationManager.getInstance().getAgeVerificationConfig();
        FragmentActivity hostActivity = getHostActivity();
        // Does nothing, with no error, if either the age config or the host activity is null.
        if (ageVerificationConfig != null && hostActivity != null) {
            String hardAgeVerificationWebsiteUrl = ConfigurationManager.getLocalizedValue(ageVerificationConfig.getHardAgeVerificationWebsiteUrl());
            ConfigurationManager.getInstance().openUrl(hostActivity, hardAgeVerificationWebsiteUrl, null);
        }
    }

    @Override
    public void onLoadFailed() {
        // Resets the screen-ready callback to null, as onPause does, before clearing all user data
        // and opening the default screen.
        runOnScreenReady(null);
        UserManager.getInstance().clearAllUserData();
        openDefaultScreenAsync();
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    @Override
    public void onResume() {
        // Arms onLoadFailed on every resume; onPause replaces it with null, so it is registered
        // only between resume and pause.
        runOnScreenReady(this::onLoadFailed);
    }
}
