/*
 * Decides what the diagnostic resolution screen shows and where each action leads. initialize
 * reads the device, the diagnostic error model and the solved flag from the view's arguments.
 * onResume then reloads the signed configuration and chooses a solved, Qure-enabled or plain
 * resolution state, saving the screen state while the error is unsolved. The button handlers clear
 * the saved device state and navigate to the device list, store locator, contact page or an SSO
 * report link. At most one resolution analytics event is sent per presenter instance.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.resolution;

import android.os.Bundle;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.QureLinkHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.analytics.firebase.events.DeviceAdResolutionEvent;
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.DiagnosticErrorModel;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.io.Serializable;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.navigation.BottomNavItem;
import com.brarera.iqos.helpers.configuration.parser.AppConfigData;

/**
 * Resolution screen management: handles resolution screen states based on a diagnostic error model
 */
public class DiagnosticResolutionPresenter extends AdvancedDiagnosticsBaseFragment<DiagnosticResolutionView> implements DiagnosticResolutionActions {
    private static final String TAG = "m";
    private ChargerDevice device;
    private DiagnosticErrorModel errorModel;
    private boolean errorSolved;
    /**
     * Reloaded on every onResume; onSendReport reads its SSO parameters, so onResume must have run
     * first.
     */
    private AppConfigData configuration;
    /**
     * Never reset, so only the first status tracked by this presenter reaches analytics, even
     * across several resumes.
     */
    private boolean analyticsSent = false;

    public DiagnosticResolutionPresenter(DiagnosticResolutionView viewInterface) {
        super(viewInterface);
    }

    /**
     * Called only after initialize has checked the arguments for null; errorModel stays null when
     * the key is absent.
     */
    private void readErrorModel() {
        Bundle arguments = this.getViewTarget().getArguments();
        if (arguments.getSerializable("KEY_DIAGNOSTIC_ERROR_MODEL") != null) {
            this.errorModel = (DiagnosticErrorModel) arguments.getSerializable("KEY_DIAGNOSTIC_ERROR_MODEL");
        }
    }

    /**
     * Used only in Qure mode. For example, code "C101" shows the replacement check and tracks
     * RESOLUTION_ELIGIBILITY_CHECK, and any other non-null code shows the Qure resolution. A
     * missing model or code falls back to the plain resolution, with success false when the model
     * is null.
     */
    private void showResolutionForDevice() {
        if (this.errorModel != null && this.errorModel.getErrorCode() != null) {
            switch (this.errorModel.getErrorCode()) {
                case "C002":
                case "C101":
                    this.getViewTarget().showCheckForReplacement();
                    this.trackResolutionEvent(DeviceAdResolutionEvent.ResolutionStatus.RESOLUTION_ELIGIBILITY_CHECK, errorModel.isSolvable());
                    break;

                default:
                    this.getViewTarget().showQureResolution(this.device);
                    this.trackResolutionEvent(DeviceAdResolutionEvent.ResolutionStatus.RESOLUTION_FOR_QURE_MARKET, errorModel.isSolvable());
                    break;
            }
        } else {
            this.getViewTarget().showResolution(this.device);
            this.trackResolutionEvent(DeviceAdResolutionEvent.ResolutionStatus.RESOLUTION_FOR_NON_QURE_MARKET, errorModel != null && errorModel.isSolvable());
        }
    }

    private static Serializable getDeviceFromBundle(Bundle bundle) {
        return bundle.getSerializable("device");
    }

    private static ChargerDevice castDevice(Serializable serializable) {
        return (ChargerDevice) serializable;
    }

    private void setDevice(ChargerDevice device) {
        this.device = device;
    }

    private void trackResolutionEvent(DeviceAdResolutionEvent.ResolutionStatus resolutionStatus, boolean success) {
        if (!analyticsSent) {
            // The event carries the device set during initialize.
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceAdResolutionEvent(device, resolutionStatus, success));
            analyticsSent = true;
        }
    }

    @Override
    public void onFindStoreSelected() {
        // Clears the stored diagnostic state, queues the device list, then opens the store locator
        // under the More tab.
        this.removeDeviceState(this.device);
        this.openScreenAsync("DEVICE_LIST");
        this.openRoute(BottomNavItem.NAVIGATION_MORE, "STORE_LOCATOR");
    }

    @Override
    public void onContactUsSelected() {
        // Same sequence as find store, ending on the contact page instead.
        this.removeDeviceState(this.device);
        this.openScreenAsync("DEVICE_LIST");
        this.openRoute(BottomNavItem.NAVIGATION_MORE, "CONTACT_US");
    }

    @Override
    public void onSendReport() {
        // Requires an error model with both a code and a codentify. With an empty codentify the
        // device state is cleared but nothing navigates. Otherwise the device list opens and the
        // SSO link is built from the configuration loaded in onResume.
        if (this.errorModel != null && this.errorModel.getErrorCode() != null && this.errorModel.getErrorDeviceCodentify() != null) {
            this.removeDeviceState(this.device);
            if (!this.errorModel.getErrorDeviceCodentify().isEmpty()) {
                this.openDeviceList(this.device);
                QureLinkHelper.openSsoLink(this.configuration.getSsoParameters(), this.errorModel.getErrorDeviceCodentify(), this.errorModel.getErrorCode());
            }
        }
    }

    @Override
    public void initialize() {
        // Sets the device, or calls onLoadFailed when the view, its arguments or the device entry
        // is missing.
        Optional.ofNullable(this.getViewTarget()).map(FragmentPresenter::getArguments).map(DiagnosticResolutionPresenter::getDeviceFromBundle).map(DiagnosticResolutionPresenter::castDevice).ifPresentOrElse(this::setDevice, this::onLoadFailed);
        // Reads the arguments again for the error model and the solved flag; the flag defaults to
        // false when absent.
        Bundle arguments = this.getViewTarget().getArguments();
        if (arguments != null) {
            this.device = (ChargerDevice) arguments.getSerializable("device");
            this.readErrorModel();
            this.errorSolved = arguments.getBoolean(ERROR_SOLVED_KEY, false);
        }
    }

    @Override
    public void onSkip() {
        // Stored state is cleared only for a solved error, so an unsolved one keeps the state
        // saved in onResume.
        if (this.errorSolved) {
            this.removeDeviceState(this.device);
        }
        this.openDeviceList(this.device);
    }

    @Override
    public void onResume() {
        if (!this.errorSolved) {
            // Saves this screen name with the device and error model while the error is unsolved.
            this.saveDiagnosticState(this.device, "DIAGNOSTIC_RESOLUTION", this.errorModel);
        }
        this.configuration = ConfigurationManager.getInstance().getSignConfig();
        // Qure mode needs both a signed configuration and its SSO parameters.
        boolean qureActive = this.configuration != null && this.configuration.getSsoParameters() != null;
        if (this.errorSolved) {
            // A solved error takes priority over Qure mode and shows the success state.
            this.getViewTarget().showSolved();
            this.trackResolutionEvent(DeviceAdResolutionEvent.ResolutionStatus.ERROR_RESOLVED, errorModel != null && errorModel.isSolvable());
        } else {
            if (qureActive) {
                this.showResolutionForDevice();
            } else {
                this.getViewTarget().showResolution(this.device);
                this.trackResolutionEvent(DeviceAdResolutionEvent.ResolutionStatus.RESOLUTION_FOR_NON_QURE_MARKET, errorModel != null && errorModel.isSolvable());
            }
        }
    }
}
