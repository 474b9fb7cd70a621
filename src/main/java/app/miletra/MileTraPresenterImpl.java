/*
 * Presenter for the quit set-up screen. bindView reads the fragment's arguments and styles its
 * views, and the two actions choose the next screen. confirmQuit depends on bindView having run,
 * since cameFromPairing is only set there.
 */
package app.miletra;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class MileTraPresenterImpl extends BasePresenter<MileTraView> implements MileTraPresenter {

    private boolean cameFromPairing;
    private String pairingType;

    public MileTraPresenterImpl(MileTraView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void bindView() {
        getViewTarget().getStatisticItem().setVisibility(UserManager.getInstance().isUsageHistoryDisplayEnabled() ? View.VISIBLE : View.GONE);
        // Without arguments both fields keep their defaults, false and null, so confirmQuit then
        // goes to navigateAfterQuit.
        if (getViewTarget().getArguments() != null) {
            cameFromPairing = getViewTarget().getArguments().getBoolean(CAME_FROM_PAIRING_KEY);
            pairingType = getViewTarget().getArguments().getString("KEY_DEVICE_PAIRING_TYPE");
        }
        getViewTarget().getConfirmButton().setTextByKey(ConfigurationManager.getInstance().localize("QUIT_SET_UP_NO_REGISTERED_CONFIRM_BUTTON_TEXT"));
    }

    @Override
    public void openDeviceList() {
        Bundle bundle = new Bundle();
        // The DEVICE_LIST screen receives CLEAR_STACK set to true in its bundle.
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    @Override
    public void confirmQuit() {
        if (cameFromPairing) {
            onLoadFailed();
        } else {
            navigateAfterQuit();
        }
    }

    public void navigateAfterQuit() {
        // With no host activity nothing happens. Otherwise a missing coarse-location permission
        // sends the user to LOCATION_SERVICES first, and a granted one goes straight to
        // DEVICE_LIST_CHOOSER.
        androidx.fragment.app.FragmentActivity activity = getHostActivity();
        if (activity != null) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                navigateTo("LOCATION_SERVICES");
            } else {
                navigateTo("DEVICE_LIST_CHOOSER");
            }
        }
    }

}
