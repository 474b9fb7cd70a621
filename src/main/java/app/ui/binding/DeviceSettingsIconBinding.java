/*
 * Gives typed access to the nbw2_device_settings_icon_motion_layout tree, whose root is a
 * MotionLayout, and to its five required children. Both inflate overloads end in bind. bind finds
 * each child by id and builds the binding only if all of them are present; otherwise it throws
 * with the name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceSettingsIconBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final TextSwitcher deviceSettingsDescription;

  @NonNull
  public final ConfigurableTextView deviceSettingsValue;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayoutCompat motionTextContainer;

  @NonNull
  public final AppCompatImageView topIcon;

  private DeviceSettingsIconBinding(@NonNull MotionLayout root,
      @NonNull TextSwitcher deviceSettingsDescription,
      @NonNull ConfigurableTextView deviceSettingsValue, @NonNull AppCompatImageView infoIcon,
      @NonNull LinearLayoutCompat motionTextContainer, @NonNull AppCompatImageView topIcon) {
    this.root = root;
    this.deviceSettingsDescription = deviceSettingsDescription;
    this.deviceSettingsValue = deviceSettingsValue;
    this.infoIcon = infoIcon;
    this.motionTextContainer = motionTextContainer;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is not added during inflation. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.nbw2_device_settings_icon_motion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsIconBinding bind(@NonNull View rootView) {
    // The five lookups run in field order and stop at the first null. id still holds that child's
    // id, so the message names it. For example, it names info_icon when the description and value
    // are found but the icon is not.
    int id;
    id = R.id.device_settings_description;
    TextSwitcher deviceSettingsDescription = ViewBindings.findChildViewById(rootView, id);
    if (deviceSettingsDescription != null) {
        id = R.id.device_settings_value;
        ConfigurableTextView deviceSettingsValue = ViewBindings.findChildViewById(rootView, id);
        if (deviceSettingsValue != null) {
            id = R.id.info_icon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon != null) {
                id = R.id.motion_text_container;
                LinearLayoutCompat motionTextContainer = ViewBindings.findChildViewById(rootView, id);
                if (motionTextContainer != null) {
                    id = R.id.top_icon;
                    AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
                    if (topIcon != null) {
                        // Casting to MotionLayout assumes the layout's root element is one;
                        // otherwise a ClassCastException is thrown here.
                        return new DeviceSettingsIconBinding((MotionLayout) rootView, deviceSettingsDescription, deviceSettingsValue, infoIcon, motionTextContainer, topIcon);
                    }
                }
            }
        }
    }
    String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
