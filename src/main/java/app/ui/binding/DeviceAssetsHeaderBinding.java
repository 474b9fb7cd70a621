/*
 * Binds the fragment_device_assets_header layout, whose root is a NestedScrollView, to five typed
 * child fields. inflate builds the tree and may attach it to a parent, then bind looks up each
 * child by id in a fixed order. The binding is constructed only when all five are present. A
 * missing child ends the chain with an exception naming its id, so no field is ever left null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.DeviceAssetsWithShadowView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceAssetsHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final DeviceAssetsWithShadowView deviceAssetsHeaderAssets;

  @NonNull
  public final ConfigurableAppCompatImageView deviceAssetsHeaderBackButton;

  @NonNull
  public final FrameLayout deviceAssetsHeaderContainer;

  @NonNull
  public final ViewStub deviceAssetsHeaderContentContainer;

  @NonNull
  public final ConfigurableAppCompatImageView genericDiagnosticsResultIcon;

  private DeviceAssetsHeaderBinding(@NonNull NestedScrollView root,
      @NonNull DeviceAssetsWithShadowView deviceAssetsHeaderAssets,
      @NonNull ConfigurableAppCompatImageView deviceAssetsHeaderBackButton,
      @NonNull FrameLayout deviceAssetsHeaderContainer,
      @NonNull ViewStub deviceAssetsHeaderContentContainer,
      @NonNull ConfigurableAppCompatImageView genericDiagnosticsResultIcon) {
    this.root = root;
    this.deviceAssetsHeaderAssets = deviceAssetsHeaderAssets;
    this.deviceAssetsHeaderBackButton = deviceAssetsHeaderBackButton;
    this.deviceAssetsHeaderContainer = deviceAssetsHeaderContainer;
    this.deviceAssetsHeaderContentContainer = deviceAssetsHeaderContentContainer;
    this.genericDiagnosticsResultIcon = genericDiagnosticsResultIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DeviceAssetsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAssetsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout params that fit it. The addView below
    // makes attachment depend on attachToParent, and when that is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_device_assets_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAssetsHeaderBinding bind(@NonNull View rootView) {
    // Each nested check updates id before its lookup, so falling out of any level leaves id at the
    // first child not found. For example, a layout that has the two views before
    // device_assets_header_container but not the container itself reports the container's name.
    int id;
    id = R.id.device_assets_header_assets;
    DeviceAssetsWithShadowView deviceAssetsHeaderAssets = ViewBindings.findChildViewById(rootView, id);
    if (deviceAssetsHeaderAssets != null) {
        id = R.id.device_assets_header_back_button;
        ConfigurableAppCompatImageView deviceAssetsHeaderBackButton = ViewBindings.findChildViewById(rootView, id);
        if (deviceAssetsHeaderBackButton != null) {
            id = R.id.device_assets_header_container;
            FrameLayout deviceAssetsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (deviceAssetsHeaderContainer != null) {
                id = R.id.device_assets_header_content_container;
                ViewStub deviceAssetsHeaderContentContainer = ViewBindings.findChildViewById(rootView, id);
                if (deviceAssetsHeaderContentContainer != null) {
                    id = R.id.generic_diagnostics_result_icon;
                    ConfigurableAppCompatImageView genericDiagnosticsResultIcon = ViewBindings.findChildViewById(rootView, id);
                    if (genericDiagnosticsResultIcon != null) {
                        // The cast requires the layout's top view to be a NestedScrollView; any
                        // other root type throws ClassCastException here.
                        return new DeviceAssetsHeaderBinding((NestedScrollView) rootView, deviceAssetsHeaderAssets, deviceAssetsHeaderBackButton, deviceAssetsHeaderContainer, deviceAssetsHeaderContentContainer, genericDiagnosticsResultIcon);
                    }
                }
            }
        }
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // prefix of the message.
    String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
