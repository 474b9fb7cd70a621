package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import b.m0_2;
import b.o0_2;
import app.ui.c_2;
import app.ui.d_2;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds view_device_assets: four image views under a FrameLayout root. The root is also exposed as
 * assetsContainer.
 */
public final class ViewDeviceAssetsBinding implements c_2 {
  @m0_2
  private final FrameLayout rootView;

  @m0_2
  public final FrameLayout assetsContainer;

  @m0_2
  public final AppCompatImageView deviceAssetsChargerImageView;

  @m0_2
  public final AppCompatImageView deviceAssetsChargerShadowImageView;

  @m0_2
  public final AppCompatImageView deviceAssetsHolderImageView;

  @m0_2
  public final AppCompatImageView deviceAssetsHolderShadowImageView;

  private ViewDeviceAssetsBinding(@m0_2 FrameLayout rootView,
      @m0_2 FrameLayout assetsContainer, @m0_2 AppCompatImageView deviceAssetsChargerImageView,
      @m0_2 AppCompatImageView deviceAssetsChargerShadowImageView,
      @m0_2 AppCompatImageView deviceAssetsHolderImageView,
      @m0_2 AppCompatImageView deviceAssetsHolderShadowImageView) {
    this.rootView = rootView;
    this.assetsContainer = assetsContainer;
    this.deviceAssetsChargerImageView = deviceAssetsChargerImageView;
    this.deviceAssetsChargerShadowImageView = deviceAssetsChargerShadowImageView;
    this.deviceAssetsHolderImageView = deviceAssetsHolderImageView;
    this.deviceAssetsHolderShadowImageView = deviceAssetsHolderShadowImageView;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ViewDeviceAssetsBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ViewDeviceAssetsBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView. attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_device_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ViewDeviceAssetsBinding bind(@m0_2 View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Only four IDs are looked up. assetsContainer has no ID lookup of its own, so it can never be
    // the view named in the missing-view error.
    missingId: {
      id = R.id.device_assets_charger_image_view;
      AppCompatImageView deviceAssetsChargerImageView = (AppCompatImageView) d_2.a(rootView, id);
      if (deviceAssetsChargerImageView == null) {
        break missingId;
      }

      id = R.id.device_assets_charger_shadow_image_view;
      AppCompatImageView deviceAssetsChargerShadowImageView = (AppCompatImageView) d_2.a(rootView, id);
      if (deviceAssetsChargerShadowImageView == null) {
        break missingId;
      }

      id = R.id.device_assets_holder_image_view;
      AppCompatImageView deviceAssetsHolderImageView = (AppCompatImageView) d_2.a(rootView, id);
      if (deviceAssetsHolderImageView == null) {
        break missingId;
      }

      id = R.id.device_assets_holder_shadow_image_view;
      AppCompatImageView deviceAssetsHolderShadowImageView = (AppCompatImageView) d_2.a(rootView, id);
      if (deviceAssetsHolderShadowImageView == null) {
        break missingId;
      }

      // The root view itself doubles as the assets container.
      FrameLayout assetsContainer = (FrameLayout) rootView;

      // The first two arguments are the same object, so getRoot() and assetsContainer always
      // return the same view. A root that is not a FrameLayout throws ClassCastException.
      return new ViewDeviceAssetsBinding((FrameLayout) rootView, assetsContainer,
          deviceAssetsChargerImageView, deviceAssetsChargerShadowImageView,
          deviceAssetsHolderImageView, deviceAssetsHolderShadowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
