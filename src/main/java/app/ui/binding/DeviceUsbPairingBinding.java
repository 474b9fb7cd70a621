/*
 * Holds a pairing-instruction layout with a ScrollView root and fifteen required children: one
 * LinearLayoutCompat, six image views and eight ConfigurableTextView fields. bind looks each child
 * up by ID in alphabetical ID order and stops at the first one it cannot find. It throws a
 * NullPointerException naming that ID, so a returned binding has every field set. inflate and
 * inflateAttached differ only in whether a parent is used during inflation and whether the root is
 * attached to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/** View binding for the fragment_device_usb_pairing_instruction layout. */
public final class DeviceUsbPairingBinding implements ViewBinding {
  /**
   * The layout's root element must be a ScrollView, because bind casts to that type before
   * building the instance.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the only child that is a layout container. Every other field is an image view or a
   * text view.
   */
  @NonNull
  public final LinearLayoutCompat devicePairingContainer;

  @NonNull
  public final ConfigurableAppCompatImageView deviceUsbPairingBackButton;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingDescription;

  /**
   * The three item icons use the plain AppCompatImageView type. The back button, main image and
   * other image use ConfigurableAppCompatImageView. Only those three fields offer the configurable
   * type's own methods.
   */
  @NonNull
  public final AppCompatImageView deviceUsbPairingFirstItemIcon;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingFirstItemText;

  @NonNull
  public final ConfigurableAppCompatImageView deviceUsbPairingMainImage;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingOtherDescription;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingOtherHeader;

  @NonNull
  public final ConfigurableAppCompatImageView deviceUsbPairingOtherImage;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingOtherTitle;

  @NonNull
  public final AppCompatImageView deviceUsbPairingSecondItemIcon;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingSecondItemText;

  @NonNull
  public final AppCompatImageView deviceUsbPairingThirdItemIcon;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingThirdItemText;

  @NonNull
  public final ConfigurableTextView deviceUsbPairingTitle;

