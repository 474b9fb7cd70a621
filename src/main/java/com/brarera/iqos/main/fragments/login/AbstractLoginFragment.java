/*
 * Runs the password login flow shared by the login screens. It sends a password token request,
 * then fetches the internal consumer profile, runs a consumer products request, fetches the
 * external consumer profile, and finally navigates to a welcome or age-verification screen. Each
 * step is started from the previous request's callback, so the requests run strictly in that
 * order. Failures along the chain report a failed-login analytics event and either show a
 * server-error popup or call resetSession. Subclasses supply hideLoading and onLoginFailed, which
 * the callbacks use to end the loading state. The class also builds the sign-up, reset and privacy
 * links from the LOGIN_SCREEN_SETTINGS section of the remote configuration.
 */
package com.brarera.iqos.main.fragments.login;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.obdefen.support.webservices.WebserviceCallback;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brarera.iqos.data.consumer.ConsumerStatistics;
import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.brarera.iqos.helpers.webservices.authentication.TokenCallback;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.ConfigCallback;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileCallback;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileUpdateRequest;
import com.brarera.iqos.helpers.webservices.consumer.ExternalConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.consumer.ExternalLinkRequest;
import com.brarera.iqos.helpers.webservices.login_by_code.LoginByCodeRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsRequest;
import com.brarera.iqos.helpers.webservices.product.DeviceSynchronizerFlagged;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.FormLoginEvent;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.UserStore;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;
import java.util.Map;

import v4.LoginAnalyticsEvent;
import v4.LoginMethod;

import app.analytics.firebase.FirebaseAnalyticsManager;

/**
 * T is the concrete view type; the superclass is parameterised only as FragmentPresenter, so the
 * view is kept separately to hand it back typed as T from getViewTarget.
 */
public abstract class AbstractLoginFragment<T extends FragmentPresenter> extends BasePresenter<FragmentPresenter> {
    public static final String TAG = "f";
    public static final String BULLET = "•";
    public static final String TOKEN_KEY = "Token";
    public static final String ERROR_KEY = "error";
    public static final String COUNTRY_CODE = "+38";
    public static final String PHONE_REGEX = ".*";
    /**
     * The mask has ten X slots (1+2+3+2+2), matching PHONE_LENGTH.
     */
    public static final String PHONE_MASK = "X XX XXX XX XX";
    public static final int PHONE_MIN_LENGTH = 4;
    public static final int PHONE_LENGTH = 10;
    public static final String KEY_OPEN_FROM_ENTER_PHONE = "KEY_IS_OPEN_FROM_LOGIN_ENTER_PHONE_FRAGMENT";

    /**
     * Same object passed to super, stored here only so getViewTarget can return it as T.
     */
    private final T view;

    public AbstractLoginFragment(T view) {
        super(view);
        this.view = view;
    }

    protected void openPrivacyLink(Context context) {
        ConfigurationManager.getInstance().handleAction(context, getPrivacyLinkSettings(), null);
    }

