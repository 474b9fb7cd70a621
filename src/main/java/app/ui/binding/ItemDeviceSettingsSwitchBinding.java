/*
 * Binds the item_device_settings_switch_layout layout, whose RelativeLayout root holds a
 * SwitchCompat and a ConfigurableTextView. inflate builds the view and calls bind, which looks up
 * the switch first and then the title. It throws a NullPointerException naming the first id it
 * cannot find, so a binding always has both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceSettingsSwitchBinding implements ViewBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final ConfigurableTextView titleText;

  @NonNull
  private final RelativeLayout root;

  private ItemDeviceSettingsSwitchBinding(@NonNull final RelativeLayout root,
      @NonNull final SwitchCompat switchView, @NonNull final ConfigurableTextView titleText) {
    this.root = root;
    this.switchView = switchView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a RelativeLayout; the cast at construction fails for any other view class.
   */
  @NonNull
  public static ItemDeviceSettingsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the lookup in progress. If the switch is missing, the title is never searched for
    // and item_switch_switch is reported.
    id = R.id.item_switch_switch;

    SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
    if (switchView != null) {
      id = R.id.item_switch_title;

      ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        // Reached only when both item_switch_switch and item_switch_title were found below
        // rootView.
        return new ItemDeviceSettingsSwitchBinding((RelativeLayout)rootView, switchView, titleText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeviceSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the row for that container; attachToParent
    // true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_settings_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without a parent the row gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static ItemDeviceSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
