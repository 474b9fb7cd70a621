/*
 * Gives typed access to the views of the fragment_login_by_password layout, whose root is a
 * ScrollView. inflate creates the layout and passes its root to bind. bind finds sixteen children
 * by id, in a fixed order, and hands them to the private constructor. Several field names differ
 * from their layout ids, so the mapping is fixed only by the lookup lines in bind. If a lookup
 * fails, bind throws a NullPointerException naming the first missing id, and no binding is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.TextInputEditTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class LoginByPasswordBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the rootView given to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ConfigurableTextView forgotPasswordButton;

  @NonNull
  public final ConfigurableTextView fragmentLoginPrivacyLink;

  @NonNull
  public final ConfigurableTextView invalidCredentialsWarning;

  /**
   * Bound from iv_login_facebook; this field and the two that follow drop the iv_ prefix of their
   * ids, so search the layout by id, not by field name.
   */
  @NonNull
  public final AppCompatImageView loginFacebookImage;

  @NonNull
  public final AppCompatImageView loginGoogleImage;

  @NonNull
  public final AppCompatImageView loginTwitterImage;

  /**
   * Bound from the id login and typed as TextInputEditTextView, like passwordInput; these two
   * lookups differ only by id, so their order in bind is what keeps the fields apart.
   */
  @NonNull
  public final TextInputEditTextView loginInput;

  @NonNull
  public final ConfigurableAppCompatImageView loginBackButton;

  /**
   * Required even though it sits inside mobileIdSwitchLayout; hiding the layout is fine, but
   * removing the switch from it makes bind throw.
   */
  @NonNull
  public final SwitchCompat mobileIdSwitch;

  @NonNull
  public final LinearLayout mobileIdSwitchLayout;

  @NonNull
  public final TextInputEditTextView passwordInput;

  @NonNull
  public final ConfigurableButton signInButton;

  @NonNull
  public final ConfigurableTextView signUpButton;

  /**
   * Bound from tv_login_error_text; this field and the two after it lose the tv_ prefix of their
   * ids.
   */
  @NonNull
  public final ConfigurableTextView loginErrorText;

  @NonNull
  public final ConfigurableTextView loginOrText;

  @NonNull
  public final ConfigurableTextView loginPasswordErrorText;

  /**
   * Private, so bind is the only caller. The parameters must follow bind's argument order, because
   * many neighbours share a type and a swap would still compile.
   */
  private LoginByPasswordBinding(@NonNull ScrollView root,
      @NonNull ConfigurableTextView forgotPasswordButton,
      @NonNull ConfigurableTextView fragmentLoginPrivacyLink,
      @NonNull ConfigurableTextView invalidCredentialsWarning,
      @NonNull AppCompatImageView loginFacebookImage, @NonNull AppCompatImageView loginGoogleImage,
      @NonNull AppCompatImageView loginTwitterImage, @NonNull TextInputEditTextView loginInput,
      @NonNull ConfigurableAppCompatImageView loginBackButton, @NonNull SwitchCompat mobileIdSwitch,
      @NonNull LinearLayout mobileIdSwitchLayout, @NonNull TextInputEditTextView passwordInput,
      @NonNull ConfigurableButton signInButton, @NonNull ConfigurableTextView signUpButton,
      @NonNull ConfigurableTextView loginErrorText, @NonNull ConfigurableTextView loginOrText,
      @NonNull ConfigurableTextView loginPasswordErrorText) {
    this.root = root;
    this.forgotPasswordButton = forgotPasswordButton;
    this.fragmentLoginPrivacyLink = fragmentLoginPrivacyLink;
    this.invalidCredentialsWarning = invalidCredentialsWarning;
    this.loginFacebookImage = loginFacebookImage;
    this.loginGoogleImage = loginGoogleImage;
    this.loginTwitterImage = loginTwitterImage;
    this.loginInput = loginInput;
    this.loginBackButton = loginBackButton;
    this.mobileIdSwitch = mobileIdSwitch;
    this.mobileIdSwitchLayout = mobileIdSwitchLayout;
    this.passwordInput = passwordInput;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.loginErrorText = loginErrorText;
    this.loginOrText = loginOrText;
    this.loginPasswordErrorText = loginPasswordErrorText;
  }

  /**
   * Returns the ScrollView given to bind, not any of the bound children.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent, so the returned view is unattached and its root layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static LoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new view; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_login_by_password, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a failing lookup throws after the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LoginByPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the failure. For
      // example, if password is absent, ten lookups pass and id holds R.id.password.
      id = R.id.forgot_password_button;
      ConfigurableTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.fragment_login_privacy_link;
      ConfigurableTextView fragmentLoginPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPrivacyLink == null) {
        break missingId;
      }

      id = R.id.invalid_credentials_warning;
      ConfigurableTextView invalidCredentialsWarning = ViewBindings.findChildViewById(rootView, id);
      if (invalidCredentialsWarning == null) {
        break missingId;
      }

      id = R.id.iv_login_facebook;
      AppCompatImageView loginFacebookImage = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookImage == null) {
        break missingId;
      }

      id = R.id.iv_login_google;
      AppCompatImageView loginGoogleImage = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleImage == null) {
        break missingId;
      }

      id = R.id.iv_login_twitter;
      AppCompatImageView loginTwitterImage = ViewBindings.findChildViewById(rootView, id);
      if (loginTwitterImage == null) {
        break missingId;
      }

      // The id is just login, while the field is loginInput.
      id = R.id.login;
      TextInputEditTextView loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.login_back_button;
      ConfigurableAppCompatImageView loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }

      id = R.id.mobile_id_switch;
      SwitchCompat mobileIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mobileIdSwitch == null) {
        break missingId;
      }

      id = R.id.mobile_id_switch_layout;
      LinearLayout mobileIdSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileIdSwitchLayout == null) {
        break missingId;
      }

      // The id is password; the field name adds Input.
      id = R.id.password;
      TextInputEditTextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      ConfigurableButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      ConfigurableTextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.tv_login_error_text;
      ConfigurableTextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.tv_login_or_text;
      ConfigurableTextView loginOrText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.tv_login_password_error_text;
      ConfigurableTextView loginPasswordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordErrorText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The ScrollView cast comes last, so a root
      // of another type throws ClassCastException only after every child has been found.
      return new LoginByPasswordBinding((ScrollView) rootView, forgotPasswordButton,
          fragmentLoginPrivacyLink, invalidCredentialsWarning, loginFacebookImage,
          loginGoogleImage, loginTwitterImage, loginInput, loginBackButton, mobileIdSwitch,
          mobileIdSwitchLayout, passwordInput, signInButton, signUpButton, loginErrorText,
          loginOrText, loginPasswordErrorText);
    }
    // getResourceName turns the failing id into its package:type/entry name, ending in id/password
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
