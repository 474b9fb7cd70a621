/*
 * Gives typed access to the device settings banner item views, rooted in a ConstraintLayout.
 * Creation flows from the inflate overloads into bind with
 * R.layout.item_device_settings_banner_layout. bind resolves six children, including the
 * LinearLayoutCompat textsContainer, before calling the private constructor. Each lookup searches
 * the whole subtree under the root, so nested views are reached directly through their own fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceSettingsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView background;

  @NonNull
  public final ConfigurableTextView bottomDescription;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final ConfigurableTextView header;

  @NonNull
  public final LinearLayoutCompat textsContainer;

  @NonNull
  public final ConfigurableTextView title;

  private DeviceSettingsBannerBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableAppCompatImageView background,
      @NonNull ConfigurableTextView bottomDescription, @NonNull ConfigurableTextView description,
      @NonNull ConfigurableTextView header, @NonNull LinearLayoutCompat textsContainer,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.background = background;
    this.bottomDescription = bottomDescription;
    this.description = description;
    this.header = header;
    this.textsContainer = textsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there is nothing to attach to, and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_settings_banner_layout, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so the returned binding wraps the banner root and not
      // the parent, which inflate would return if asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_device_settings_banner_background;
      ConfigurableAppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.item_device_settings_banner_bottom_description;
      ConfigurableTextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescription == null) {
        break missingId;
      }

      id = R.id.item_device_settings_banner_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this constant's spelling, with its capital H, must
      // match the layout's ID exactly for the lookup to find the header.
      id = R.id.item_device_settings_banner_Header;
      ConfigurableTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_device_settings_banner_texts_container;
      LinearLayoutCompat textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.item_device_settings_banner_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DeviceSettingsBannerBinding((ConstraintLayout) rootView, background,
          bottomDescription, description, header, textsContainer, title);
    }
    // If the ID has no resource entry, getResourceName throws Resources.NotFoundException and the
    // NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
