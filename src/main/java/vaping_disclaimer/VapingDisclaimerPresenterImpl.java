package vaping_disclaimer;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

/**
 * Shown by the device settings before the vaping session screen until the user has confirmed it
 * once. Continue stores the confirmation and opens the session screen in its place, with the same
 * arguments (device and session values).
 */
public class VapingDisclaimerPresenterImpl extends BasePresenter<VapingDisclaimerView> implements VapingDisclaimerPresenter {

    public VapingDisclaimerPresenterImpl(VapingDisclaimerView view) {
        super(view);
    }

    @Override
    public void onContinueClicked() {
        UserManager.getInstance().setVapingDisclaimerConfirmed(true);
        // the session screen in the disclaimer's place: its Save and back lead to the device page
        getViewTarget().getParentFragmentManager().popBackStack();
        navigateWithBundle("VAPING_SESSION", getViewTarget().getArguments());
    }
}
