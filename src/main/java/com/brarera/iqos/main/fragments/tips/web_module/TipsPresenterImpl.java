/*
 * Drives the web-based tips and guide screen. initialize reads the fragment arguments into a
 * device and a device type, and subscribes to device-list and settings-changed events on the
 * RxBus. createWebSettings and getWebLink then give the page the device type, country and guide
 * flags. The fragment's lifecycle calls dispose the subscriptions and drop or retake the activity;
 * on destroy the screen routes to the device list if settings changed while it was open. A
 * device-list event always returns to the device list, while a failed page load does so only when
 * the arguments ask for it.
 */
package com.brarera.iqos.main.fragments.tips.web_module;

import android.os.Bundle;

import bridge.WebSettings;

import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.helpers.UrlProvider;
import com.brarera.iqos.main.RxBus.event.DeviceListEvent;
import com.brarera.iqos.main.RxBus.event.SettingsChangedEvent;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.obdefen.support.configurable.views.web_app_view.js_interface.UwmConstants;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import model.TipsSettings;

class TipsPresenterImpl extends BasePresenter<TipsView> implements TipsPresenter {

    /**
     * Set by the settings-changed subscription, which is subscribed on the io scheduler, and read
     * in onDestroy; once true it is never reset.
     */
    private final AtomicBoolean settingsChanged = new AtomicBoolean();
    private Disposable deviceListSubscription;
    private Device device;
    /**
     * Empty until initialize fills it from the arguments or the device platform; getDeviceType
     * maps it to the key sent to the page.
     */
    private String deviceType = "";
    private Disposable eventSubscription;

    public TipsPresenterImpl(TipsView target) {
        super(target);
    }

    private void disposeSubscriptions() {
        // Each subscription is disposed only if present and still live, so this does nothing
        // before initialize and can be called twice.
        if (deviceListSubscription != null && !deviceListSubscription.isDisposed()) {
            deviceListSubscription.dispose();
        }
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
    }

    // Falls back to "SRB" when there is no device or no selected country
    private String getCountryCode() {
        // a device carries no country of its own: the market it is used in is the selected country
        String country = AppPreferences.getInstance().getSelectedCountryIso();
        return device == null || country == null ? "SRB" : country;
    }

    private void closeToDeviceList() {
        clearActivityReference();
        // Missing arguments count as false. The screen is dismissed either way, but only a true
        // flag first opens the default screen and then the device list with the same arguments.
        final boolean openDeviceListOnExit = getViewTarget().getArguments() != null && getViewTarget().getArguments().getBoolean(OPEN_DEVICE_LIST_ON_EXIT_KEY);

        if (openDeviceListOnExit) {
            openDefaultScreenAsync();
            navigateWithBundle("DEVICE_LIST", getViewTarget().getArguments());
        }
        getViewTarget().dismiss();
    }

    private void prepareActivity(final GlobalActivity activity) {
        activity.setOverlayActive(false);
        runOnScreenReady(this::notifyWebViewRelease);
    }

    /**
     * The event's content is not read: any device-list event leaves the tips for the device list
     * and passes this screen's arguments on.
     */
    private void onDeviceEvent(final DeviceListEvent event) throws Exception {
        openDefaultScreenAsync();
        navigateWithBundle("DEVICE_LIST", getViewTarget().getArguments());
        getViewTarget().dismiss();
    }

    private TipsSettings buildWebSettings() {
        // Bundle.getBoolean returns false for an absent key, so each guide flag is false unless
        // the caller set it; with no arguments all three are false.
        final boolean isQuickStartGuide = getViewTarget().getArguments() != null && getViewTarget().getArguments().getBoolean(QUICK_START_GUIDE_KEY);
        final boolean isCleaningGuide = getViewTarget().getArguments() != null && getViewTarget().getArguments().getBoolean(CLEANING_GUIDE_KEY);
        final boolean isSkipFirstStep = getViewTarget().getArguments() != null && getViewTarget().getArguments().getBoolean(SKIP_FIRST_STEP_KEY);

        // The argument order must match the TipsSettings constructor. initialize must already have
        // run, or the type key is built from an empty string and the country falls back.
        return new TipsSettings(
                getDeviceType(),
                getCountryCode(),
                isQuickStartGuide,
                isCleaningGuide,
                createWebOptions(),
                UwmConstants.UWM_PLATFORM_CODE,
                isSkipFirstStep
        );
    }

