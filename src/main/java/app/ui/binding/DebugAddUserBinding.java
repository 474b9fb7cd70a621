/*
 * Binds the debug add-user dialog layout and exposes its login and password EditText fields.
 * inflate builds the tree and hands it to bind, which is the only path to the private constructor.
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

import com.brarera.store.PMIAPPM06543.R;

public final class DebugAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText loginField;

  @NonNull
  public final EditText passwordField;

  private DebugAddUserBinding(@NonNull LinearLayout root, @NonNull EditText loginField,
      @NonNull EditText passwordField) {
    this.root = root;
    this.loginField = loginField;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DebugAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, and a parent only lends layout params.
    // attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_debug_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugAddUserBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // If login is missing, the password lookup is skipped and the error names login. If only
    // password is missing, the message names password.
    missingId: {
    id = R.id.login;
    EditText loginField = (EditText) ViewBindings.findChildViewById(rootView, R.id.login);
    if (loginField == null) {
      break missingId;
    }

    id = R.id.password;
    EditText passwordField = (EditText) ViewBindings.findChildViewById(rootView, R.id.password);
    if (passwordField == null) {
      break missingId;
    }

    // Throws ClassCastException if the dialog layout's root is not a LinearLayout.
    return new DebugAddUserBinding((LinearLayout) rootView, loginField, passwordField);
    }
    // Only a failed lookup reaches this point; the id left in id is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
