/*
 * Binds a device chooser row whose ConstraintLayout root holds a device name text and an arrow
 * image. inflate creates the row and passes it to bind. bind returns an instance only when both
 * children are found, and otherwise throws a NullPointerException naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

// View binding for item_no_device_list_chooser.
public final class NoDeviceListChooserBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;
  @NonNull public final ConfigurableTextView deviceName;
  /**
   * Bound from the right_arrow id; like every field it is final and set once by the constructor.
   */
  @NonNull public final AppCompatImageView arrow;

  private NoDeviceListChooserBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView deviceName, @NonNull AppCompatImageView arrow) {
    this.root = root;
    this.deviceName = deviceName;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoDeviceListChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDeviceListChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only borrows parent for layout params; attaching
    // is done explicitly below when asked.
    View root = inflater.inflate(R.layout.item_no_device_list_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDeviceListChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name lookup comes first, so when both views are missing the message names
      // no_device_chooser_device_name.
      id = R.id.no_device_chooser_device_name;
      ConfigurableTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type in the layout, or ClassCastException
      // is thrown.
      return new NoDeviceListChooserBinding((ConstraintLayout) rootView, deviceName, arrow);
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
