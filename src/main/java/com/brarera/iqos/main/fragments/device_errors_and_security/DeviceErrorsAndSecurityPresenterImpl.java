/*
 * Drives the consent screen: initialize either closes it at once or fetches the legal text through
 * two chained requests and renders it, and onAgree submits acceptance. Every dismissal this
 * presenter triggers goes through publishUserLoggedIn, which posts a StateEvent with the current
 * errors-display flag and then passes dismissFragment to runOnBackground. The fetch chain stores
 * legalsDocumentId first and legalsLocale second, and only the second callback builds
 * legalsContent from both, which showLegalsText renders and onAgree needs. Being offline at start
 * shows a no-internet popup and closes the screen; being offline at agree only shows a popup.
 */
package com.brarera.iqos.main.fragments.device_errors_and_security;

import android.text.method.LinkMovementMethod;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsPayload;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerListUpdateRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.main.RxBus.event.StateEvent;
import com.brarera.iqos.main.RxBus.event.TermsAcceptedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DeviceErrorsAndSecurityPresenterImpl extends BasePresenter<DeviceErrorsAndSecurityView> implements DeviceErrorsAndSecurityPresenter {

    /**
     * Built by loadLegalsText and null until both requests have succeeded; while it is null,
     * onAgree does nothing when online.
     */
    private LegalsPayload legalsContent;
    /**
     * Set in the first request's callback before fetchLegalsData starts, so it is always present
     * by the time legalsLocale is set.
     */
    private String legalsDocumentId;
    private String legalsLocale;

    public DeviceErrorsAndSecurityPresenterImpl(DeviceErrorsAndSecurityView viewTarget) {
        super(viewTarget);
    }

    /**
     * No-op action for the no-internet popup; the closing is done by publishUserLoggedIn right
     * after the popup is shown.
     */
    private static void doNothing() {

    }

    /**
     * When offline, this shows the popup, publishes the state and dismisses. initialize then
     * returns, so the consent check that follows is skipped.
     */
    private void checkNetworkConnection() {
        if (!NetworkConnectionManager.getInstance().isConnected()) {
            PopupManager.showNoInternetPopup(ManagersHelper.getCurrentActivity(), false, DeviceErrorsAndSecurityPresenterImpl::doNothing);
            publishUserLoggedIn();
        }
    }

    private void dismissFragment() {

        getViewTarget().dismiss();
    }

    private void publishUserLoggedIn() {

        // The event carries isErrorsDisplayEnabled as read at this moment, and the dismissal is
        // queued only after the post.
        IQOSApplication.getInstance().getRxBus().post(new StateEvent(UserManager.getInstance().isErrorsDisplayEnabled()));

        runOnBackground(this::dismissFragment);
    }

    private Map<LegalsContent.LinkType, String> buildLegalLinks() {

        Map<LegalsContent.LinkType, String> mapLegalsLinks = new HashMap<>();
        // Only WEB_LINK is mapped, to the termsHyperlink string read through the container view's
        // resources, so getContainerView must already be bound.
        mapLegalsLinks.put(LegalsContent.LinkType.WEB_LINK, getViewTarget().getContainerView().getResources().getString(R.string.termsHyperlink));
        return mapLegalsLinks;
    }

    private void loadLegalsText() {
        // mergeJsonLists combines the two stored request results, and the description's current
        // text colour is passed in so the built section matches that view; rendering is then
        // handed to runOnBackground.
        legalsContent = LegalsHelper.buildDeviceSecuritySection(LegalsHelper.mergeJsonLists(legalsDocumentId, legalsLocale), getViewTarget().getDescriptionView().getCurrentTextColor());
        runOnBackground(this::showLegalsText);
    }

    private void publishDeviceDataChanged() {
        // Posted before publishUserLoggedIn, so subscribers get the acceptance event ahead of the
        // state event and the dismissal.
        IQOSApplication.getInstance().getRxBus().post(new TermsAcceptedEvent());
        publishUserLoggedIn();
    }

    // Second step: loads the accepted terms, then renders the legal text.
    private void fetchLegalsData(final FragmentActivity activity, final AnimatedPopupFragment popup) {
        new AcceptedConsumerTermsRequest(new TokenRefreshRequest(popup, null, activity, true) {
            @Override
            public void onWarning(String result, int code) {
                super.onWarning(result, code);
                // The result string becomes legalsLocale, the shared progress popup is dismissed,
                // and the text is built from both stored results.
                DeviceErrorsAndSecurityPresenterImpl.this.legalsLocale = result;
                dismissHostPopup();
                loadLegalsText();
            }
        }).execute();
    }

    // First step: loads the terms and conditions, then continues with fetchLegalsData.
    private void fetchLegalsUrl() {
        final FragmentActivity activity = getHostActivity();
        if (activity != null) {
            // One progress popup spans both requests; it is handed to both callbacks and this
            // presenter dismisses it only in the second step's success path.
            final AnimatedPopupFragment popup = new AnimatedPopupFragment();
            popup.showProgress(activity);
            new TermsAndConditionsRequest(new PopupErrorCallback(popup, null, activity) {
                @Override
                public void onWarning(String result, int code) {
                    super.onWarning(result, code);
                    DeviceErrorsAndSecurityPresenterImpl.this.legalsDocumentId = result;
                    fetchLegalsData((FragmentActivity) activity, popup);
                }
            }).execute();
        }
    }

    private void showLegalsText() {
        if (legalsContent != null) {
            // LinkMovementMethod makes the link spans in the styled text respond to taps.
            getViewTarget().getDescriptionView().setMovementMethod(LinkMovementMethod.getInstance());
            if (legalsContent.getContent() != null) {
                getViewTarget().getDescriptionView().setText(legalsContent.getContent().getStyledText());
                LegalsHelper.showLegalsDialog(getHostActivity(), getViewTarget().getContainerView(), legalsContent.getContent().getLinks(), buildLegalLinks());
            }
            // The title is set even when the content part is null.
            getViewTarget().getTitleView().setText(legalsContent.getTitle());
        }
    }

    @Override
    public void initialize() {
        checkNetworkConnection();
        if (!NetworkConnectionManager.getInstance().isConnected()) {
            return;
        }
        // When errors display is already enabled the screen closes without fetching anything;
        // otherwise the legal text is loaded.
        if (UserManager.getInstance().isErrorsDisplayEnabled()) {
            publishUserLoggedIn();
        } else {
            fetchLegalsUrl();
        }
    }

    @Override
    public void onContinueWithoutAgreement() {
        // Declining only posts the state and closes; no request is sent.
        publishUserLoggedIn();
    }

    @Override
    public void onAgree() {
        final FragmentActivity activity = getHostActivity();
        // Online with legalsContent still null, nothing happens; offline, the popup appears
        // whether or not the text was loaded.
        if (activity != null && (legalsContent != null || !NetworkConnectionManager.getInstance().isConnected())) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                final ProgressPopupDialogFragment progressPopup = new AnimatedPopupFragment();
                progressPopup.showProgress(activity);
                // publishDeviceDataChanged is handed to ConsumerListUpdateRequest, which is itself
                // the callback of AcceptConsumerTermsRequest, so both events and the dismissal
                // come only from that chain; both requests get the same single consumer.
                new AcceptConsumerTermsRequest(Collections.singletonList(legalsContent.getConsumer()),
                        new ConsumerListUpdateRequest(Collections.singletonList(legalsContent.getConsumer()), this::publishDeviceDataChanged, progressPopup, null, activity)).execute();
            } else {
                PopupManager.showNoInternetWithoutAction(activity, false);
            }
        }
    }

    @Override
    public void onPause() {
        // Pause and resume only toggle the activity flag held by BasePresenter.
        setActivityFlag(false);
    }

    @Override
    public void onResume() {
        setActivityFlag(true);
    }

}
