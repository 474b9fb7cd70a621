/*
 * Drives the location disclaimer. On each resume it picks a layout from the fragment arguments and
 * fills the title and description, and the two sharing buttons store the choice in AppPreferences
 * before dismissing. When registration is required, the description is built from legal texts
 * instead of a plain localized key. loadDisclaimerText opens a progress popup, and fetchLegalText
 * requests the current terms. From its onWarning callback, loadDescription requests the accepted
 * terms, whose onWarning dismisses the popup and builds the styled text from both responses.
 */
package com.brarera.iqos.main.fragments.location_disclaimer;

import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class LocationDisclaimerPresenterImpl extends BasePresenter<LocationDisclaimerScreen> implements LocationDisclaimerPresenter {
    private void fetchLegalText(FragmentActivity activity, AnimatedPopupFragment popupFragment) {
        new TermsAndConditionsRequest(new PopupErrorCallback(popupFragment, null, activity) {
            @Override
            public void onWarning(String legalsJson, int errorCode) {
                super.onWarning(legalsJson, errorCode);
                loadDescription((FragmentActivity) activity, popupFragment, legalsJson);
            }

            @Override
            public void onResponse(String content, int statusCode) {
                super.onResponse(content, statusCode);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }
        }).execute();
    }

    private void loadDisclaimerText() {
        final FragmentActivity activity = getHostActivity();
        // With no host activity nothing is requested and the description keeps whatever text it
        // had.
        if (activity != null) {
            final AnimatedPopupFragment popupFragment = new AnimatedPopupFragment();
            popupFragment.showProgress(activity);
            fetchLegalText(activity, popupFragment);
        }
    }

    private void loadDescription(FragmentActivity activity, AnimatedPopupFragment popupFragment, String legalsJson) {
        new AcceptedConsumerTermsRequest(new TokenRefreshRequest(popupFragment, null, activity, true) {
            // Merges the current and accepted term lists and builds the localized text styled in
            // the description view's current color, so the legal references inside it match the
            // surrounding text. The OS version alone chooses the text key; the layout flag passed
            // to updateLayout isn't consulted here.
            private void buildDescription(String legalsJson, String acceptedResponse) {
                // Up to Android 9 the "OK, got it" description text is used
                final LegalsContent description = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ?
                        LegalsHelper.buildSpannedText(ConfigurationManager.getInstance().localize("LOCATION_DISCLAIMER_OK_GOT_IT_DESCRIPTION_TEXT"), getViewTarget().getDescriptionView().getCurrentTextColor(), LegalsHelper.mergeJsonLists(legalsJson, acceptedResponse), null) :
                        LegalsHelper.buildSpannedText(ConfigurationManager.getInstance().localize("LOCATION_DISCLAIMER_DESCRIPTION_TEXT"), getViewTarget().getDescriptionView().getCurrentTextColor(), LegalsHelper.mergeJsonLists(legalsJson, acceptedResponse), null);

                getViewTarget().getDescriptionView().setText(description.getStyledText());
                // Lets link spans in the styled text react to taps; setText alone leaves them
                // inert.
                getViewTarget().getDescriptionView().setMovementMethod(LinkMovementMethod.getInstance());
            }

            @Override
            public void onWarning(String acceptedResponse, int errorCode) {
                super.onWarning(acceptedResponse, errorCode);
                dismissPopupOnBackground();
                // legalsJson is the current-terms response captured from fetchLegalText, so both
                // lists are available here.
                runOnBackground(() -> buildDescription(legalsJson, acceptedResponse));
            }

        }).execute();
    }

    /**
     * The two branches differ only in which button set is visible and which keys are used. The
     * legal-text path is the same for both and runs on each call, so every resume with
     * registration required opens a new popup and sends both requests again.
     */
    private void updateLayout(boolean isOkGotItScreen) {
        if (isOkGotItScreen) {
            getViewTarget().getKeepSharingButton().setVisibility(View.GONE);
            getViewTarget().getTurnOffLocationButton().setVisibility(View.GONE);
            getViewTarget().getOkGotItButton().setVisibility(View.VISIBLE);
            getViewTarget().getTitleView().setTextByKey("LOCATION_DISCLAIMER_OK_GOT_IT_SCREEN_TITLE_TEXT");
            if(ConfigurationManager.getInstance().getRegistrationConfig().isRequired()){
                loadDisclaimerText();
            }else{
                getViewTarget().getDescriptionView().setTextByKey("LOCATION_DISCLAIMER_OK_GOT_IT_DESCRIPTION_TEXT");
            }
        } else {
            getViewTarget().getKeepSharingButton().setVisibility(View.VISIBLE);
            getViewTarget().getTurnOffLocationButton().setVisibility(View.VISIBLE);
            getViewTarget().getOkGotItButton().setVisibility(View.GONE);
            getViewTarget().getTitleView().setTextByKey("LOCATION_DISCLAIMER_TITLE_TEXT");
            if(ConfigurationManager.getInstance().getRegistrationConfig().isRequired()){
                loadDisclaimerText();
            }else{
                getViewTarget().getDescriptionView().setTextByKey("LOCATION_DISCLAIMER_DESCRIPTION_TEXT");
            }
        }
    }

    @Override
    public void onTurnOffLocation() {
        // false here and true in onKeepSharing record the user's answer before the view is
        // dismissed.
        AppPreferences.getInstance().setBackgroundLocationPermissionEnabled(false);
        getViewTarget().dismiss();
    }

    @Override
    public void onKeepSharing() {
        AppPreferences.getInstance().setBackgroundLocationPermissionEnabled(true);
        getViewTarget().dismiss();
    }

    @Override
    public void onResume() {
        final Bundle arguments = getViewTarget().getArguments();
        // Missing arguments and a missing key both give false, which selects the two-button
        // layout.
        final boolean isOkGotIt = arguments != null && arguments.getBoolean(LocationDisclaimerPresenter.OK_GOT_IT_SCREEN_KEY, false);
        updateLayout(isOkGotIt);
    }

    LocationDisclaimerPresenterImpl(LocationDisclaimerScreen view) {
        super(view);
    }
}
