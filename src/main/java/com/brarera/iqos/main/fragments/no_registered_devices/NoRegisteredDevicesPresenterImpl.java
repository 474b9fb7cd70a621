/*
 * Drives the screen that asks the user to set up a first device, keeping one popup and one event
 * subscription as state. refreshContent styles the buttons and chooses USB or default texts.
 * Confirm either shows a setup popup, when USB connection is available, or goes straight to a
 * location permission check that routes to the location screen or the device chooser. Resume
 * reconnects stored devices, schedules a jump to the device list and listens for device selection
 * events; pause clears the scheduled action, disposes the subscription and dismisses the popup.
 */
package com.brarera.iqos.main.fragments.no_registered_devices;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.pairing.usb.UsbPairingAction;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.BluetoothHelper;
import com.brarera.iqos.main.RxBus.event.DeviceSelectedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NoRegisteredDevicesPresenterImpl extends BasePresenter<NoRegisteredDevicesView> implements NoRegisteredDevicesPresenter {
    /**
     * At most one popup is kept; each path that shows a new one or leaves the screen dismisses the
     * current one first.
     */
    private FullScreenPopup popup;
    /**
     * Replaced on every resume and disposed on pause, so only one bus subscription is live at a
     * time.
     */
    private Disposable subscription;

    public NoRegisteredDevicesPresenterImpl(NoRegisteredDevicesView noRegisteredDevicesView) {
        super(noRegisteredDevicesView);
    }

    /**
     * Runs from the popup's listener, using the activity captured when the popup was shown.
     */
    private void continueSetup(Activity activity) {
        checkLocationPermission(activity);
    }

    private void loadBackgroundImage(Activity activity) {
        String backgroundImage = ConfigurationManager.getInstance().getBackgroundImage();
        // Loads the configured background image into the background view, with a dark color
        // placeholder shown until it arrives.
        getViewTarget().createImageTarget(activity).load(backgroundImage).placeholder(R.color.iqos_media_dark_background_color).into(getViewTarget().getBackgroundView());
    }

    protected void navigateToDeviceList() {
        Bundle bundle = new Bundle();
        // CLEAR_STACK true is passed along with the asynchronous DEVICE_LIST navigation.
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesPresenter
    public void onLearnMore() {
        Bundle bundle = new Bundle();
        // SHOULD_HIDE_BOTTOM_NAVIGATION is passed as false with the learn more navigation.
        bundle.putBoolean("SHOULD_HIDE_BOTTOM_NAVIGATION", false);
        navigate("NO_REGISTERED_DEVICES_LEARN_MORE", null, bundle);
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesPresenter
    public void refreshContent() {
        FragmentActivity hostActivity = getHostActivity();
        // Background and colors need the activity's resources, so they are skipped without a host;
        // the texts below are set either way.
        if (hostActivity != null) {
            loadBackgroundImage(hostActivity);
            ConfigurableButton confirmButton = getViewTarget().getConfirmButton();
            confirmButton.setBackgroundColor(hostActivity.getResources().getColor(R.color.iqos_white));
            getViewTarget().getConfirmButton().setTextColor(hostActivity.getResources().getColor(R.color.iqos_dark));
            getViewTarget().getSkipButton().setTextColor(hostActivity.getResources().getColor(R.color.iqos_white087));
        }
        // With USB available, the USB title and description are set and the method returns early;
        // otherwise the default texts are used.
        if (ConfigurationManager.getInstance().isUsbConnectionAvailable()) {
            getViewTarget().getTitleView().setTextByKey("NO_REGISTERED_DEVICES_USB_TITLE_TEXT");
            getViewTarget().getDescriptionView().setTextByKey("NO_REGISTERED_DEVICES_USB_DESCRIPTION_TEXT");
            return;
        }
        getViewTarget().getTitleView().setTextByKey("NO_REGISTERED_DEVICES_TITLE_TEXT");
        getViewTarget().getDescriptionView().setTextByKey("NO_REGISTERED_DEVICES_DESCRIPTION_TEXT");
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesPresenter
    public void onMileTra() {
        // The popup is dismissed before navigating away, so it does not outlive the screen.
        dismissPopupAsync(this.popup);
        navigateTo("QUIT_SET_UP");
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesPresenter
    public void onConfirm() {
        final Activity hostActivity = getHostActivity();
        if (hostActivity != null) {
            // USB availability decides whether a popup is shown first; without USB the location
            // permission check runs at once.
            if (ConfigurationManager.getInstance().isUsbConnectionAvailable()) {
                // The current popup is dismissed before the field is overwritten, so no earlier
                // popup is left on screen without a reference.
                dismissPopupAsync(this.popup);
                // The icon depends on the new design flag, and the listener continues setup with
                // the activity captured above.
                this.popup = new PopupDialogs.PopupBuilder().setLayoutKey("SETUP_NEW_DEVICE_POPUP").setSpacing(R.string.deviceListBtnSetUpNewDevice).setTextSize(R.string.deviceListBtnCancel).setIconRes(ConfigurationManager.getInstance().isNewDesignEnabled() ? R.drawable.icon_set_up_device : R.drawable.icon_p1v40_48_done_active).setCancelable(true).setListener(() -> continueSetup(hostActivity)).show(hostActivity);
                return;
            }
            checkLocationPermission(hostActivity);
        }
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesPresenter
    public void onPause() {
        // null is passed in place of the navigation action given in onResume.
        runOnScreenReady(null);
        disposeQuietly(this.subscription);
        dismissPopupAsync(this.popup);
    }

    @Override // com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesPresenter
    public void onResume() {
        BluetoothHelper.reconnectStoredDevices();
        // navigateToDeviceList is handed to runOnScreenReady; onPause passes null in its place.
        runOnScreenReady(() -> navigateToDeviceList());
        // The old subscription is disposed before resubscribing, so repeated resumes do not stack
        // listeners.
        disposeQuietly(this.subscription);
        // Events are observed on an io thread, mapped to their device and delivered on the main
        // thread to a pairing action that reports messages and navigates through this presenter.
        this.subscription = IQOSApplication.getInstance().getRxBus().observe(DeviceSelectedEvent.class).subscribeOn(Schedulers.io()).map(DeviceSelectedEvent::getDevice).observeOn(AndroidSchedulers.mainThread()).subscribe(new UsbPairingAction() {
            @Override // com.brarera.iqos.helpers.device_connection.pairing.usb.UsbPairingAction
            public void showMessage(String message) {
                // The message becomes the title of a cancelable success notification shown on the
                // host activity.
                new PopupManager.NotificationBuilder(NoRegisteredDevicesPresenterImpl.this.getHostActivity()).setTitle(message).setType(PopupManager.NotificationType.SUCCESS).setCancelable(true).show();
            }

            @Override // com.brarera.iqos.helpers.device_connection.pairing.usb.UsbPairingAction
            public void navigateTo(String screen, Bundle bundle) {
                // Qualified with the outer instance because this anonymous class's own navigateTo
                // would otherwise resolve to itself.
                NoRegisteredDevicesPresenterImpl.this.navigateWithBundle(screen, bundle);
            }
        });
    }

    public void checkLocationPermission(Activity activity) {
        // Any popup is dismissed before routing, including the one whose listener called this
        // method.
        dismissPopupAsync(this.popup);
        // A null activity does nothing; otherwise coarse location decides the route: without the
        // permission it goes to LOCATION_SERVICES, and with it to DEVICE_LIST_CHOOSER.
        if (activity != null) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                navigateTo("LOCATION_SERVICES");
            } else {
                navigateTo("DEVICE_LIST_CHOOSER");
            }
        }
    }
}
