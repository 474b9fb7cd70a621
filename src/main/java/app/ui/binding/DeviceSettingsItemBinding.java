/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout holding two text
 * views and an AppCompatImageView. Both inflate methods create the layout and hand its root to
 * bind, which looks up the three children by id in a fixed order, casts each to its field type and
 * builds the binding, or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfigurableTextView cardTryText;

  @NonNull
  public final ConfigurableTextView settingTitleText;

  @NonNull
  public final AppCompatImageView settingValueIcon;

  private DeviceSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfigurableTextView cardTryText, @NonNull ConfigurableTextView settingTitleText,
      @NonNull AppCompatImageView settingValueIcon) {
    this.rootView = rootView;
    this.cardTryText = cardTryText;
    this.settingTitleText = settingTitleText;
    this.settingValueIcon = settingValueIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand lets the root reach bind the same way whether
    // or not it is attached; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_device_settings_setting_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the view that was just
      // missing.
      id = R.id.item_card_try;
      ConfigurableTextView cardTryText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.item_card_try);
      if (cardTryText == null) {
        break missingId;
      }

      id = R.id.item_device_settings_setting_title;
      ConfigurableTextView settingTitleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.item_device_settings_setting_title);
      if (settingTitleText == null) {
        break missingId;
      }

      id = R.id.item_device_settings_setting_value_icon;
      AppCompatImageView settingValueIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_device_settings_setting_value_icon);
      if (settingValueIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceSettingsItemBinding((ConstraintLayout) rootView, cardTryText,
          settingTitleText, settingValueIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
