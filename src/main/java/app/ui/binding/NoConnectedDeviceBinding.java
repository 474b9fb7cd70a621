/*
 * Binds the popup_no_connected_device layout, a ConstraintLayout holding a main title, a got-it
 * button and two parallel blocks for ble and usb. Each block has a barrier, a description, a
 * group, an icon and a title. The inflate methods create the tree and pass it to bind. bind
 * resolves all twelve children by id before calling the private constructor, so a returned binding
 * never lacks a view. A missing child ends binding with a NullPointerException naming the first id
 * that failed to resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoConnectedDeviceBinding implements ViewBinding {
  /**
   * Returned from getRoot typed as ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group fields hold ConstraintLayout helpers that lay out or group other views. They
   * are still looked up by id and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier bleBarrier;

  @NonNull
  public final ConfigurableTextView bleDescription;

  /**
   * A Group references other views by id. The binding only stores it; which views it covers is
   * defined by the layout.
   */
  @NonNull
  public final Group bleGroup;

  @NonNull
  public final AppCompatImageView bleIcon;

  @NonNull
  public final ConfigurableTextView bleTitle;

  @NonNull
  public final ConfigurableButton gotItButton;

  @NonNull
  public final ConfigurableTextView noConnectedTitle;

  /**
   * The usb fields mirror the ble fields one for one: a barrier, description, group, icon and
   * title.
   */
  @NonNull
  public final Barrier usbBarrier;

  @NonNull
  public final ConfigurableTextView usbDescription;

  @NonNull
  public final Group usbGroup;

  @NonNull
  public final AppCompatImageView usbIcon;

  @NonNull
  public final ConfigurableTextView usbTitle;

  private NoConnectedDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bleBarrier,
      @NonNull ConfigurableTextView bleDescription, @NonNull Group bleGroup,
      @NonNull AppCompatImageView bleIcon, @NonNull ConfigurableTextView bleTitle,
      @NonNull ConfigurableButton gotItButton, @NonNull ConfigurableTextView noConnectedTitle,
      @NonNull Barrier usbBarrier, @NonNull ConfigurableTextView usbDescription,
      @NonNull Group usbGroup, @NonNull AppCompatImageView usbIcon,
      @NonNull ConfigurableTextView usbTitle) {
    this.rootView = rootView;
    this.bleBarrier = bleBarrier;
    this.bleDescription = bleDescription;
    this.bleGroup = bleGroup;
    this.bleIcon = bleIcon;
    this.bleTitle = bleTitle;
    this.gotItButton = gotItButton;
    this.noConnectedTitle = noConnectedTitle;
    this.usbBarrier = usbBarrier;
    this.usbDescription = usbDescription;
    this.usbGroup = usbGroup;
    this.usbIcon = usbIcon;
    this.usbTitle = usbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout params
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below solely when
    // attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_no_connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectedDeviceBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the view that returned null.
    // Lookups go through the ble views, then the got-it button and title, then the usb views. If
    // bleIcon and usbTitle are both missing, only the bleIcon id is reported.
    missingId: {
      id = R.id.no_connected_device_ble_barrier;
      Barrier bleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_ble_barrier);
      if (bleBarrier == null) {
        break missingId;
      }

      id = R.id.no_connected_device_ble_description;
      ConfigurableTextView bleDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_ble_description);
      if (bleDescription == null) {
        break missingId;
      }

      id = R.id.no_connected_device_ble_group;
      Group bleGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_ble_group);
      if (bleGroup == null) {
        break missingId;
      }

      id = R.id.no_connected_device_ble_icon;
      AppCompatImageView bleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_ble_icon);
      if (bleIcon == null) {
        break missingId;
      }

      id = R.id.no_connected_device_ble_title;
      ConfigurableTextView bleTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_ble_title);
      if (bleTitle == null) {
        break missingId;
      }

      id = R.id.no_connected_device_got_it_button;
      ConfigurableButton gotItButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_got_it_button);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.no_connected_device_title;
      ConfigurableTextView noConnectedTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_title);
      if (noConnectedTitle == null) {
        break missingId;
      }

      id = R.id.no_connected_device_usb_barrier;
      Barrier usbBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_usb_barrier);
      if (usbBarrier == null) {
        break missingId;
      }

      id = R.id.no_connected_device_usb_description;
      ConfigurableTextView usbDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_usb_description);
      if (usbDescription == null) {
        break missingId;
      }

      id = R.id.no_connected_device_usb_group;
      Group usbGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_usb_group);
      if (usbGroup == null) {
        break missingId;
      }

      id = R.id.no_connected_device_usb_icon;
      AppCompatImageView usbIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_usb_icon);
      if (usbIcon == null) {
        break missingId;
      }

      id = R.id.no_connected_device_usb_title;
      ConfigurableTextView usbTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_connected_device_usb_title);
      if (usbTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a differently typed root throws
      // ClassCastException even after every child resolved.
      return new NoConnectedDeviceBinding((ConstraintLayout) rootView, bleBarrier, bleDescription,
          bleGroup, bleIcon, bleTitle, gotItButton, noConnectedTitle, usbBarrier, usbDescription,
          usbGroup, usbIcon, usbTitle);
    }
    // Only reachable by break. getResourceName maps the saved integer id to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
