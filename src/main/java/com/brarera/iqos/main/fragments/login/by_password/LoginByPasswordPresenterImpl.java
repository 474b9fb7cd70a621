/*
 * Drives the password login screen. On start it reads per-language validation patterns and mobile
 * ID options from the shared configuration, then configures the view's fields, hints and links.
 * Focus listeners validate a field when it loses focus and clear error styling when it gains
 * focus. A sign-in click checks connectivity and both patterns; only when both pass does it show a
 * progress popup and hand the trimmed credentials to the inherited startLogin. The inherited hooks
 * hideLoading and onLoginFailed dismiss the popup or paint both fields red.
 */
package com.brarera.iqos.main.fragments.login.by_password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.fragments.login.AbstractLoginFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Map;

import app.analytics.firebase.FirebaseAnalyticsManager;

public class LoginByPasswordPresenterImpl extends AbstractLoginFragment<LoginByPasswordView> implements LoginByPasswordPresenter {

    /**
     * Reused across sign-in attempts while still attached. It is replaced when null or no longer
     * added.
     */
    private AnimatedPopupFragment progressPopup;

    /**
     * Patterns loaded by loadSettings. They stay null when the configuration lacks them and are
     * passed to the inputs as they are.
     */
    private String usernameRegex = null;
    private String mobileIdRegex = null;
    private String passwordRegex = null;
    /**
     * Appended to the login only when mobile ID is both present and active. It can become null if
     * presence is true but no String suffix is configured, which getLoginValue tolerates.
     */
    private String mobileIdSuffix = "";

    /**
     * mobileIdPresent comes from configuration and mobileIdActive from the switch. The mobile ID
     * error text and the suffix need both to be true.
     */
    private boolean mobileIdPresent = false;
    private boolean mobileIdActive = false;
    /**
     * Starts false to match the masked field and icon the fragment sets up.
     */
    private boolean passwordVisible = false;
    private static final String TAG = "u";

    LoginByPasswordPresenterImpl(LoginByPasswordView view) {
        super(view);
    }

    /**
     * Must run before setupFields, which reads every value these loaders set.
     */
    private void loadSettings() {
        loadUsernameSettings();
        loadPasswordSettings();
        loadMobileIdSettings();
    }

    /**
     * Looks up LOGIN_SCREEN_SETTINGS, then PASSWORD_SETTINGS, then the entry for the current app
     * language, then its validation_regexp. Any missing or mistyped level leaves passwordRegex
     * unchanged.
     */
    private void loadPasswordSettings() {
        Map<String, Object> loginScreenSettings = SafeCasts.castOrNull(ConfigurationManager.getInstance().getNestedValue(
                "LOGIN_SCREEN_SETTINGS",
                "PASSWORD_SETTINGS"), Map.class);
        if (loginScreenSettings == null) {
            return;
        }
        Map<String, Object> userNameSettings = SafeCasts.castOrNull(loginScreenSettings.get(AppPreferences.getInstance().getLanguage()), Map.class);
        if (userNameSettings != null) {
            passwordRegex = SafeCasts.castOrNull(userNameSettings.get("validation_regexp"), String.class);
        }
    }

    /**
     * Same lookup chain as the password loader, under USERNAME_SETTINGS.
     */
    private void loadUsernameSettings() {
        Map<String, Object> loginScreenSettings = SafeCasts.castOrNull(ConfigurationManager.getInstance().getNestedValue(
                "LOGIN_SCREEN_SETTINGS",
                "USERNAME_SETTINGS"), Map.class);
        if (loginScreenSettings == null) {
            return;
        }
        Map<String, Object> userNameSettings = SafeCasts.castOrNull(loginScreenSettings.get(AppPreferences.getInstance().getLanguage()), Map.class);
        if (userNameSettings != null) {
            usernameRegex = SafeCasts.castOrNull(userNameSettings.get("validation_regexp"), String.class);
        }
    }