    /**
     * Final success step. The first login time is written only while it is still zero, so later
     * logins keep the earliest timestamp.
     */
    private void onLoginSuccess(final Bundle bundle, final String hardAgeVerificationState) {
        Analytics.INSTANCE.onLogin();
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FormLoginEvent(true));
        if (AppPreferences.getInstance().getFirstLoginTime() == 0) {
            AppPreferences.getInstance().setFirstLoginTime(System.currentTimeMillis());
        }
        withActivity(activity -> handleAgeVerification(hardAgeVerificationState, bundle, activity));
    }

    /**
     * Loading is hidden before any navigation. Subscribed users branch on the verification state:
     * "yes" (any case) goes to WELCOME with the bundle, "no" goes to the failure screen, and
     * anything else, including null, goes to the verification screen. The literal-first
     * equalsIgnoreCase makes null safe. Users who are not subscribed go straight to WELCOME.
     */
    private void handleAgeVerification(final String hardAgeVerificationState, final Bundle bundle, final FragmentActivity activity) {
        hideLoading();
        if (ConfigurationManager.getInstance().isSubscribedUser()) {
            if ("yes".equalsIgnoreCase(hardAgeVerificationState)) {
                navigate("WELCOME", null, bundle);
            } else if ("no".equalsIgnoreCase(hardAgeVerificationState)) {
                navigateTo("HARD_AGE_VERIFICATION_FAILED");
            } else {
                navigateTo("HARD_AGE_VERIFICATION");
            }
        } else {
            navigate("WELCOME", null, bundle);
        }
    }

    /**
     * Binds one configurable login link in one of three ways. The link is hidden when its settings
     * are absent or "visible" is not exactly Boolean true, so a missing flag or a string "true"
     * also hides it. A url_in_app entry is resolved through a request on click. Otherwise the
     * current language's entry is bound as a configuration action.
     */
    protected void setupLink(@NonNull final View linkView, @NonNull final String linkName, final boolean isResetLink, final String screenName) {
        final Map<String, Object> linkSettings = SafeCasts.castOrNull(ConfigurationManager.getInstance().getNestedValue("LOGIN_SCREEN_SETTINGS", linkName), Map.class);

        if (linkSettings == null || !Boolean.TRUE.equals(SafeCasts.castOrNull(linkSettings.get("visible"), Boolean.class))) {
            linkView.setVisibility(View.GONE);
            return;
        }

        // The url_in_app branch always returns, even when there is no host activity and no
        // listener is set, so the locale branch below never runs for such links.
        if (linkSettings.containsKey("url_in_app")) {
            final Activity activity = getHostActivity();
            if (activity != null) {
                // This value is a key sent to ExternalLinkRequest, not the final address; the
                // address arrives in the callback.
                final String url = (String) linkSettings.get("url_in_app");
                linkView.setOnClickListener(view -> openInAppUrl(activity, url, screenName, isResetLink, view));
            }
            return;
        }

        // The link for the current language is the first entry of its map.
        final LinkedTreeMap<String, String> localeSettings = GsonHelper.convert(linkSettings.get(AppPreferences.getInstance().getLanguage()), new TypeToken<LinkedTreeMap<String, String>>() {
        }.getType());

        // A missing or empty entry for the current language hides the link instead of binding
        // nothing.
        if (localeSettings == null || localeSettings.isEmpty()) {
            linkView.setVisibility(View.GONE);
            return;
        }

        // LinkedTreeMap keeps insertion order, so this is the first key as it appears in the
        // configuration JSON; any further entries are ignored.
        final Map.Entry<String, String> firstEntry = localeSettings.entrySet().iterator().next();

        // A fresh one-entry map keeps the original key but carries the URL with tracking
        // parameters, and this map is what bindAction receives.
        final LinkedTreeMap<String, String> linkMap = new LinkedTreeMap<>();
        linkMap.put(firstEntry.getKey(), buildDeeplinkUrl(firstEntry.getValue(), isResetLink));
        ConfigurationManager.getInstance().bindAction(linkView, linkMap);
    }

    /**
     * Adds four utm parameters while keeping any existing query. utm_content is "Password+reset"
     * for reset links and "Register" otherwise. Uri.Builder percent-encodes values, so each '+'
     * ends up as %2B in the string.
     */
    private String buildDeeplinkUrl(String url, boolean isResetLink) {
        return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("utm_medium", "app")
                .appendQueryParameter("utm_source", "deeplink")
                .appendQueryParameter("utm_campaign", "IQOS+Connect+App")
                .appendQueryParameter("utm_content", isResetLink ? "Password+reset" : "Register")
                .build()
                .toString();
    }

    /**
     * The progress popup is shown before the request and dismissed in onConfigReceived, just
     * before the browser opens the resolved URL with the same tracking parameters as bound links.
     */
    private void openInAppUrl(Activity activity, String urlKey, String screenName, boolean isResetLink, View view) {
        final ProgressPopupDialogFragment progressDialog = new AnimatedPopupFragment();
        progressDialog.showProgress(activity);
        final ConfigCallback callback = new ConfigCallback(progressDialog, null, activity) {
            @Override
            protected void onConfigReceived(@NonNull String urlValue) {
                dismissPopupOnBackground();
                ConfigurationManager.openBrowser(buildDeeplinkUrl(urlValue, isResetLink), activity, null);
            }
        };
        final ExternalLinkRequest request = new ExternalLinkRequest(urlKey, callback);
        request.execute();
    }

    // Hides every character except the last two.
    protected String maskPhone(String phone) {
        final StringBuilder stringBuilder = new StringBuilder();

        // Example: "0501234567" (10 chars) gives eight bullets followed by "67". Strings of two
        // characters or fewer come back unchanged, and an empty string gives an empty string.
        for (int i = 0; i < phone.length(); i++) {
            if (i == phone.length() - 1 || i == phone.length() - 2) {
                stringBuilder.append(phone.charAt(i));
            } else {
                stringBuilder.append(BULLET);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null when the nested value is absent or is not a Map.
     */
    protected Map getPrivacyLinkSettings() {
        return SafeCasts.castOrNull(ConfigurationManager.getInstance().getNestedValue("LOGIN_SCREEN_SETTINGS", "LOGIN_PRIVACY_LINK"), Map.class);
    }

    protected Map getSignUpLinkSettings() {
        return SafeCasts.castOrNull(ConfigurationManager.getInstance().getNestedValue("LOGIN_SCREEN_SETTINGS", "SIGN_UP_LINK"), Map.class);
    }

    /**
     * The activity supplied by withActivity is captured by every callback in the chain for popups
     * and callbacks.
     */
    protected void startLogin(String email, String password) {
        withActivity(activity -> loginWithCredentials(email, password, activity));
    }

    protected abstract void hideLoading();

    protected abstract void onLoginFailed();

    private void loginWithCredentials(String email, String password, FragmentActivity activity) {
        sendLoginRequest(email, password, createAuthCallback(email, password, activity));
    }

    /**
     * Overridable send step; the default chain passes the callback built by createAuthCallback.
     */
    protected void sendLoginRequest(String email, String password, WebserviceCallback callback) {
        final PasswordTokenRequest request = new PasswordTokenRequest(email, password, callback);
        request.execute();
    }

    /**
     * Needs at least two CLICKABLE_TEXT entries. The first is stored as the IQOS link and the
     * second as the VEEV link, each re-serialised to JSON. With fewer than two entries, nothing is
     * navigated.
     */
    protected void openSignUpScreen() {
        final Bundle bundle = new Bundle();
        final List<Map<String, Object>> resultList = GsonHelper.convert(getSignUpLinkSettings().get("CLICKABLE_TEXT"), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (resultList != null && resultList.size() > 1) {
            bundle.putString("KEY_SIGN_UP_IQOS_LINK", GsonHelper.toJson(resultList.get(0)));
            bundle.putString("KEY_SIGN_UP_VEEV_LINK", GsonHelper.toJson(resultList.get(1)));
            navigateWithBundle("CREATE_ACCOUNT", bundle);
        }
    }

    /**
     * In this callback onResponse is the error path and onWarning is the path that continues the
     * login. Both the response and exception branches record a failed form-login event.
     */
    private WebserviceCallback createAuthCallback(String email, String password, final FragmentActivity activity) {
        return new TokenCallback() {
            @Override
            public void onResponse(String response, int code) {
                super.onResponse(response, code);

                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FormLoginEvent(false));

                final Map result = GsonInstrumentation.fromJson(new Gson(), response, Map.class);
                // errorType stays null when the body is not a JSON object or its "error" value is
                // not a string; that case falls to the server-error popup.
                final String errorType = (result != null && result.get(ERROR_KEY) instanceof String) ? (String) result.get(ERROR_KEY) : null;
                runOnBackground(() -> onErrorResponse(errorType, activity));
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);

                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FormLoginEvent(false));
                Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Server error or Internet connection failed"));
                runOnBackground(() -> onServerFailure(activity));
            }

            @Override
            public void onWarning(String response, int code) {
                super.onWarning(response, code);
                // Moves on to fetching the internal profile with the same credentials.
                retryLogin(email, password);
            }

            private void onServerFailure(final FragmentActivity activity) {
                AbstractLoginFragment.this.hideLoading();
                PopupDialogs.showServerError(activity, null);
            }

            private void onErrorResponse(String errorType, final FragmentActivity activity) {
                AbstractLoginFragment.this.hideLoading();
                // Only "invalid_grant" counts as wrong credentials and calls onLoginFailed without
                // a popup; any other or missing error shows the server-error popup.
                if ("invalid_grant".equals(errorType)) {
                    AbstractLoginFragment.this.onLoginFailed();
                    Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Incorrect username or password"));
                } else {
                    Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Server error or Internet connection failed"));
                    PopupDialogs.showServerError(activity, null);
                }
            }
        };
    }

    /**
     * Last request in the chain. On success, the external consumer id is stored before
     * onLoginSuccess navigates, and the success analytics follow navigation. On failure, the
     * session is cleared.
     */
    private WebserviceCallback createProfileCallback(final FragmentActivity activity) {
        return new ConsumerProfileCallback(true, activity) {
            @Override
            public void onProfileLoaded(@NonNull ExternalConsumerProfile externalConsumerProfile) {
                final Bundle bundle = new Bundle();
                // The first name comes from UserManager, which createInternalProfileCallback
                // filled through saveUserObject earlier in the chain.
                bundle.putString("USERNAME_KEY", UserManager.getInstance().getUserFirstName());
                UserStore.getInstance().setExternalConsumerId(externalConsumerProfile.getConsumerId());
                final Analytics analytics = Analytics.INSTANCE;
                AbstractLoginFragment.this.onLoginSuccess(bundle, UserManager.getInstance().getHardAgeVerificationState());
                FirebaseAnalyticsManager.Companion.getInstance().logEvent("userLogin", null);
                analytics.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, true, null));
            }

            @Override
            public void onProfileFailed() {
                Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Failed to receive external consumer profile"));
                runOnBackground(this::clearSession);
            }

            private void clearSession() {
                AbstractLoginFragment.this.resetSession();
            }
        };
    }

    /**
     * onWarning carries the profile body here. onResponse and onException both report a failed
     * fetch and end in resetSession, differing only in what the PopupErrorCallback super call
     * does.
     */
    private WebserviceCallback createInternalProfileCallback(final String email, final String password, final FragmentActivity activity) {
        return new PopupErrorCallback(null, null, activity) {

            @Override
            public void onResponse(String content, int code) {
                super.onResponse(content, code);
                Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Failed to receive internal consumer profile"));
                runOnBackground(this::resetOnServerError);
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);
                Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Failed to receive internal consumer profile"));
                runOnBackground(this::resetOnMessageError);
            }

            @Override
            public void onWarning(String responseString, int responseCode) {
                super.onWarning(responseString, responseCode);
                final ConsumerStatistics consumerStatistics = GsonHelper.fromJsonClass(responseString, ConsumerStatistics.class);
                if (consumerStatistics != null) {
                    // Saved before the locale check and the external fetch, so the stored
                    // credentials and profile are in place for the later steps.
                    UserManager.getInstance().saveUserObject(consumerStatistics, email, password);
                    // Keep the profile locale in line with the app language.
                    if (consumerStatistics.getDefaultLocaleCode() != null && AppPreferences.getInstance().getLanguage() != null
                            && !consumerStatistics.getDefaultLocaleCode().equalsIgnoreCase(AppPreferences.getInstance().getLanguage())) {
                        consumerStatistics.setDefaultLocaleCode(AppPreferences.getInstance().getLanguage());
                        // The update uses createDefaultCallback and is not awaited; the external
                        // profile fetch on the next line starts regardless of its outcome.
                        AbstractLoginFragment.this.updateConsumerProfile(consumerStatistics);
                    }
                    // Uses the current host activity rather than the activity captured when the
                    // callback was created.
                    AbstractLoginFragment.this.fetchExternalProfile(AbstractLoginFragment.this.getHostActivity());
                } else {
                    // A body that cannot be parsed into ConsumerStatistics is treated like a
                    // failed fetch and clears the session.
                    Analytics.INSTANCE.track(new LoginAnalyticsEvent(AppPreferences.getInstance().isLoginBySms() ? LoginMethod.SMS : LoginMethod.Email, false, "Failed to parse internal consumer profile"));
                    AbstractLoginFragment.this.resetSession();
                }
            }

            private void resetOnServerError() {
                AbstractLoginFragment.this.resetSession();
            }

            private void resetOnMessageError() {
                AbstractLoginFragment.this.resetSession();
            }
        };
    }

    /**
     * The override only calls super, so the update request gets BaseCallback's default handling.
     */
    private WebserviceCallback createDefaultCallback() {
        return new BaseCallback() {
            @Override
            public void onWarning(String responseString, int responseCode) {
                super.onWarning(responseString, responseCode);
            }
        };
    }

    /**
     * Fetches the internal consumer profile with the given credentials; no new token request is
     * sent.
     */
    private void retryLogin(String email, String password) {
        withActivity(activity -> {
            fetchInternalProfile(email, password, activity);
        });
    }

    private void fetchInternalProfile(String email, String password, FragmentActivity activity) {
        final WebserviceCallback consumerCallback = createInternalProfileCallback(email, password, activity);
        final ConsumerProfileRequest consumerProfileRequest = new ConsumerProfileRequest(consumerCallback);
        consumerProfileRequest.execute();
    }

    /**
     * The external profile request is deferred until the consumer products request has finished.
     */
    private void fetchExternalProfile(final FragmentActivity activity) {
        final WebserviceCallback callback = createProfileCallback(activity);
        runAfterProfileUpdate(() -> executeRequest(callback));
    }

    private static void executeRequest(WebserviceCallback callback) {
        final ExternalConsumerProfileRequest request = new ExternalConsumerProfileRequest(callback);
        request.execute();
    }

    /**
     * Shared cleanup for the failure paths of both profile callbacks: it hides loading, drops the
     * stored user, the device and the consumer UUID, then records a failed form login.
     */
    private void resetSession() {
        hideLoading();
        UserStore.getInstance().clearUser();
        UserManager.getInstance().setDevice(null);
        UserManager.getInstance().clearConsumerUuid();
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new FormLoginEvent(false));
    }

    /**
     * Separate entry point from the password chain; the caller's callback decides what follows.
     */
    protected void loginByCode(final String login, WebserviceCallback callback) {
        final LoginByCodeRequest request = new LoginByCodeRequest(login, callback);
        request.execute();
    }

    // Runs the action once the request finishes, whatever its outcome.
    private void runAfterProfileUpdate(final Runnable runnable) {
        // Each override calls super first, so DeviceSynchronizerFlagged handles the products
        // result before the deferred action starts. Success, warning and exception all run the
        // action.
        new ConsumerProductsRequest(new DeviceSynchronizerFlagged() {
            @Override
            public void onResponse(String response, int code) {
                super.onResponse(response, code);
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onWarning(String responseString, int responseCode) {
                super.onWarning(responseString, responseCode);
                if (runnable != null) {
                    runnable.run();
                }
            }
        }).execute();
    }

    /**
     * Sends the corrected locale with a callback that adds nothing to BaseCallback.
     */
    private void updateConsumerProfile(ConsumerStatistics consumerStatistics) {
        final WebserviceCallback callback = createDefaultCallback();
        new ConsumerProfileUpdateRequest(callback, consumerStatistics).execute();
    }

    @Override
    @NonNull
    public T getViewTarget() {
        // Returns the view passed to the constructor.
        return view;
    }
}
