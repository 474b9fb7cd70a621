/*
 * Binds the popup_unregister_holder_inserted layout. inflate reads the layout and bind resolves a
 * cancel control, a register button and a title inside the root LinearLayout. The three are stored
 * as final fields, so a binding refers to one inflated popup. A missing child makes bind throw a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class UnregisterPopupBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Typed as a text view even though the field is named as a button; bind casts the found view to
   * ConfigurableTextView.
   */
  @androidx.annotation.NonNull
  public final ConfigurableTextView cancelButton;

  @androidx.annotation.NonNull
  public final ConfigurableButton registerButton;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  private UnregisterPopupBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ConfigurableTextView cancelButton,
      @androidx.annotation.NonNull ConfigurableButton registerButton, @androidx.annotation.NonNull ConfigurableTextView title) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.registerButton = registerButton;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static UnregisterPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UnregisterPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_unregister_holder_inserted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UnregisterPopupBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run cancel, register, title. The first null breaks out with id naming that view, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.popup_unregister_holder_inserted_cancel_button;
      ConfigurableTextView cancelButton = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.popup_unregister_holder_inserted_register_button;
      ConfigurableButton registerButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.popup_unregister_holder_inserted_title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new UnregisterPopupBinding((LinearLayout) rootView, cancelButton, registerButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