    /**
     * Only an explicit true for MOBILE_ID_PRESENCE enables mobile ID. A null or false value keeps
     * it off and skips the suffix and pattern.
     */
    private void loadMobileIdSettings() {
        Map<String, Object> loginScreenSettings = SafeCasts.castOrNull(ConfigurationManager.getInstance().getNestedValue(
                "LOGIN_SCREEN_SETTINGS",
                "MOBILE_ID_SETTING"), Map.class);
        if (loginScreenSettings == null) {
            return;
        }
        Boolean mobileIdPresence = SafeCasts.toBoolean(loginScreenSettings.get("MOBILE_ID_PRESENCE"));

        if (Boolean.TRUE.equals(mobileIdPresence)) {
            mobileIdPresent = true;
            mobileIdSuffix = SafeCasts.castOrNull(loginScreenSettings.get("SIGN_IN_SUFFIX"), String.class);
            Map<String, Object> languageSettings = SafeCasts.castOrNull(loginScreenSettings.get(AppPreferences.getInstance().getLanguage()), Map.class);
            if (languageSettings != null) {
                mobileIdRegex = SafeCasts.castOrNull(languageSettings.get("validation_regexp"), String.class);
            }
        }
    }

    /**
     * The boolean is the hasFocus flag from the focus listener. On losing focus the field shows
     * the required or not-valid text; on gaining focus, every error and red state from a failed
     * sign-in is cleared. For example, leaving an empty login shows the required text, while
     * leaving a valid one shows nothing, because the error was already hidden when the field
     * gained focus.
     */
    private void validateUsername(View view, boolean typed) {
        if (!typed) {
            if (getViewTarget().getLoginInput().getText() != null && !getViewTarget().getLoginInput().getText().toString().isEmpty()) {
                if (!getViewTarget().getLoginInput().isValid()) {
                    // The error wording follows the mode the field is currently validating
                    // against.
                    if (mobileIdPresent && mobileIdActive) {
                        getViewTarget().showLoginError(ConfigurationManager.getInstance().localize("NOT_VALID_MOBILE_ID_TEXT"));
                    } else {
                        getViewTarget().showLoginError(ConfigurationManager.getInstance().localize("NOT_VALID_USERNAME_TEXT"));
                    }
                }
            } else {
                getViewTarget().showLoginError(ConfigurationManager.getInstance().localize("REQUIRED_FIELD_TEXT"));
            }
        } else {
            getViewTarget().hideLoginError();
            getViewTarget().getInvalidCredentialsWarning().setVisibility(View.GONE);
            getViewTarget().getLoginInput().setBackgroundResource(R.drawable.background_rect_grey_dark);
            getViewTarget().getPasswordInput().setBackgroundResource(R.drawable.background_rect_grey_dark);
        }
    }

    /**
     * Mirrors validateUsername for the password, with a single not-valid text.
     */
    private void validatePassword(View view, boolean typed) {
        if (!typed) {
            if (getViewTarget().getPasswordInput().getText() != null && !getViewTarget().getPasswordInput().getText().toString().isEmpty()) {
                if (!getViewTarget().getPasswordInput().isValid()) {
                    getViewTarget().showPasswordError(ConfigurationManager.getInstance().localize("NOT_VALID_PASSWORD_TEXT"));
                }
            } else {
                getViewTarget().showPasswordError(ConfigurationManager.getInstance().localize("REQUIRED_FIELD_TEXT"));
            }
        } else {
            getViewTarget().hidePasswordError();
            getViewTarget().getInvalidCredentialsWarning().setVisibility(View.GONE);
            getViewTarget().getLoginInput().setBackgroundResource(R.drawable.background_rect_grey_dark);
            getViewTarget().getPasswordInput().setBackgroundResource(R.drawable.background_rect_grey_dark);
        }
    }

