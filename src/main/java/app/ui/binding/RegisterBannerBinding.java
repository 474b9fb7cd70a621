/*
 * Binds the item_device_register_banner layout. inflate reads the layout and bind resolves a
 * register container and a register button, wrapping them with the ConstraintLayout root in a
 * holder of final fields. If either child is absent, bind throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class RegisterBannerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * A LinearLayout found by id inside the root, not the root itself.
   */
  @androidx.annotation.NonNull
  public final LinearLayout registerContainer;

  @androidx.annotation.NonNull
  public final ConfigurableButton registerButton;

  private RegisterBannerBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull LinearLayout registerContainer, @androidx.annotation.NonNull ConfigurableButton registerButton) {
    this.root = root;
    this.registerContainer = registerContainer;
    this.registerButton = registerButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static RegisterBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RegisterBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_device_register_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RegisterBannerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Two lookups, container first. If the container is missing, the button is never searched and
    // the message names the container.
    missingId: {
      id = R.id.item_device_register_container;
      LinearLayout registerContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.register_banner_register_button;
      ConfigurableButton registerButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new RegisterBannerBinding((ConstraintLayout) rootView, registerContainer,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
