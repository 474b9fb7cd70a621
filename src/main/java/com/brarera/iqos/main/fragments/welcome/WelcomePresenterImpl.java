/*
 * Drives the welcome screen. start registers for connectivity changes, clears the user's
 * show-welcome flag, fills in the greeting, logs a registration event and schedules a settings
 * fetch two seconds later on the main thread. Any connectivity change cancels that pending fetch:
 * reconnecting fetches at once unless terms still need acceptance, and losing the connection shows
 * the no-internet popup. When aggregated settings finish, the FCM token is registered, the
 * accepted terms are requested and the default screen is opened.
 */
package com.brarera.iqos.main.fragments.welcome;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.obdefen.support.webservices.WebserviceCallback;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;
import app.analytics.firebase.FirebaseAnalyticsManager;

public class WelcomePresenterImpl extends BasePresenter<WelcomeView> implements WelcomePresenter, NetworkConnectionManager.ConnectionListener {

    /**
     * Bound to the main looper; the delayed fetch from start waits in this handler's queue, which
     * is what lets onConnectionChanged cancel it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WelcomePresenterImpl(WelcomeView view) {
        super(view);
    }

    @Override
    public void start() {
        NetworkConnectionManager.getInstance().addListener(this);

        UserManager.getInstance().setShouldShowWelcomeScreen(false);

        showWelcomeText();

        FirebaseAnalyticsManager.Companion.getInstance().logEvent("registrationSuccess", null);

        mainHandler.postDelayed(this::fetchSettings, 2000L);
    }

    @Override
    public void onPause() {
        NetworkConnectionManager.getInstance().removeListener(this);
        setActivityFlag(false);
    }

    @Override
    public void onResume() {
        // Removing before adding means a resume after start does not depend on addListener
        // ignoring a second registration.
        NetworkConnectionManager.getInstance().removeListener(this);
        NetworkConnectionManager.getInstance().addListener(this);
        setActivityFlag(true);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Drops the two-second fetch still pending from start, so the fetch happens here, if at
        // all, and not also from the timer.
        mainHandler.removeCallbacksAndMessages(null);
        if (isConnected) {
            if(!UserManager.getInstance().shouldShowTnC()){
                runOnBackground(this::handleNoInternet);
            }
        } else {
            runOnBackground(this::navigateToHome);
        }
    }

    private void handleNoInternet(){
        PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");

        fetchSettings();
    }

    private void navigateToHome(){
        PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
    }

    private void fetchSettings() {
        withActivity(this::fetchAggregatedSettings);
    }

    private void fetchAggregatedSettings(FragmentActivity host){
        WebserviceCallback callback = createSettingsCallback(host);
        new AggregatedSettingsRequest(callback).execute();
    }

    private WebserviceCallback createSettingsCallback(FragmentActivity host){
        return new AggregatedSettingsCallback(null, this::fetchSettings, host) {
            @Override
            public void onSettingsFinished() {
                refreshUserSettings();
            }
        };
    }

    private void refreshUserSettings(){
        UserManager.getInstance().registerFcmToken();

        WebserviceCallback callback = createUserCallback();
        new AcceptedConsumerTermsRequest(callback).execute();

        // Started right after the terms request is sent rather than from its callback, so opening
        // the default screen does not wait for that response.
        runOnBackground(this::openDefaultScreenAsync);
    }

    private WebserviceCallback createUserCallback(){
        return new BaseCallback(){
            @Override
            public void onWarning(String result, int code) {
                super.onWarning(result, code);

                // The result text of the warning response is stored as the accepted terms version.
                UserManager.getInstance().setTermsAcceptVersion(result);
            }
        };
    }

    private void showWelcomeText() {
        BaseBundle arguments = getViewTarget().getArguments();

        // Without fragment arguments the name defaults to an empty string.
        String username = (arguments != null) ? arguments.getString(usernameKey) : "";

        String rawString = ConfigurationManager.getInstance().localize("WELCOME_TEXT");

        // The localized template gets the name as its only argument, e.g. "Welcome %s" with "Alex"
        // gives "Welcome Alex".
        String welcomeText = String.format(rawString, username);

        getViewTarget().showWelcomeText(welcomeText);
    }
}
