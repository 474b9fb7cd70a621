package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of item_device_register_banner. The root must be a ConstraintLayout or bind
 * throws ClassCastException.
 */
public final class RegisterBannerBinding implements x0.c_2 {
  @b.m0_2
  private final ConstraintLayout root;

  @b.m0_2
  public final LinearLayout registerContainer;

  @b.m0_2
  public final ConfigurableButton registerButton;

  private RegisterBannerBinding(@b.m0_2 ConstraintLayout root,
      @b.m0_2 LinearLayout registerContainer, @b.m0_2 ConfigurableButton registerButton) {
    this.root = root;
    this.registerContainer = registerContainer;
    this.registerButton = registerButton;
  }

  @Override
  @b.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static RegisterBannerBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent still supplies layout params, then attaches with addView only
   * when attachToParent is true. A null parent is allowed only with false.
   */
  @b.m0_2
  public static RegisterBannerBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_register_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static RegisterBannerBinding bind(@b.m0_2 View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A null lookup breaks out to the error path below, so bind never returns a partly filled
    // binding.
    missingId: {
      id = R.id.item_device_register_container;
      LinearLayout registerContainer = (LinearLayout) x0.d_2.a(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.register_banner_register_button;
      ConfigurableButton registerButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      return new RegisterBannerBinding((ConstraintLayout) rootView, registerContainer,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
