/*
 * Binds an alert layout with a RelativeLayout root to its button and its title and description
 * text views. inflate builds the layout and forwards the root to bind. bind looks up the button,
 * then the description, then the title. It either wraps all three in a new instance or throws a
 * NullPointerException naming the first one absent. Callers use the public fields directly and
 * getRoot to place the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceErrorsAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableButton alertButton;

  @NonNull
  public final ConfigurableTextView alertDescription;

  @NonNull
  public final ConfigurableTextView alertTitle;

  private DeviceErrorsAlertBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableButton alertButton,
      @NonNull ConfigurableTextView alertDescription,
      @NonNull ConfigurableTextView alertTitle) {
    this.root = root;
    this.alertButton = alertButton;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceErrorsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceErrorsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.contact_us_device_errors_and_security_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceErrorsAlertBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first miss. If both the description and the
    // title are missing, only the description is reported, because its lookup comes first and the
    // break skips the title.
    int id;
    missingId: {
      id = R.id.device_errors_and_security_alert_button;
      ConfigurableButton alertButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_alert_button);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.device_errors_and_security_alert_description;
      ConfigurableTextView alertDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_alert_description);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.device_errors_and_security_alert_title;
      ConfigurableTextView alertTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.device_errors_and_security_alert_title);
      if (alertTitle == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new DeviceErrorsAlertBinding((RelativeLayout) rootView, alertButton, alertDescription,
          alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
