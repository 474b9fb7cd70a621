/*
 * Wraps the contact-us screen's root LinearLayout and keeps direct references to its back button,
 * its image and a nested alert binding, so callers use fields instead of repeated lookups. Both
 * inflate overloads load the layout and pass its root to bind. bind finds each required child by
 * id and throws a NullPointerException naming the first id it cannot find. The alert section is
 * bound by handing its view to DeviceErrorsAlertBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView contactUsBack;

  @NonNull
  public final AppCompatImageView contactUsImage;

  /**
   * Binding for the included alert section, built from the child view found under
   * device_errors_and_security_alert rather than held as a plain view reference.
   */
  @NonNull
  public final DeviceErrorsAlertBinding deviceErrorsAndSecurityAlert;

  private ContactUsBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableAppCompatImageView contactUsBack, @NonNull AppCompatImageView contactUsImage,
      @NonNull DeviceErrorsAlertBinding deviceErrorsAndSecurityAlert) {
    this.root = root;
    this.contactUsBack = contactUsBack;
    this.contactUsImage = contactUsImage;
    this.deviceErrorsAndSecurityAlert = deviceErrorsAndSecurityAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View view) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first id not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.contact_us_back;
      ConfigurableAppCompatImageView contactUsBack = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (contactUsBack == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      AppCompatImageView contactUsImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.device_errors_and_security_alert;
      View deviceErrorsAndSecurityAlert = ViewBindings.findChildViewById(view, id);
      if (deviceErrorsAndSecurityAlert == null) {
        break missingId;
      }
      // The nested binding is built only after all three lookups here have succeeded.
      DeviceErrorsAlertBinding binding = DeviceErrorsAlertBinding.bind(deviceErrorsAndSecurityAlert);

      return new ContactUsBinding((LinearLayout) view, contactUsBack, contactUsImage, binding);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
