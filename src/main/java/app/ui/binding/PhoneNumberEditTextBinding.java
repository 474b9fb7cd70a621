/*
 * Binds the view_phone_number_edit_text layout, a LinearLayout with a country code text and a
 * number input, to two typed fields. inflate builds the tree, then bind checks both children. It
 * either builds the binding or throws an exception naming the child that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class PhoneNumberEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView phoneNumberEditTextCountryCode;

  @NonNull
  public final EditText phoneNumberEditTextNumber;

  private PhoneNumberEditTextBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableTextView phoneNumberEditTextCountryCode,
      @NonNull EditText phoneNumberEditTextNumber) {
    this.root = root;
    this.phoneNumberEditTextCountryCode = phoneNumberEditTextCountryCode;
    this.phoneNumberEditTextNumber = phoneNumberEditTextNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation. The view joins parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_phone_number_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberEditTextBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. If the country code text is found and the number field is
    // not, the message ends with the number field's resource name.
    int id;
    id = R.id.phone_number_edit_text_country_code;
    ConfigurableTextView phoneNumberEditTextCountryCode = ViewBindings.findChildViewById(rootView, id);
    if (phoneNumberEditTextCountryCode != null) {
        id = R.id.phone_number_edit_text_number;
        EditText phoneNumberEditTextNumber = ViewBindings.findChildViewById(rootView, id);
        if (phoneNumberEditTextNumber != null) {
            // The LinearLayout cast requires the layout's top element to be a LinearLayout; any
            // other type throws ClassCastException.
            return new PhoneNumberEditTextBinding((LinearLayout) rootView, phoneNumberEditTextCountryCode, phoneNumberEditTextNumber);
        }
    }
    String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
