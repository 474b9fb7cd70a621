/*
 * Binds the phone login screen layout, exposing eleven child views: navigation and continue
 * buttons, a warning card and its text, an invalid-number message, links to email login, privacy
 * and registration, the phone input, and the remember-me row with its checkbox. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves every id in a fixed
 * sequence and aborts on the first missing one with a NullPointerException naming it. The result
 * is an immutable holder with a NestedScrollView root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.PhoneNumberEditText;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Every public field is final and non-null once built, so screen code can wire listeners directly
 * to these references.
 */
public final class FragmentLoginEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final ConfigurableButton continueButton;

  /**
   * The warning card and its text are separate fields, so the card and its message can be
   * addressed independently.
   */
  @NonNull
  public final CardView warningContainer;

  @NonNull
  public final ConfigurableTextView warningText;

  @NonNull
  public final ConfigurableTextView invalidPhoneNumberText;

  @NonNull
  public final ConfigurableTextView loginWithEmailButton;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final ConfigurableTextView privacyLinkText;

  @NonNull
  public final ConfigurableTextView registerText;

  @NonNull
  public final LinearLayout rememberButtonContainer;

  @NonNull
  public final CheckBox rememberCheckBox;

  /**
   * Parameter order must match the argument order in bind's return statement. Several parameters
   * share the ConfigurableTextView type, so a swap would still compile.
   */
  private FragmentLoginEnterPhoneBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull ConfigurableButton continueButton, @NonNull CardView warningContainer,
      @NonNull ConfigurableTextView warningText,
      @NonNull ConfigurableTextView invalidPhoneNumberText,
      @NonNull ConfigurableTextView loginWithEmailButton,
      @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull ConfigurableTextView privacyLinkText, @NonNull ConfigurableTextView registerText,
      @NonNull LinearLayout rememberButtonContainer, @NonNull CheckBox rememberCheckBox) {
    this.root = root;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.warningContainer = warningContainer;
    this.warningText = warningText;
    this.invalidPhoneNumberText = invalidPhoneNumberText;
    this.loginWithEmailButton = loginWithEmailButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.privacyLinkText = privacyLinkText;
    this.registerText = registerText;
    this.rememberButtonContainer = rememberButtonContainer;
    this.rememberCheckBox = rememberCheckBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_login_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterPhoneBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error
    int id;
    // Lookups run in declaration order. With several ids absent, the error names the earliest one,
    // starting from the back button.
    missingId: {
      id = R.id.login_enter_phone_back_button;
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_continue_button;
      ConfigurableButton continueButton = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_continue_button);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_invalid_credentials_warning_container;
      CardView warningContainer = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_invalid_credentials_warning_container);
      if (warningContainer == null) {
        break missingId;
      }

      // The warning text is looked up on its own id, separate from the card, and is required even
      // if the card is normally hidden.
      id = R.id.login_enter_phone_invalid_credentials_warning_text_view;
      ConfigurableTextView warningText = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_invalid_credentials_warning_text_view);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_invalid_phone_number_text_view;
      ConfigurableTextView invalidPhoneNumberText = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_invalid_phone_number_text_view);
      if (invalidPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_login_with_email_button;
      ConfigurableTextView loginWithEmailButton = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_login_with_email_button);
      if (loginWithEmailButton == null) {
        break missingId;
      }

      // The input must be a PhoneNumberEditText. A plain EditText under this id would fail the
      // assignment with a ClassCastException.
      id = R.id.login_enter_phone_number_edit_text;
      PhoneNumberEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_number_edit_text);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_privacy_link_text_view;
      ConfigurableTextView privacyLinkText = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_privacy_link_text_view);
      if (privacyLinkText == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_register_text_view;
      ConfigurableTextView registerText = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_register_text_view);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.login_enter_phone_remember_button_container;
      LinearLayout rememberButtonContainer = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_remember_button_container);
      if (rememberButtonContainer == null) {
        break missingId;
      }

      // The checkbox and its container are both required. Removing either from the layout makes
      // every bind of this screen throw.
      id = R.id.login_enter_phone_remember_check_box;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, R.id.login_enter_phone_remember_check_box);
      if (rememberCheckBox == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups returned non-null. The root cast throws if
      // the layout's top view is not a NestedScrollView.
      return new FragmentLoginEnterPhoneBinding((NestedScrollView) rootView, backButton,
          continueButton, warningContainer, warningText, invalidPhoneNumberText, loginWithEmailButton,
          phoneNumberEditText, privacyLinkText, registerText, rememberButtonContainer,
          rememberCheckBox);
    }
    // For example, a missing checkbox yields "Missing required view with ID:
    // <package>:id/login_enter_phone_remember_check_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