    private static void hideKeyboard(View view, FragmentActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void setupFields() {
        // Back is made invisible rather than gone when the country selector is off, so its layout
        // space is kept.
        getViewTarget().getBackButton().setVisibility(ConfigurationManager.getInstance().isCountrySelectorEnabled()
                ? View.VISIBLE : View.INVISIBLE);
        getViewTarget().getMobileIdSwitchLayout().setVisibility(mobileIdPresent ? View.VISIBLE : View.GONE);
        getViewTarget().getLoginInput().setValidationRegexp(usernameRegex);
        getViewTarget().getPasswordInput().setValidationRegexp(passwordRegex);
        // These listeners are the only place field-level validation messages are shown before a
        // sign-in click.
        getViewTarget().getLoginInput().setOnFocusChangeListener(usernameFocusListener());
        getViewTarget().getPasswordInput().setOnFocusChangeListener(passwordFocusListener());
        getViewTarget().getLoginInput().setHint(ConfigurationManager.getInstance().localize("LOGIN_HINT_TEXT"));
        getViewTarget().getPasswordInput().setHint(ConfigurationManager.getInstance().localize("LOGIN_PASSWORD_HINT_TEXT"));
    }

    private void markFieldsInvalid() {
        // Clearing focus first fires the listeners' lose-focus branch. The red state set
        // afterwards stays until either field regains focus and its listener resets it.
        getViewTarget().getPasswordInput().clearFocus();
        getViewTarget().getLoginInput().clearFocus();
        getViewTarget().getInvalidCredentialsWarning().setVisibility(View.VISIBLE);
        getViewTarget().getLoginInput().setBackgroundResource(R.drawable.background_rect_error_red);
        getViewTarget().getPasswordInput().setBackgroundResource(R.drawable.background_rect_error_red);
    }

    /**
     * Receives the activity from withActivity. The popup is shown only if none is attached, but a
     * login starts on every call.
     */
    private void showProgressPopup(FragmentActivity activity) {
        if (progressPopup == null || !progressPopup.isAdded()) {
            progressPopup = AnimatedPopupFragment.newInstanceWithTag("AUTHENTICATION_PROGRESS_POPUP");
            progressPopup.showProgress(activity);
        }
        startLogin(getLoginValue(), getPasswordValue());
    }

    private void setupForgotPasswordLink() {
        Map<String, Object> forgotPasswordLink = SafeCasts.castOrNull(ConfigurationManager.getInstance()
                .getNestedValue("LOGIN_SCREEN_SETTINGS", "FORGOT_PASSWORD_LINK"), Map.class);
        // When the configured link has CLICKABLE_TEXT, the button's own text is made clickable
        // using the configured list and the UTM parameters bundled here. Otherwise the inherited
        // setupLink handles FORGOT_PASSWORD_LINK.
        if (forgotPasswordLink != null && forgotPasswordLink.containsKey("CLICKABLE_TEXT")) {
            Bundle utmBundle = new Bundle();
            utmBundle.putString("utm_medium", "app");
            utmBundle.putString("utm_source", "deeplink");
            utmBundle.putString("utm_campaign", "IQOS+Connect+App");
            utmBundle.putString("utm_content", "Password+reset");
            ConfigurationManager.getInstance().setClickableText(
                    getViewTarget().getForgotPasswordButton(),
                    getViewTarget().getForgotPasswordButton().getText().toString(),
                    SafeCasts.castOrNull(forgotPasswordLink.get("CLICKABLE_TEXT"), List.class),
                    utmBundle);
        } else {
            setupLink(getViewTarget().getForgotPasswordButton(), "FORGOT_PASSWORD_LINK", true, TAG);
        }
    }

    private void setupPrivacyLink() {
        // Without privacy link settings the link is hidden. With them, clicks are debounced before
        // the link opens.
        if (getPrivacyLinkSettings() != null) {
            ConfigurableTextView privacyLink = getViewTarget().getPrivacyLink();
            privacyLink.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    LoginByPasswordPresenterImpl.this.openPrivacyLink(getViewTarget().getPrivacyLink().getContext());
                }
            });
        } else {
            getViewTarget().getPrivacyLink().setVisibility(View.GONE);
        }
    }


    private void setupSignUpLink() {
        // A sign-up config with CLICKABLE_TEXT makes the whole button open the sign-up screen.
        // Otherwise the inherited setupLink handles SIGN_UP_LINK.
        if (getSignUpLinkSettings() != null && getSignUpLinkSettings().containsKey("CLICKABLE_TEXT")) {
            getViewTarget().getSignUpButton().setOnClickListener(
                    this::onSignUpLinkClick
            );
        } else {
            setupLink(getViewTarget().getSignUpButton(), "SIGN_UP_LINK", false, TAG);
        }
    }

    private void dismissProgressPopup() {
        // Expects progressPopup to have been created by showProgressPopup.
        progressPopup.dismissSafely();
    }

    private void onSignUpLinkClick(View view) {
        openSignUpScreen();
    }

    private void authenticate() {
        withActivity(this::showProgressPopup);
    }

    private View.OnFocusChangeListener usernameFocusListener() {
        // The listener's second argument is the platform's hasFocus value.
        return (view, typed) -> validateUsername(view, typed);
    }

    private View.OnFocusChangeListener passwordFocusListener() {
        return (view, typed) -> validatePassword(view, typed);
    }

    private void hideKeyboardFor(View view) {
        withActivity((FragmentActivity activity) -> hideKeyboard(view, activity));
    }

    private void hideKeyboardIfFocused() {
        // Checks isFocusable, so the keyboard is hidden for each input that can take focus, not
        // only the one holding it.
        if (getViewTarget().getLoginInput().isFocusable()) {
            hideKeyboardFor(getViewTarget().getLoginInput());
        }
        if (getViewTarget().getPasswordInput().isFocusable()) {
            hideKeyboardFor(getViewTarget().getPasswordInput());
        }
    }

    /**
     * Inherited hook that closes the progress popup shown by showProgressPopup.
     */
    @Override
    protected void hideLoading() {
        runOnBackground(this::dismissProgressPopup);
    }

    /**
     * Inherited hook for rejected credentials. It marks both fields with the invalid-credentials
     * state.
     */
    @Override
    protected void onLoginFailed() {
        runOnBackground(this::markFieldsInvalid);
    }

    @Override
    public void onPause() {
        // Registers null in place of the onLoadFailed callback that onResume passes.
        runOnScreenReady(null);
    }

    @Override
    public void onResume() {
        runOnScreenReady(this::onLoadFailed);
    }

    @Override
    public void onLoadFailed() {
        // Goes back only when the country selector is enabled; otherwise the screen stays as it
        // is.
        if (ConfigurationManager.getInstance().isCountrySelectorEnabled()) {
            onBackClick();
        }
    }

    // The mobile ID suffix is appended only when the mobile ID feature is configured and switched on
    @NonNull
    private String getLoginValue() {
        Editable login = getViewTarget().getLoginInput().getText();
        // For example, login "  abc " with suffix " xy" gives "abcxy" while mobile ID is present
        // and active. With the switch off it gives "abc".
        String mobileIdSuffix = this.mobileIdSuffix == null || !mobileIdPresent || !mobileIdActive ? "" : this.mobileIdSuffix;
        return login != null ? login.toString().trim() + mobileIdSuffix.trim() : "";
    }

    @NonNull
    private String getPasswordValue() {
        Editable password = getViewTarget().getPasswordInput().getText();
        // A null text yields an empty string rather than null, as the NonNull annotation promises.
        return password != null ? password.toString().trim() : "";
    }

    @Override
    public void onMobileIdToggled(boolean mobileIdEnabled) {
        // Both fields are emptied so text typed for one mode is never validated against the other
        // mode's pattern. The explanation popup appears only when enabling and an activity is
        // attached.
        ConfigurationManager.hideKeyboard(getHostActivity(), getViewTarget().getLoginInput().getWindowToken());
        getViewTarget().getLoginInput().setText("");
        getViewTarget().getPasswordInput().setText("");
        mobileIdActive = mobileIdEnabled;
        if (mobileIdEnabled) {
            FragmentActivity activity = getHostActivity();
            if (activity != null) {
                PopupDialogs.showPopupByKey(activity, "MOBILE_ID_EXPLANATION_POPUP");
            }
            // Phone input type and the mobile pattern replace the username ones. Disabling
            // restores the text type and usernameRegex.
            getViewTarget().getLoginInput().setInputType(InputType.TYPE_CLASS_PHONE);
            getViewTarget().getLoginInput().setValidationRegexp(mobileIdRegex);
            getViewTarget().getLoginInput().setHint(ConfigurationManager.getInstance().localize("MOBILE_ID_HINT_TEXT"));
        } else {
            getViewTarget().getLoginInput().setInputType(InputType.TYPE_CLASS_TEXT);
            getViewTarget().getLoginInput().setValidationRegexp(usernameRegex);
            getViewTarget().getLoginInput().setHint(ConfigurationManager.getInstance().localize("LOGIN_HINT_TEXT"));
        }
    }

    @Override
    public void onSignInClick() {
        // Logged before the connectivity check, so offline taps are counted too.
        FirebaseAnalyticsManager.Companion.getInstance().logEvent("sign_in_click", null);
        if (NetworkConnectionManager.getInstance().isConnected()) {
            // Clearing focus triggers each field's lose-focus validation. The explicit checks
            // below still run, so both errors can show together.
            getViewTarget().getLoginInput().clearFocus();
            getViewTarget().getPasswordInput().clearFocus();

            boolean isValidPassword = true;
            boolean isValidLogin = true;
            if (!getViewTarget().getPasswordInput().isValid()) {
                isValidPassword = false;
                getViewTarget().showPasswordError(ConfigurationManager.getInstance().localize("NOT_VALID_PASSWORD_TEXT"));
            }

            if (!getViewTarget().getLoginInput().isValid()) {
                isValidLogin = false;
                if (mobileIdPresent && mobileIdActive) {
                    getViewTarget().showLoginError(ConfigurationManager.getInstance().localize("NOT_VALID_MOBILE_ID_TEXT"));
                } else {
                    getViewTarget().showLoginError(ConfigurationManager.getInstance().localize("NOT_VALID_USERNAME_TEXT"));
                }
            }

            // Only when both patterns pass is the SMS login flag cleared and authentication
            // started. Any failure leaves the displayed errors in place.
            if (isValidLogin && isValidPassword) {
                AppPreferences.getInstance().setLoginBySms(false);
                authenticate();
            }
        } else {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
        }
    }

    @Override
    public void start() {
        // Settings must load before setupViews reads them.
        loadSettings();
        setupViews();
        setupForgotPasswordLink();
        setupPrivacyLink();
        setupSignUpLink();
    }

    @Override
    public void onBackClick() {
        // A true KEY_IS_OPEN_FROM_LOGIN_ENTER_PHONE_FRAGMENT argument returns to the previous
        // fragment. Otherwise the pre-sign-up activity opens in a new task and this activity
        // finishes; the host must be a BaseActivity2 for the cast below.
        boolean isOpenFromLoginFlow = getViewTarget().getArguments() != null && getViewTarget().getArguments().getBoolean("KEY_IS_OPEN_FROM_LOGIN_ENTER_PHONE_FRAGMENT");
        if (isOpenFromLoginFlow) {
            fragmentManager().popBackStack();
        } else {
            Activity activity = getHostActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, PreSignUpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((BaseActivity2) activity).openActivity(intent);
                hideKeyboardIfFocused();
                activity.finish();
            }
        }
    }

    @Override
    public void togglePasswordVisibility() {
        // Flips the flag and tells the view. For example, the first tap from the initial false
        // state shows the password, and the second masks it again.
        if (passwordVisible) {
            passwordVisible = false;
            getViewTarget().hidePassword();
        } else {
            passwordVisible = true;
            getViewTarget().showPassword();
        }
    }

    private void setupViews() {
        runOnBackground(this::setupFields);
    }
}