  /**
   * Many parameters share a type; eight of them are ConfigurableTextView. Swapping two arguments
   * of the same type in the bind call still compiles but puts the wrong view in a field, so keep
   * this parameter order and the call in step.
   */
  private DeviceUsbPairingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat devicePairingContainer,
      @NonNull ConfigurableAppCompatImageView deviceUsbPairingBackButton,
      @NonNull ConfigurableTextView deviceUsbPairingDescription,
      @NonNull AppCompatImageView deviceUsbPairingFirstItemIcon,
      @NonNull ConfigurableTextView deviceUsbPairingFirstItemText,
      @NonNull ConfigurableAppCompatImageView deviceUsbPairingMainImage,
      @NonNull ConfigurableTextView deviceUsbPairingOtherDescription,
      @NonNull ConfigurableTextView deviceUsbPairingOtherHeader,
      @NonNull ConfigurableAppCompatImageView deviceUsbPairingOtherImage,
      @NonNull ConfigurableTextView deviceUsbPairingOtherTitle,
      @NonNull AppCompatImageView deviceUsbPairingSecondItemIcon,
      @NonNull ConfigurableTextView deviceUsbPairingSecondItemText,
      @NonNull AppCompatImageView deviceUsbPairingThirdItemIcon,
      @NonNull ConfigurableTextView deviceUsbPairingThirdItemText,
      @NonNull ConfigurableTextView deviceUsbPairingTitle) {
    this.rootView = rootView;
    this.devicePairingContainer = devicePairingContainer;
    this.deviceUsbPairingBackButton = deviceUsbPairingBackButton;
    this.deviceUsbPairingDescription = deviceUsbPairingDescription;
    this.deviceUsbPairingFirstItemIcon = deviceUsbPairingFirstItemIcon;
    this.deviceUsbPairingFirstItemText = deviceUsbPairingFirstItemText;
    this.deviceUsbPairingMainImage = deviceUsbPairingMainImage;
    this.deviceUsbPairingOtherDescription = deviceUsbPairingOtherDescription;
    this.deviceUsbPairingOtherHeader = deviceUsbPairingOtherHeader;
    this.deviceUsbPairingOtherImage = deviceUsbPairingOtherImage;
    this.deviceUsbPairingOtherTitle = deviceUsbPairingOtherTitle;
    this.deviceUsbPairingSecondItemIcon = deviceUsbPairingSecondItemIcon;
    this.deviceUsbPairingSecondItemText = deviceUsbPairingSecondItemText;
    this.deviceUsbPairingThirdItemIcon = deviceUsbPairingThirdItemIcon;
    this.deviceUsbPairingThirdItemText = deviceUsbPairingThirdItemText;
    this.deviceUsbPairingTitle = deviceUsbPairingTitle;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUsbPairingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical ID order, so when several views are missing only the first
    // one in that order is reported. For example, if both device_usb_pairing_third_item_text and
    // device_usb_pairing_title are missing, the error names third_item_text and the title is never
    // searched for.
    missingId: {
      // This ID starts with device_pairing and not device_usb_pairing like the other fourteen. A
      // rename based on that prefix must treat it separately.
      id = R.id.device_pairing_container;
      LinearLayoutCompat devicePairingContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicePairingContainer == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_back_button;
      ConfigurableAppCompatImageView deviceUsbPairingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingBackButton == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_description;
      ConfigurableTextView deviceUsbPairingDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingDescription == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_first_item_icon;
      AppCompatImageView deviceUsbPairingFirstItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingFirstItemIcon == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_first_item_text;
      ConfigurableTextView deviceUsbPairingFirstItemText = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingFirstItemText == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_main_image;
      ConfigurableAppCompatImageView deviceUsbPairingMainImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingMainImage == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_other_description;
      ConfigurableTextView deviceUsbPairingOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingOtherDescription == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_other_header;
      ConfigurableTextView deviceUsbPairingOtherHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingOtherHeader == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_other_image;
      ConfigurableAppCompatImageView deviceUsbPairingOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingOtherImage == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_other_title;
      ConfigurableTextView deviceUsbPairingOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingOtherTitle == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_second_item_icon;
      AppCompatImageView deviceUsbPairingSecondItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingSecondItemIcon == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_second_item_text;
      ConfigurableTextView deviceUsbPairingSecondItemText = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingSecondItemText == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_third_item_icon;
      AppCompatImageView deviceUsbPairingThirdItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingThirdItemIcon == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_third_item_text;
      ConfigurableTextView deviceUsbPairingThirdItemText = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingThirdItemText == null) {
        break missingId;
      }

      id = R.id.device_usb_pairing_title;
      ConfigurableTextView deviceUsbPairingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUsbPairingTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null. The cast to ScrollView throws
      // ClassCastException if the inflated root is a different type.
      return new DeviceUsbPairingBinding((ScrollView) rootView, devicePairingContainer,
          deviceUsbPairingBackButton, deviceUsbPairingDescription, deviceUsbPairingFirstItemIcon,
          deviceUsbPairingFirstItemText, deviceUsbPairingMainImage,
          deviceUsbPairingOtherDescription, deviceUsbPairingOtherHeader, deviceUsbPairingOtherImage,
          deviceUsbPairingOtherTitle, deviceUsbPairingSecondItemIcon, deviceUsbPairingSecondItemText,
          deviceUsbPairingThirdItemIcon, deviceUsbPairingThirdItemText, deviceUsbPairingTitle);
    }
    // id holds the last ID tried, which is the one that came back null. A layout missing only the
    // main image therefore yields a message ending in id/device_usb_pairing_main_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceUsbPairingBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater build layout params from a
    // non-null parent. The root is then added at most once, by addView below.
    View root = inflater.inflate(R.layout.fragment_device_usb_pairing_instruction, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUsbPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflateAttached(inflater, null, false);
  }
}
