/*
 * Binds item_device_settings_combined_layout to its LinearLayout root and six required children: a
 * separator, three text views and two icons. inflate produces the tree and passes it to bind. bind
 * checks the children one by one and either builds the binding through the private constructor or
 * throws NullPointerException naming the first missing ID. Callers then reach the views through
 * the public final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceSettingsCombinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConfigurableTextView experiencesText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConfigurableTextView text;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Found under an ID whose prefix differs from the other children's, but bind requires it all the
   * same.
   */
  @NonNull
  public final ConfigurableAppCompatImageView iconedItemIcon;

  private ItemDeviceSettingsCombinedBinding(@NonNull LinearLayout root,
      @NonNull View separator, @NonNull ConfigurableTextView experiencesText,
      @NonNull AppCompatImageView infoIcon, @NonNull ConfigurableTextView text,
      @NonNull ConfigurableTextView title,
      @NonNull ConfigurableAppCompatImageView iconedItemIcon) {
    this.root = root;
    this.separator = separator;
    this.experiencesText = experiencesText;
    this.infoIcon = infoIcon;
    this.text = text;
    this.title = title;
    this.iconedItemIcon = iconedItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDeviceSettingsCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingsCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayout root itself for bind to
    // cast.
    View root = inflater.inflate(R.layout.item_device_settings_combined_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingsCombinedBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the remaining lookups and leaves id on the first missing one for the error
    // message.
    missingId: {
      id = R.id.device_settings_combined_item_experiences_separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.device_settings_combined_item_experiences_separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_experiences_text;
      ConfigurableTextView experiencesText = ViewBindings.findChildViewById(rootView, R.id.device_settings_combined_item_experiences_text);
      if (experiencesText == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, R.id.device_settings_combined_item_info_icon);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_text;
      ConfigurableTextView text = ViewBindings.findChildViewById(rootView, R.id.device_settings_combined_item_text);
      if (text == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, R.id.device_settings_combined_item_title);
      if (title == null) {
        break missingId;
      }

      // The one lookup whose ID lacks the combined_item prefix; it still searches only below this
      // rootView.
      id = R.id.device_settings_iconed_item_icon;
      ConfigurableAppCompatImageView iconedItemIcon = ViewBindings.findChildViewById(rootView, R.id.device_settings_iconed_item_icon);
      if (iconedItemIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is some other ViewGroup.
      return new ItemDeviceSettingsCombinedBinding((LinearLayout) rootView, separator,
          experiencesText, infoIcon, text, title, iconedItemIcon);
    }
    // Example: if separator and experiencesText are found but the info icon is not, the message
    // names device_settings_combined_item_info_icon, and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
