/*
 * Binds the item_about_device layout, a RelativeLayout root holding a register control, an
 * unregister control and three pairs of text views. inflate creates the tree and hands it to bind.
 * bind finds all eight children in a fixed order, and the private constructor stores them. If any
 * child is absent, bind throws NullPointerException naming the first missing ID, so a returned
 * binding always holds every view. The root is available through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAboutDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableButton registerButton;

  /**
   * Typed as ConfigurableTextView, unlike registerButton, so only text view methods are available
   * on it without a cast.
   */
  @NonNull
  public final ConfigurableTextView unregisterButton;

  /**
   * codentify and codentifyText are separate views found by separate IDs; firmware/firmwareText
   * and model/modelText are paired the same way.
   */
  @NonNull
  public final ConfigurableTextView codentify;

  @NonNull
  public final ConfigurableTextView codentifyText;

  @NonNull
  public final ConfigurableTextView firmware;

  @NonNull
  public final ConfigurableTextView firmwareText;

  @NonNull
  public final ConfigurableTextView model;

  @NonNull
  public final ConfigurableTextView modelText;

  /**
   * Reached only from bind after every view has been found; it stores the arguments as given.
   */
  private ItemAboutDeviceBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableButton registerButton,
      @NonNull ConfigurableTextView unregisterButton,
      @NonNull ConfigurableTextView codentify, @NonNull ConfigurableTextView codentifyText,
      @NonNull ConfigurableTextView firmware, @NonNull ConfigurableTextView firmwareText,
      @NonNull ConfigurableTextView model, @NonNull ConfigurableTextView modelText) {
    this.root = root;
    this.registerButton = registerButton;
    this.unregisterButton = unregisterButton;
    this.codentify = codentify;
    this.codentifyText = codentifyText;
    this.firmware = firmware;
    this.firmwareText = firmwareText;
    this.model = model;
    this.modelText = modelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's own root, which bind needs; attaching
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_about_device, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it on the ID that
    // failed.
    missingId: {
      id = R.id.btn_item_about_device_register;
      ConfigurableButton registerButton = ViewBindings.findChildViewById(rootView, R.id.btn_item_about_device_register);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.btn_item_about_device_unregister;
      ConfigurableTextView unregisterButton = ViewBindings.findChildViewById(rootView, R.id.btn_item_about_device_unregister);
      if (unregisterButton == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_codentify;
      ConfigurableTextView codentify = ViewBindings.findChildViewById(rootView, R.id.tv_item_about_device_codentify);
      if (codentify == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_codentify_text;
      ConfigurableTextView codentifyText = ViewBindings.findChildViewById(rootView, R.id.tv_item_about_device_codentify_text);
      if (codentifyText == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_firmware;
      ConfigurableTextView firmware = ViewBindings.findChildViewById(rootView, R.id.tv_item_about_device_firmware);
      if (firmware == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_firmware_text;
      ConfigurableTextView firmwareText = ViewBindings.findChildViewById(rootView, R.id.tv_item_about_device_firmware_text);
      if (firmwareText == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_model;
      ConfigurableTextView model = ViewBindings.findChildViewById(rootView, R.id.tv_item_about_device_model);
      if (model == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_model_text;
      ConfigurableTextView modelText = ViewBindings.findChildViewById(rootView, R.id.tv_item_about_device_model_text);
      if (modelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all eight
      // children were found.
      return new ItemAboutDeviceBinding((RelativeLayout) rootView, registerButton, unregisterButton,
          codentify, codentifyText, firmware, firmwareText, model, modelText);
    }
    // Example: if only tv_item_about_device_model_text is missing, the seven earlier lookups
    // succeed, id is left at that ID, and the message ends in id/tv_item_about_device_model_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
