/*
 * Binds the view_device_assets layout, a FrameLayout root holding four required image views: a
 * charger image, a charger shadow, a holder image and a holder shadow. The inflate overloads
 * create the tree and hand its root to bind. bind looks up the four images in order, then builds
 * the instance with the root cast to FrameLayout, or throws naming the first missing image ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class ViewDeviceAssetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and assetsContainer return one view. Changes
   * made through either affect both.
   */
  @NonNull
  public final FrameLayout assetsContainer;

  @NonNull
  public final AppCompatImageView deviceAssetsChargerImageView;

  @NonNull
  public final AppCompatImageView deviceAssetsChargerShadowImageView;

  @NonNull
  public final AppCompatImageView deviceAssetsHolderImageView;

  @NonNull
  public final AppCompatImageView deviceAssetsHolderShadowImageView;

  private ViewDeviceAssetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout assetsContainer, @NonNull AppCompatImageView deviceAssetsChargerImageView,
      @NonNull AppCompatImageView deviceAssetsChargerShadowImageView,
      @NonNull AppCompatImageView deviceAssetsHolderImageView,
      @NonNull AppCompatImageView deviceAssetsHolderShadowImageView) {
    this.rootView = rootView;
    this.assetsContainer = assetsContainer;
    this.deviceAssetsChargerImageView = deviceAssetsChargerImageView;
    this.deviceAssetsChargerShadowImageView = deviceAssetsChargerShadowImageView;
    this.deviceAssetsHolderImageView = deviceAssetsHolderImageView;
    this.deviceAssetsHolderShadowImageView = deviceAssetsHolderShadowImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout parameters, then adds the root when attachToParent
   * is true. In that case the parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ViewDeviceAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_device_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Four lookups run in field order, and the first null one breaks out with id set to it. For
    // example, if the holder image is missing, the two charger views already found are discarded
    // and device_assets_holder_image_view is reported.
    missingId: {
      id = R.id.device_assets_charger_image_view;
      AppCompatImageView deviceAssetsChargerImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceAssetsChargerImageView == null) {
        break missingId;
      }

      id = R.id.device_assets_charger_shadow_image_view;
      AppCompatImageView deviceAssetsChargerShadowImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceAssetsChargerShadowImageView == null) {
        break missingId;
      }

      id = R.id.device_assets_holder_image_view;
      AppCompatImageView deviceAssetsHolderImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceAssetsHolderImageView == null) {
        break missingId;
      }

      id = R.id.device_assets_holder_shadow_image_view;
      AppCompatImageView deviceAssetsHolderShadowImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceAssetsHolderShadowImageView == null) {
        break missingId;
      }

      // The root view itself doubles as the assets container.
      FrameLayout assetsContainer = (FrameLayout) rootView;

      // The container comes from a cast rather than a lookup because findChildViewById searches
      // only below the root, so an ID placed on the root would never be found there. Both
      // FrameLayout casts fail with ClassCastException if the root has a different type.
      return new ViewDeviceAssetsBinding((FrameLayout) rootView, assetsContainer,
          deviceAssetsChargerImageView, deviceAssetsChargerShadowImageView,
          deviceAssetsHolderImageView, deviceAssetsHolderShadowImageView);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
