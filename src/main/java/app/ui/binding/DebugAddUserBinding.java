package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import b.m0_2;
import b.o0_2;

import app.ui.c_2;
import app.ui.d_2;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of dialog_debug_add_user: a LinearLayout root with login and password fields.
 */
public final class DebugAddUserBinding implements c_2 {
  @m0_2
  private final LinearLayout root;

  @m0_2
  public final EditText loginField;

  @m0_2
  public final EditText passwordField;

  private DebugAddUserBinding(@m0_2 LinearLayout root, @m0_2 EditText loginField,
      @m0_2 EditText passwordField) {
    this.root = root;
    this.loginField = loginField;
    this.passwordField = passwordField;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @m0_2
  public static DebugAddUserBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. It must be non-null when attachToParent is true.
   */
  @m0_2
  public static DebugAddUserBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_debug_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Login is checked before password. When both are absent, the error names login only.
   */
  @m0_2
  public static DebugAddUserBinding bind(@m0_2 View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
    id = R.id.login;
    EditText loginField = (EditText) d_2.a(rootView, R.id.login);
    if (loginField == null) {
      break missingId;
    }

    id = R.id.password;
    EditText passwordField = (EditText) d_2.a(rootView, R.id.password);
    if (passwordField == null) {
      break missingId;
    }

    return new DebugAddUserBinding((LinearLayout) rootView, loginField, passwordField);
    }
    // For example, "<package>:id/password" when only the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
