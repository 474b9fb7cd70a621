/*
 * Runs the contact screen. loadContent loads a configured background image into the view, or hides
 * the image when none is configured. onResume subscribes to state events on the application bus
 * and sets the banner at once, and onPause disposes that subscription. The banner is visible only
 * when the configuration enables banners and the flag passed in is false; on resume that flag is
 * UserManager's isErrorsDisplayEnabled value, and afterwards it is each event's isConnected value.
 * onLoadFailed either reopens the device list with a cleared stack or clears the host's back
 * action and falls back to the base handling.
 */
package com.brarera.iqos.main.fragments.contact;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactConfig;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.RxBus.event.StateEvent;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContactPresenter2 extends BasePresenter<ContactView> implements ContactPresenter {
    /**
     * Set in onResume and disposed in onPause. Each onResume overwrites it, so only the latest
     * subscription is the one disposed.
     */
    private io.reactivex.disposables.Disposable subscription;

    public ContactPresenter2(ContactView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void onDeviceErrorsAndSecurityClicked() {
        navigateTo("DATA_ERROR_AND_SECURITY");
    }

    @Override
    public void onLoadFailed() {
        Bundle args = getViewTarget().getArguments();
        // Missing arguments count the same as the flag being false, so the screen takes the
        // regular failure path.
        boolean isOpenedFromDeviceConnection = args != null ? args.getBoolean("IS_OPENED_FROM_IOT_CONNECTION", false) : false;
        if (isOpenedFromDeviceConnection) {
            Bundle bundle = new Bundle();
            // Asks the device list screen to clear the navigation stack when it opens.
            bundle.putBoolean("CLEAR_STACK", true);
            openScreenWithArgsAsync("DEVICE_LIST", bundle);
        } else {
            FragmentActivity fragmentActivity = getHostActivity();
            // Only a GlobalActivity host has its back action cleared; any other host goes straight
            // to the base handling.
            if (fragmentActivity instanceof GlobalActivity) {
                ((GlobalActivity) fragmentActivity).setBackAction(null);
            }

            super.onLoadFailed();
        }
    }

    @Override
    public void loadContent() {
        ContactConfig contactConfig = ConfigurationManager.getInstance().getContactConfig();
        // The image is loaded only for a non-null, non-empty value. A missing config, a null value
        // or an empty string all hide the background view.
        if (contactConfig != null && contactConfig.getContactUsImage() != null && !contactConfig.getContactUsImage().isEmpty()) {
            getViewTarget().createImageTarget(IQOSApplication.getInstance()).load(contactConfig.getContactUsImage()).into(getViewTarget().getBackgroundImage());
        } else {
            getViewTarget().getBackgroundImage().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Events are delivered on the main thread because the handler changes view visibility.
        subscription = IQOSApplication.getInstance().getRxBus().observe(StateEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stateEvent -> {
            onConnectionEvent(stateEvent);
        });

        // Sets the banner immediately instead of waiting for the first bus event.
        updateBannerVisibility(UserManager.getInstance().isErrorsDisplayEnabled());
    }

    @Override
    public void onPause() {
        disposeQuietly(subscription);
    }

    private void onConnectionEvent(StateEvent stateEvent) throws Exception {
        updateBannerVisibility(stateEvent.isConnected());
    }

    private void updateBannerVisibility(boolean isConnected) {
        // With banners enabled and isConnected false the banner is VISIBLE. With isConnected true
        // it is GONE, and with banners disabled it stays GONE whatever the flag.
        getViewTarget().getBannerView().setVisibility(ConfigurationManager.getInstance().isBannerEnabled() && !isConnected
                ? View.VISIBLE
                : View.GONE);
    }
}
