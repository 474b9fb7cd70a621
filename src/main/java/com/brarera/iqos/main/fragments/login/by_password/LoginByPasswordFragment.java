/*
 * Hosts the password login screen as a passive view. It inflates the layout, binds each widget
 * into a field, and forwards clicks, switch changes and taps on the password icon to a presenter
 * it creates itself. Getters hand the widgets back so the presenter can configure and validate
 * them. Views are bound in onCreateView before the presenter's start runs in onViewCreated, so the
 * getters return bound views by then. While the screen exists the window's soft input mode is set
 * to pan, and the saved mode is restored on destroy.
 */
package com.brarera.iqos.main.fragments.login.by_password;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import com.annimon.stream.Optional;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.TextInputEditTextView;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class LoginByPasswordFragment extends BaseFragment2 implements LoginByPasswordView {

    /**
     * Created in the constructor with this fragment as its view. The presenter keeps the password
     * visibility and mobile ID state, and this class only renders what it is told.
     */
    private final LoginByPasswordPresenter presenter;

    private TextInputEditTextView loginInput;
    private TextInputEditTextView passwordInput;
    private View signInButton;
    private View backButton;
    private View signUpButton;
    private ConfigurableTextView forgotPasswordButton;
    private ConfigurableTextView privacyLink;
    private ConfigurableTextView invalidCredentialsWarning;
    private ConfigurableTextView loginErrorText;
    private ConfigurableTextView passwordErrorText;
    private SwitchCompat mobileIdSwitch;
    private View mobileIdSwitchLayout;
    private AppCompatImageView googleIcon;
    private AppCompatImageView twitterIcon;
    private AppCompatImageView facebookIcon;
    /**
     * Window soft input mode read in onActivityCreated before switching to pan, and written back
     * in onDestroy. It stays 0 if the activity or window was missing at creation time.
     */
    private int savedSoftInputMode;

    /**
     * Builds the presenter eagerly, so it exists before any lifecycle callback forwards to it.
     */
    public LoginByPasswordFragment() {
        screenName = "LOGIN_BY_PASSWORD";
        presenter = new LoginByPasswordPresenterImpl(this);
    }

    private static Drawable getIconDrawable(int drawableId, Resources resources) {
        return ResourcesCompat.getDrawable(resources, drawableId, null);
    }

    /**
     * Yields an empty Optional when getResources returns null. In that case
     * setPasswordVisibilityIcon leaves the field's current icon untouched.
     */
    private Optional<Drawable> loadIconDrawable(int drawableId) {
        return Optional.ofNullable(getResources())
                .map(resources -> getIconDrawable(drawableId, resources));
    }

    /**
     * Must run before setListeners and before any presenter call, because both read these fields.
     */
    private void bindViews(View mainView) {
        loginInput = (TextInputEditTextView) mainView.findViewById(R.id.login);
        passwordInput = (TextInputEditTextView) mainView.findViewById(R.id.password);

        mobileIdSwitchLayout = mainView.findViewById(R.id.mobile_id_switch_layout);
        mobileIdSwitch = (SwitchCompat) mainView.findViewById(R.id.mobile_id_switch);

        signInButton = mainView.findViewById(R.id.sign_in_button);
        forgotPasswordButton = (ConfigurableTextView) mainView.findViewById(R.id.forgot_password_button);
        privacyLink = (ConfigurableTextView) mainView.findViewById(R.id.fragment_login_privacy_link);

        signUpButton = mainView.findViewById(R.id.sign_up_button);
        invalidCredentialsWarning = (ConfigurableTextView) mainView.findViewById(R.id.invalid_credentials_warning);
        backButton = mainView.findViewById(R.id.login_back_button);

        loginErrorText = (ConfigurableTextView) mainView.findViewById(R.id.tv_login_error_text);
        passwordErrorText = (ConfigurableTextView) mainView.findViewById(R.id.tv_login_password_error_text);

        facebookIcon = (AppCompatImageView) mainView.findViewById(R.id.iv_login_facebook);
        twitterIcon = (AppCompatImageView) mainView.findViewById(R.id.iv_login_twitter);
        googleIcon = (AppCompatImageView) mainView.findViewById(R.id.iv_login_google);

    }

    /**
     * Lint's ClickableViewAccessibility warning is suppressed because the listener consumes
     * touches without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener createTouchListener() {
        return this::onPasswordTouch;
    }

    // Toggles password visibility when the icon at the field's end is tapped
    private boolean onPasswordTouch(View v, MotionEvent event) {
        // Only the finger lift is tested, so a press that ends on the icon counts as a tap.
        // Returning true consumes the event; returning false lets the text field handle the touch
        // normally, for cursor placement and focus.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (IQOSApplication.isRightToLeft()) {
                // In right-to-left layouts the icon is the left drawable; for example, a 24 px
                // icon accepts a view-local x up to 24.
                if (event.getX() <= passwordInput.getCompoundDrawables()[0].getBounds().width()) {
                    presenter.togglePasswordVisibility();
                    return true;
                }
            } else {
                // Otherwise the icon is the right drawable; for example, a 400 px wide field with
                // a 24 px icon accepts a view-local x from 376.
                if (event.getX() >= (passwordInput.getWidth() - passwordInput.getCompoundDrawables()[2].getBounds().width())) {
                    presenter.togglePasswordVisibility();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Password touches go through a raw touch listener rather than a click listener because only
     * the icon region, not the whole field, toggles visibility.
     */
    private void setListeners() {
        signInButton.setOnClickListener(this::onSignInClick);
        backButton.setOnClickListener(this::onBackClick);
        facebookIcon.setOnClickListener(this::onFacebookClick);
        twitterIcon.setOnClickListener(this::onTwitterClick);
        googleIcon.setOnClickListener(this::onGoogleClick);
        passwordInput.setOnTouchListener(createTouchListener());
        mobileIdSwitch.setOnCheckedChangeListener(this::onMobileIdCheckedChanged);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Saved so onDestroy can restore whatever mode the activity used before this
                // screen. Pan keeps the focused field visible by shifting the window instead of
                // resizing it.
                savedSoftInputMode = window.getAttributes().softInputMode;
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_login_by_password, container, false);

        bindViews(rootView);

        setListeners();

        setToolbarVisible(false);

        // Starts with the invisible-password icon to match the presenter's initial masked state.
        // It must follow bindViews because it writes to passwordInput.
        setPasswordVisibilityIcon(R.drawable.icon_invisible_password);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Restores the mode captured in onActivityCreated so the activity is not left in
                // pan mode after this screen goes away.
                window.setSoftInputMode(savedSoftInputMode);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the presenter can swap its screen-ready callback.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound every view, which the presenter's setup relies on.
        presenter.start();
    }

    @Override
    public TextInputEditTextView getPasswordInput() {
        return passwordInput;
    }

    @Override
    public void hidePasswordError() {
        passwordErrorText.setVisibility(View.GONE);
    }

    @Override
    public void hidePassword() {
        // Called by the presenter's toggle, which owns the visible flag. It restores the masking
        // icon and the dot transformation together.
        setPasswordVisibilityIcon(R.drawable.icon_invisible_password);
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void hideLoginError() {
        loginErrorText.setVisibility(View.GONE);
    }

    @Override
    public View getMobileIdSwitchLayout() {
        return mobileIdSwitchLayout;
    }

    @Override
    public void showPassword() {
        setPasswordVisibilityIcon(R.drawable.icon_visible_password);
        // HideReturnsTransformationMethod shows the typed characters and hides only carriage
        // returns, which unmasks the password.
        passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void showPasswordError(String error) {
        // The label stays visible until hidePasswordError runs, which the presenter does when the
        // field regains focus.
        passwordErrorText.setText(error);
        passwordErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    private void onGoogleClick(View view) {
        Toast.makeText(getContext(), "work", Toast.LENGTH_SHORT).show();
    }

    private void onTwitterClick(View view) {
        Toast.makeText(getContext(), "work", Toast.LENGTH_SHORT).show();
    }

    private void onFacebookClick(View view) {
        Toast.makeText(getContext(), "work", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View getSignUpButton() {
        return signUpButton;
    }

    @Override
    public ConfigurableTextView getForgotPasswordButton() {
        return forgotPasswordButton;
    }

    @Override
    public ConfigurableTextView getPrivacyLink() {
        return privacyLink;
    }

    @Override
    public View getInvalidCredentialsWarning() {
        return invalidCredentialsWarning;
    }

    @Override
    public void showLoginError(String message) {
        loginErrorText.setText(message);
        loginErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public TextInputEditTextView getLoginInput() {
        return loginInput;
    }

    private void onSignInClick(View v) {
        presenter.onSignInClick();
    }

    private void onBackClick(View v) {
        presenter.onBackClick();
    }

    private void onMobileIdCheckedChanged(CompoundButton view, boolean enableMobileId) {
        // Forwards the new switch state. The presenter then clears both fields and swaps the input
        // type, hint and validation pattern.
        presenter.onMobileIdToggled(enableMobileId);
    }

    private void setPasswordVisibilityIcon(int drawableId) {
        // Does nothing when resources are unavailable.
        loadIconDrawable(drawableId).ifPresent(this::applyPasswordIcon);
    }

    private void applyPasswordIcon(Drawable drawable) {
        // setCompoundDrawables uses the drawable's existing bounds, so intrinsic bounds are set
        // first. onPasswordTouch also reads this width to find the tappable area.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Right-to-left puts the icon in the left slot (index 0) and otherwise in the right slot
        // (index 2), the same indices onPasswordTouch reads.
        if (IQOSApplication.isRightToLeft()) {
            passwordInput.setCompoundDrawables(drawable, null, null, null);
        } else {
            passwordInput.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
