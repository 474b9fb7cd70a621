/*
 * Holds a code-entry layout with a NestedScrollView root and nine required children. They are a
 * CodeEditText, a ConfigurableButton, a LinearLayout, a ConfigurableImageView, a
 * ConfigurableAppCompatImageView and four ConfigurableTextView fields. bind looks them up in
 * alphabetical ID order and returns a binding only when every one is present. Otherwise it throws
 * a NullPointerException naming the first ID that failed. The inflate methods inflate the layout,
 * attach it if asked, and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.CodeEditText;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/** View binding for the fragment_login_enter_code layout. */
public final class LoginEnterCodeBinding implements ViewBinding {
  /**
   * This is the androidx NestedScrollView, not the framework ScrollView. A layout whose root is a
   * plain ScrollView fails the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConfigurableAppCompatImageView loginEnterCodeBackButton;

  /**
   * The entry field has its own CodeEditText type. Code that needs that type's own methods must
   * reach it through this field.
   */
  @NonNull
  public final CodeEditText loginEnterCodeEditText;

  @NonNull
  public final ConfigurableTextView loginEnterCodeInvalidCredentialsTextView;

  @NonNull
  public final ConfigurableButton loginEnterCodeLogInButton;

  @NonNull
  public final ConfigurableTextView loginEnterCodePhoneNumberTextView;

  /**
   * Although its ID and name end in button, this field is a ConfigurableTextView and not a button
   * type. Only the log-in field uses ConfigurableButton.
   */
  @NonNull
  public final ConfigurableTextView loginEnterCodeResetCodeButton;

  @NonNull
  public final LinearLayout loginEnterCodeResetCodeContainer;

  /**
   * Two different image types are imported. This field is a ConfigurableImageView, while the back
   * button is a ConfigurableAppCompatImageView, so they are not interchangeable.
   */
  @NonNull
  public final ConfigurableImageView loginEnterCodeResetCodeImageView;

  @NonNull
  public final ConfigurableTextView loginEnterCodeResetCodeTextView;

  /**
   * Four parameters are ConfigurableTextView, so their order must match the bind call exactly. A
   * swap compiles but binds the wrong text view to a field.
   */
  private LoginEnterCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConfigurableAppCompatImageView loginEnterCodeBackButton,
      @NonNull CodeEditText loginEnterCodeEditText,
      @NonNull ConfigurableTextView loginEnterCodeInvalidCredentialsTextView,
      @NonNull ConfigurableButton loginEnterCodeLogInButton,
      @NonNull ConfigurableTextView loginEnterCodePhoneNumberTextView,
      @NonNull ConfigurableTextView loginEnterCodeResetCodeButton,
      @NonNull LinearLayout loginEnterCodeResetCodeContainer,
      @NonNull ConfigurableImageView loginEnterCodeResetCodeImageView,
      @NonNull ConfigurableTextView loginEnterCodeResetCodeTextView) {
    this.rootView = rootView;
    this.loginEnterCodeBackButton = loginEnterCodeBackButton;
    this.loginEnterCodeEditText = loginEnterCodeEditText;
    this.loginEnterCodeInvalidCredentialsTextView = loginEnterCodeInvalidCredentialsTextView;
    this.loginEnterCodeLogInButton = loginEnterCodeLogInButton;
    this.loginEnterCodePhoneNumberTextView = loginEnterCodePhoneNumberTextView;
    this.loginEnterCodeResetCodeButton = loginEnterCodeResetCodeButton;
    this.loginEnterCodeResetCodeContainer = loginEnterCodeResetCodeContainer;
    this.loginEnterCodeResetCodeImageView = loginEnterCodeResetCodeImageView;
    this.loginEnterCodeResetCodeTextView = loginEnterCodeResetCodeTextView;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEnterCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The order runs from back_button through reset_code_text_view, alphabetically. If both the
    // edit text and the log-in button are missing, only the edit text is reported.
    missingId: {
      id = R.id.login_enter_code_back_button;
      ConfigurableAppCompatImageView loginEnterCodeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeBackButton == null) {
        break missingId;
      }

      id = R.id.login_enter_code_edit_text;
      CodeEditText loginEnterCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeEditText == null) {
        break missingId;
      }

      id = R.id.login_enter_code_invalid_credentials_text_view;
      ConfigurableTextView loginEnterCodeInvalidCredentialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeInvalidCredentialsTextView == null) {
        break missingId;
      }

      id = R.id.login_enter_code_log_in_button;
      ConfigurableButton loginEnterCodeLogInButton = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeLogInButton == null) {
        break missingId;
      }

      id = R.id.login_enter_code_phone_number_text_view;
      ConfigurableTextView loginEnterCodePhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodePhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.login_enter_code_reset_code_button;
      ConfigurableTextView loginEnterCodeResetCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeResetCodeButton == null) {
        break missingId;
      }

      id = R.id.login_enter_code_reset_code_container;
      LinearLayout loginEnterCodeResetCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeResetCodeContainer == null) {
        break missingId;
      }

      id = R.id.login_enter_code_reset_code_image_view;
      ConfigurableImageView loginEnterCodeResetCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeResetCodeImageView == null) {
        break missingId;
      }

      id = R.id.login_enter_code_reset_code_text_view;
      ConfigurableTextView loginEnterCodeResetCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginEnterCodeResetCodeTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a NestedScrollView.
      return new LoginEnterCodeBinding((NestedScrollView) rootView, loginEnterCodeBackButton,
          loginEnterCodeEditText, loginEnterCodeInvalidCredentialsTextView,
          loginEnterCodeLogInButton, loginEnterCodePhoneNumberTextView,
          loginEnterCodeResetCodeButton, loginEnterCodeResetCodeContainer,
          loginEnterCodeResetCodeImageView, loginEnterCodeResetCodeTextView);
    }
    // id still holds the ID whose lookup returned null. For a missing reset code container, the
    // message ends with id/login_enter_code_reset_code_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginEnterCodeBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here. The actual attachment is done once,
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_login_enter_code, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent and detached, ready for
    // the caller to place.
    return inflateAttached(inflater, null, false);
  }
}
