/*
 * Binds the nine child views of the fragment_device_connected layout, whose top view is a
 * FrameLayout, to public final fields. The two inflate methods build the view tree and pass its
 * root to bind, which can also be used on its own. bind looks the views up one by one under the
 * root. It either returns a filled holder or throws naming the first absent id, and the fields
 * never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.contact.PhoneHoursView;
import com.brarera.iqos.main.fragments.contact.RegisterDeviceView;
import com.brarera.iqos.views.DeviceAssetsWithShadowView;
import com.brarera.iqos.views.DeviceColorBackgroundImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceConnectedBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot with the FrameLayout type instead of plain View.
   */
  @androidx.annotation.NonNull
  private final FrameLayout root;

  @androidx.annotation.NonNull
  public final ConfigurableTextView deviceConnectedDescriptionText;

  /**
   * These fields use the app's own view classes; a view of another class at the same id makes the
   * cast in bind throw ClassCastException, not the missing-view error.
   */
  @androidx.annotation.NonNull
  public final DeviceColorBackgroundImageView deviceConnectedDeviceBackground;

  @androidx.annotation.NonNull
  public final DeviceAssetsWithShadowView deviceConnectedDeviceImage;

  @androidx.annotation.NonNull
  public final ConfigurableButton devicePairedLearnHowToUse;

  @androidx.annotation.NonNull
  public final RegisterDeviceView devicePairedRegisterDeviceView;

  @androidx.annotation.NonNull
  public final ConfigurableButton devicePairedSkipLearnButton;

  @androidx.annotation.NonNull
  public final LinearLayout devicePairedSupportContainer;

  /**
   * Typed as plain View, so bind takes whatever view sits at this id without a cast.
   */
  @androidx.annotation.NonNull
  public final View faqCategoryToolbarSeparator;

  @androidx.annotation.NonNull
  public final PhoneHoursView phoneHours;

  /**
   * Arguments are positional, and devicePairedLearnHowToUse and devicePairedSkipLearnButton share
   * a type, so swapping them in bind would compile and bind each field to the other button.
   */
  private DeviceConnectedBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull ConfigurableTextView deviceConnectedDescriptionText,
      @androidx.annotation.NonNull DeviceColorBackgroundImageView deviceConnectedDeviceBackground,
      @androidx.annotation.NonNull DeviceAssetsWithShadowView deviceConnectedDeviceImage,
      @androidx.annotation.NonNull ConfigurableButton devicePairedLearnHowToUse,
      @androidx.annotation.NonNull RegisterDeviceView devicePairedRegisterDeviceView,
      @androidx.annotation.NonNull ConfigurableButton devicePairedSkipLearnButton,
      @androidx.annotation.NonNull LinearLayout devicePairedSupportContainer,
      @androidx.annotation.NonNull View faqCategoryToolbarSeparator, @androidx.annotation.NonNull PhoneHoursView phoneHours) {
    this.root = root;
    this.deviceConnectedDescriptionText = deviceConnectedDescriptionText;
    this.deviceConnectedDeviceBackground = deviceConnectedDeviceBackground;
    this.deviceConnectedDeviceImage = deviceConnectedDeviceImage;
    this.devicePairedLearnHowToUse = devicePairedLearnHowToUse;
    this.devicePairedRegisterDeviceView = devicePairedRegisterDeviceView;
    this.devicePairedSkipLearnButton = devicePairedSkipLearnButton;
    this.devicePairedSupportContainer = devicePairedSupportContainer;
    this.faqCategoryToolbarSeparator = faqCategoryToolbarSeparator;
    this.phoneHours = phoneHours;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DeviceConnectedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DeviceConnectedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; with true,
    // inflate would return parent and bind would search it instead.
    View root = inflater.inflate(R.layout.fragment_device_connected, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DeviceConnectedBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id at the id that
    // failed.
    missingId: {
      id = R.id.device_connected_description_text;
      ConfigurableTextView deviceConnectedDescriptionText =
          (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedDescriptionText == null) {
        break missingId;
      }

      id = R.id.device_connected_device_background;
      DeviceColorBackgroundImageView deviceConnectedDeviceBackground =
          (DeviceColorBackgroundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedDeviceBackground == null) {
        break missingId;
      }

      id = R.id.device_connected_device_image;
      DeviceAssetsWithShadowView deviceConnectedDeviceImage =
          (DeviceAssetsWithShadowView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedDeviceImage == null) {
        break missingId;
      }

      id = R.id.device_paired_learn_how_to_use;
      ConfigurableButton devicePairedLearnHowToUse = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (devicePairedLearnHowToUse == null) {
        break missingId;
      }

      id = R.id.device_paired_register_device_view;
      RegisterDeviceView devicePairedRegisterDeviceView =
          (RegisterDeviceView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (devicePairedRegisterDeviceView == null) {
        break missingId;
      }

      id = R.id.device_paired_skip_learn_button;
      ConfigurableButton devicePairedSkipLearnButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (devicePairedSkipLearnButton == null) {
        break missingId;
      }

      id = R.id.device_paired_support_container;
      LinearLayout devicePairedSupportContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (devicePairedSupportContainer == null) {
        break missingId;
      }

      id = R.id.faq_category_toolbar_separator;
      // This is the only lookup without a cast, matching the plain View field.
      View faqCategoryToolbarSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryToolbarSeparator == null) {
        break missingId;
      }

      id = R.id.phone_hours;
      PhoneHoursView phoneHours = (PhoneHoursView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneHours == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; casting rootView throws
      // ClassCastException if the top view is not a FrameLayout.
      return new DeviceConnectedBinding((FrameLayout) rootView, deviceConnectedDescriptionText,
          deviceConnectedDeviceBackground, deviceConnectedDeviceImage, devicePairedLearnHowToUse,
          devicePairedRegisterDeviceView, devicePairedSkipLearnButton, devicePairedSupportContainer,
          faqCategoryToolbarSeparator, phoneHours);
    }
    // Example: if phone_hours is the only absent view, the eight earlier checks pass, id ends as
    // R.id.phone_hours, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
