package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import app.annotations.MaybeNull;
import app.annotations.NeverNull;
import app.ui.RootViewProvider;
import app.ui.ViewFinder;

/**
 * Holds the views of item_device_settings_combined_layout. separator is kept as a plain View, so
 * any view type with that id satisfies the field.
 */
public final class ItemDeviceSettingsCombinedBinding implements RootViewProvider {
  @NeverNull
  private final LinearLayout root;

  @NeverNull
  public final View separator;

  @NeverNull
  public final ConfigurableTextView experiencesText;

  @NeverNull
  public final AppCompatImageView infoIcon;

  @NeverNull
  public final ConfigurableTextView text;

  @NeverNull
  public final ConfigurableTextView title;

  @NeverNull
  public final ConfigurableAppCompatImageView iconedItemIcon;

  private ItemDeviceSettingsCombinedBinding(@NeverNull LinearLayout root,
      @NeverNull View separator, @NeverNull ConfigurableTextView experiencesText,
      @NeverNull AppCompatImageView infoIcon, @NeverNull ConfigurableTextView text,
      @NeverNull ConfigurableTextView title,
      @NeverNull ConfigurableAppCompatImageView iconedItemIcon) {
    this.root = root;
    this.separator = separator;
    this.experiencesText = experiencesText;
    this.infoIcon = infoIcon;
    this.text = text;
    this.title = title;
    this.iconedItemIcon = iconedItemIcon;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return root;
  }

  @NeverNull
  public static ItemDeviceSettingsCombinedBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attachment is done here, not by the
   * inflater, so bind always receives the inflated root.
   */
  @NeverNull
  public static ItemDeviceSettingsCombinedBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_settings_combined_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first view not found, in the order below. rootView must
   * be a LinearLayout.
   */
  @NeverNull
  public static ItemDeviceSettingsCombinedBinding bind(@NeverNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_settings_combined_item_experiences_separator;
      View separator = ViewFinder.findViewInTree(rootView, R.id.device_settings_combined_item_experiences_separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_experiences_text;
      ConfigurableTextView experiencesText = ViewFinder.findViewInTree(rootView, R.id.device_settings_combined_item_experiences_text);
      if (experiencesText == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_info_icon;
      AppCompatImageView infoIcon = ViewFinder.findViewInTree(rootView, R.id.device_settings_combined_item_info_icon);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_text;
      ConfigurableTextView text = ViewFinder.findViewInTree(rootView, R.id.device_settings_combined_item_text);
      if (text == null) {
        break missingId;
      }

      id = R.id.device_settings_combined_item_title;
      ConfigurableTextView title = ViewFinder.findViewInTree(rootView, R.id.device_settings_combined_item_title);
      if (title == null) {
        break missingId;
      }

      // This id has the device_settings_iconed_item prefix, not the combined one, so the layout
      // must include a view carrying that exact id.
      id = R.id.device_settings_iconed_item_icon;
      ConfigurableAppCompatImageView iconedItemIcon = ViewFinder.findViewInTree(rootView, R.id.device_settings_iconed_item_icon);
      if (iconedItemIcon == null) {
        break missingId;
      }

      return new ItemDeviceSettingsCombinedBinding((LinearLayout) rootView, separator,
          experiencesText, infoIcon, text, title, iconedItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