    @Override
    public void initialize() {
        final Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            // An explicit KEY_DEVICE_TYPE wins, and the device's platform is used only when that
            // string is absent or empty; for example, arguments holding only a device get the type
            // name for its platform.
            deviceType = arguments.getString("KEY_DEVICE_TYPE", "");
            device = SafeCasts.castOrNull(arguments.getSerializable("device"), Device.class);
            if (device != null && this.deviceType.isEmpty()) {
                this.deviceType = DeviceCapabilityChecks.getDeviceTypeName(device.getPlatform());
            }
        }

        // Disposing first keeps a repeated initialize from leaving a second pair of live
        // subscriptions.
        disposeSubscriptions();
        deviceListSubscription = IQOSApplication.getInstance().getRxBus().observe(DeviceListEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeviceEvent);

        eventSubscription = IQOSApplication.getInstance().getRxBus().observe(SettingsChangedEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSettingsEvent);
    }

    @Override
    public void onDestroy() {
        // Disposed before the check so no further events arrive while the screen closes.
        disposeSubscriptions();
        // Settings changed while the tips were shown: return to the device list
        if (settingsChanged.get()) {
            openDefaultScreenAsync();
            final Bundle bundle = new Bundle();

            bundle.putBoolean("CLEAR_STACK", true);
            bundle.putSerializable("device", device);
            // Asks the device list to open settings only when the device is not assigned to the
            // user.
            bundle.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));

            navigateWithBundle("DEVICE_LIST", bundle);
            getViewTarget().dismiss();
        }
    }

    @Override
    public void openTryUsingDevice() {
        // Dismisses before navigating, so the tips overlay is gone before the next screen opens.
        // A cleaning guide asks next whether the cleaning solved the issue (CLEANING_RESULT, which
        // can repeat the guide); any other guide asks whether the device works now.
        final boolean isCleaningGuide = getViewTarget().getArguments() != null && getViewTarget().getArguments().getBoolean(CLEANING_GUIDE_KEY);
        getViewTarget().dismiss();
        navigateByDeviceOrFallback(isCleaningGuide ? "CLEANING_RESULT" : "TRY_USING_DEVICE");
    }

    private options.WebOptions createWebOptions() {
        return new options.WebOptions(
                false);
    }

    private String getDeviceType() {
        return DeviceCapabilityChecks.getDeviceTypeKey(deviceType);
    }

    private void notifyWebViewRelease() {
        getViewTarget().onWebViewRelease();
    }

    private void onSettingsEvent(final SettingsChangedEvent settingsChangedEvent) throws Exception {
        settingsChanged.set(true);
    }

    @Override
    public WebSettings createWebSettings() {
        // Pairs the settings built from the arguments with this presenter, which also implements
        // Callback2.
        return new WebSettings(this, buildWebSettings());
    }

    @Override
    public void onLoadFailed() {
        // Runs the close through runOnBackground rather than on the calling thread.
        runOnBackground(this::closeToDeviceList);
    }

    @Override
    public String getWebLink() {
        return UrlProvider.INSTANCE.getTipsUrl();
    }

    @Override
    public void onPause() {
        // The activity reference is dropped while paused; onResume reaches the activity again
        // through withGlobalActivity.
        clearActivityReference();
    }

    @Override
    public void onResume() {
        // When a GlobalActivity is available, turns its overlay off and, once the screen is ready,
        // asks the view to release its web view.
        withGlobalActivity(this::prepareActivity);
    }

}
