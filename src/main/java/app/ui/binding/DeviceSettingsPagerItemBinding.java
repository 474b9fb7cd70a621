/*
 * Gives typed access to the device settings pager item layout: a LinearLayoutCompat root holding a
 * ViewPager2 and a TabLayout. Both inflate overloads create the views and pass the root to bind.
 * bind looks up the pager and then the tabs by id, and builds the holder only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The root object is
 * stored twice, as the container field and as the value getRoot() returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceSettingsPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private so that instances come only from bind, which has already checked that every child view
   * is non-null.
   */
  private DeviceSettingsPagerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent, while the parent still supplies layout params. A true attachToParent then adds the
    // root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_settings_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsPagerItemBinding bind(@NonNull View rootView) {
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.item_device_settings_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.item_device_settings_tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new DeviceSettingsPagerItemBinding((LinearLayoutCompat) rootView, container, pager,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
