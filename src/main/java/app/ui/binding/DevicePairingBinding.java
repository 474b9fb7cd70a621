/*
 * Gives typed access to the views of the fragment_device_pairing layout. inflate creates the
 * layout and hands its root to bind, which resolves twenty children by id and reuses the root
 * itself for one more field. bind then passes everything to the private constructor in a fixed
 * order. Callers either get a binding whose fields are all set or a NullPointerException naming
 * the first absent id. The root must be a NestedScrollView, and bind casts it partway through the
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableEditText;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DevicePairingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same object as devicePairingRoot, because bind
   * passes the one cast rootView to both parameters.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * Looked up like every other child, so the layout must contain this edit text even if a screen
   * never shows it; otherwise bind throws.
   */
  @NonNull
  public final ConfigurableEditText automationTestMacAddressEditText;

  /**
   * One of two ProgressBar fields. Each is found by its own id, so swapping the ids in the layout
   * would silently swap which bar each field controls.
   */
  @NonNull
  public final ProgressBar deviceConnectingProgressBar;

  /**
   * Shares its type with progressContainer; only the id tells them apart, so the type alone
   * catches no mix-up.
   */
  @NonNull
  public final ConstraintLayout deviceConnectionBackground;

  @NonNull
  public final DeviceAssetsView deviceConnectionToIotAssets;

  @NonNull
  public final LinearLayout deviceConnectionToIotTipsContainer;

  @NonNull
  public final ConfigurableTextView deviceConnectionToIotTipsDescription;

  @NonNull
  public final ConfigurableButton deviceConnectionToIotTipsExplore;

  @NonNull
  public final ConfigurableTextView deviceConnectionToIotTipsTitle;

  @NonNull
  public final ConfigurableAppCompatImageView devicePairingBackButton;

  /**
   * Not found by id: bind assigns the root view itself, because findChildViewById searches only
   * below rootView and would not match the root's own id.
   */
  @NonNull
  public final NestedScrollView devicePairingRoot;

  @NonNull
  public final ConfigurableTextView devicePairingDescriptionText;

  @NonNull
  public final ConfigurableButton devicePairingNextButton;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; code that needs
   * a narrower type must cast it itself.
   */
  @NonNull
  public final View devicePairingOverlayView;

  /**
   * Distinct from devicePairingPlaceholderImage; both are required, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final FrameLayout devicePairingPlaceholderContainer;

  @NonNull
  public final AppCompatImageView devicePairingPlaceholderImage;

  @NonNull
  public final ProgressBar devicePairingProgressBar;

  @NonNull
  public final ConfigurableButton devicePairingSkipButton;

  @NonNull
  public final ConfigurableButton devicePairingStartButton;

  @NonNull
  public final ConfigurableTextView devicePairingTitleText;

  /**
   * Required like every other child, so a layout variant without this video view cannot be bound.
   */
  @NonNull
  public final ConfigurableVideoView devicePairingVideoView;

  @NonNull
  public final ConstraintLayout progressContainer;

  /**
   * Private, so only bind constructs instances. The argument order must match the field list
   * exactly, because most parameters share a type with a neighbour and a swap would still compile.
   */
  private DevicePairingBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableEditText automationTestMacAddressEditText,
      @NonNull ProgressBar deviceConnectingProgressBar,
      @NonNull ConstraintLayout deviceConnectionBackground,
      @NonNull DeviceAssetsView deviceConnectionToIotAssets,
      @NonNull LinearLayout deviceConnectionToIotTipsContainer,
      @NonNull ConfigurableTextView deviceConnectionToIotTipsDescription,
      @NonNull ConfigurableButton deviceConnectionToIotTipsExplore,
      @NonNull ConfigurableTextView deviceConnectionToIotTipsTitle,
      @NonNull ConfigurableAppCompatImageView devicePairingBackButton,
      @NonNull NestedScrollView devicePairingRoot,
      @NonNull ConfigurableTextView devicePairingDescriptionText,
      @NonNull ConfigurableButton devicePairingNextButton, @NonNull View devicePairingOverlayView,
      @NonNull FrameLayout devicePairingPlaceholderContainer,
      @NonNull AppCompatImageView devicePairingPlaceholderImage,
      @NonNull ProgressBar devicePairingProgressBar,
      @NonNull ConfigurableButton devicePairingSkipButton,
      @NonNull ConfigurableButton devicePairingStartButton,
      @NonNull ConfigurableTextView devicePairingTitleText,
      @NonNull ConfigurableVideoView devicePairingVideoView,
      @NonNull ConstraintLayout progressContainer) {
    this.root = root;
    this.automationTestMacAddressEditText = automationTestMacAddressEditText;
    this.deviceConnectingProgressBar = deviceConnectingProgressBar;
    this.deviceConnectionBackground = deviceConnectionBackground;
    this.deviceConnectionToIotAssets = deviceConnectionToIotAssets;
    this.deviceConnectionToIotTipsContainer = deviceConnectionToIotTipsContainer;
    this.deviceConnectionToIotTipsDescription = deviceConnectionToIotTipsDescription;
    this.deviceConnectionToIotTipsExplore = deviceConnectionToIotTipsExplore;
    this.deviceConnectionToIotTipsTitle = deviceConnectionToIotTipsTitle;
    this.devicePairingBackButton = devicePairingBackButton;
    this.devicePairingRoot = devicePairingRoot;
    this.devicePairingDescriptionText = devicePairingDescriptionText;
    this.devicePairingNextButton = devicePairingNextButton;
    this.devicePairingOverlayView = devicePairingOverlayView;
    this.devicePairingPlaceholderContainer = devicePairingPlaceholderContainer;
    this.devicePairingPlaceholderImage = devicePairingPlaceholderImage;
    this.devicePairingProgressBar = devicePairingProgressBar;
    this.devicePairingSkipButton = devicePairingSkipButton;
    this.devicePairingStartButton = devicePairingStartButton;
    this.devicePairingTitleText = devicePairingTitleText;
    this.devicePairingVideoView = devicePairingVideoView;
    this.progressContainer = progressContainer;
  }

  /**
   * Returns the root view that bind received, which is also the object in devicePairingRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and no attach, so the view comes back detached and its root layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static DevicePairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve the root's layout
    // parameters against the parent, without LayoutInflater.inflate returning the parent in place
    // of the new view.
    View root = inflater.inflate(R.layout.fragment_device_pairing, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DevicePairingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the failing view.
      // For example, if device_pairing_overlay_view is absent, twelve earlier lookups succeed and
      // id holds R.id.device_pairing_overlay_view.
      id = R.id.automation_test_mac_address_edit_text;
      ConfigurableEditText automationTestMacAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (automationTestMacAddressEditText == null) {
        break missingId;
      }

      id = R.id.device_connecting_progress_bar;
      ProgressBar deviceConnectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.device_connection_background;
      ConstraintLayout deviceConnectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionBackground == null) {
        break missingId;
      }

      id = R.id.device_connection_to_iot_assets;
      DeviceAssetsView deviceConnectionToIotAssets = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionToIotAssets == null) {
        break missingId;
      }

      id = R.id.device_connection_to_iot_tips_container;
      LinearLayout deviceConnectionToIotTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionToIotTipsContainer == null) {
        break missingId;
      }

      id = R.id.device_connection_to_iot_tips_description;
      ConfigurableTextView deviceConnectionToIotTipsDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionToIotTipsDescription == null) {
        break missingId;
      }

      id = R.id.device_connection_to_iot_tips_explore;
      ConfigurableButton deviceConnectionToIotTipsExplore = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionToIotTipsExplore == null) {
        break missingId;
      }

      id = R.id.device_connection_to_iot_tips_title;
      ConfigurableTextView deviceConnectionToIotTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionToIotTipsTitle == null) {
        break missingId;
      }

      id = R.id.device_pairing_back_button;
      ConfigurableAppCompatImageView devicePairingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingBackButton == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a NestedScrollView throws
      // ClassCastException here. The later ids are then never checked, even if they are also
      // missing.
      NestedScrollView devicePairingRoot = (NestedScrollView) rootView;

      id = R.id.device_pairing_description_text;
      ConfigurableTextView devicePairingDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingDescriptionText == null) {
        break missingId;
      }

      id = R.id.device_pairing_next_button;
      ConfigurableButton devicePairingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingNextButton == null) {
        break missingId;
      }

      // The result is accepted as any View, so this lookup fails only when the id is absent, never
      // because of the view's class.
      id = R.id.device_pairing_overlay_view;
      View devicePairingOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingOverlayView == null) {
        break missingId;
      }

      id = R.id.device_pairing_placeholder_container;
      FrameLayout devicePairingPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.device_pairing_placeholder_image;
      AppCompatImageView devicePairingPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.device_pairing_progress_bar;
      ProgressBar devicePairingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingProgressBar == null) {
        break missingId;
      }

      id = R.id.device_pairing_skip_button;
      ConfigurableButton devicePairingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingSkipButton == null) {
        break missingId;
      }

      id = R.id.device_pairing_start_button;
      ConfigurableButton devicePairingStartButton = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingStartButton == null) {
        break missingId;
      }

      id = R.id.device_pairing_title_text;
      ConfigurableTextView devicePairingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingTitleText == null) {
        break missingId;
      }

      id = R.id.device_pairing_video_view;
      ConfigurableVideoView devicePairingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingVideoView == null) {
        break missingId;
      }

      // The last lookup; progress_container must exist, just like every earlier id, before a
      // binding is made.
      id = R.id.progress_container;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. rootView is cast again for root, yielding
      // the same object already in devicePairingRoot.
      return new DevicePairingBinding((NestedScrollView) rootView, automationTestMacAddressEditText,
          deviceConnectingProgressBar, deviceConnectionBackground, deviceConnectionToIotAssets,
          deviceConnectionToIotTipsContainer, deviceConnectionToIotTipsDescription,
          deviceConnectionToIotTipsExplore, deviceConnectionToIotTipsTitle,
          devicePairingBackButton, devicePairingRoot, devicePairingDescriptionText,
          devicePairingNextButton, devicePairingOverlayView, devicePairingPlaceholderContainer,
          devicePairingPlaceholderImage, devicePairingProgressBar, devicePairingSkipButton,
          devicePairingStartButton, devicePairingTitleText, devicePairingVideoView,
          progressContainer);
    }
    // getResourceName gives the failing id's full name in package:type/entry form, ending in
    // id/device_pairing_overlay_view for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no binding is returned with a null field, matching the
    // @NonNull on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
