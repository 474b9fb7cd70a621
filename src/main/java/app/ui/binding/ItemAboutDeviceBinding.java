package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import app.annotations.MaybeNull;
import app.annotations.NeverNull;
import app.ui.RootViewProvider;
import app.ui.ViewFinder;

/**
 * Holds the views of item_about_device. unregisterButton is typed as a ConfigurableTextView, not a
 * button, so callers get only text view methods on it. codentify, firmware and model each pair
 * with a separate *Text field looked up by its own id.
 */
public final class ItemAboutDeviceBinding implements RootViewProvider {
  @NeverNull
  private final RelativeLayout root;

  @NeverNull
  public final ConfigurableButton registerButton;

  @NeverNull
  public final ConfigurableTextView unregisterButton;

  @NeverNull
  public final ConfigurableTextView codentify;

  @NeverNull
  public final ConfigurableTextView codentifyText;

  @NeverNull
  public final ConfigurableTextView firmware;

  @NeverNull
  public final ConfigurableTextView firmwareText;

  @NeverNull
  public final ConfigurableTextView model;

  @NeverNull
  public final ConfigurableTextView modelText;

  private ItemAboutDeviceBinding(@NeverNull RelativeLayout root,
      @NeverNull ConfigurableButton registerButton,
      @NeverNull ConfigurableTextView unregisterButton,
      @NeverNull ConfigurableTextView codentify, @NeverNull ConfigurableTextView codentifyText,
      @NeverNull ConfigurableTextView firmware, @NeverNull ConfigurableTextView firmwareText,
      @NeverNull ConfigurableTextView model, @NeverNull ConfigurableTextView modelText) {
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
  @NeverNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NeverNull
  public static ItemAboutDeviceBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView throws
   * NullPointerException. Inflating without attaching keeps the returned view the layout root.
   */
  @NeverNull
  public static ItemAboutDeviceBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eight views under rootView and a RelativeLayout root. The first lookup that
   * returns null ends the block, and its id is named in the thrown NullPointerException.
   */
  @NeverNull
  public static ItemAboutDeviceBinding bind(@NeverNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item_about_device_register;
      ConfigurableButton registerButton = ViewFinder.findViewInTree(rootView, R.id.btn_item_about_device_register);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.btn_item_about_device_unregister;
      ConfigurableTextView unregisterButton = ViewFinder.findViewInTree(rootView, R.id.btn_item_about_device_unregister);
      if (unregisterButton == null) {
        break missingId;
      }

      // The *_text ids differ from their plain counterparts only by suffix and share one view
      // type, so swapping them in the layout would bind each field to the other view without any
      // error.
      id = R.id.tv_item_about_device_codentify;
      ConfigurableTextView codentify = ViewFinder.findViewInTree(rootView, R.id.tv_item_about_device_codentify);
      if (codentify == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_codentify_text;
      ConfigurableTextView codentifyText = ViewFinder.findViewInTree(rootView, R.id.tv_item_about_device_codentify_text);
      if (codentifyText == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_firmware;
      ConfigurableTextView firmware = ViewFinder.findViewInTree(rootView, R.id.tv_item_about_device_firmware);
      if (firmware == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_firmware_text;
      ConfigurableTextView firmwareText = ViewFinder.findViewInTree(rootView, R.id.tv_item_about_device_firmware_text);
      if (firmwareText == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_model;
      ConfigurableTextView model = ViewFinder.findViewInTree(rootView, R.id.tv_item_about_device_model);
      if (model == null) {
        break missingId;
      }

      id = R.id.tv_item_about_device_model_text;
      ConfigurableTextView modelText = ViewFinder.findViewInTree(rootView, R.id.tv_item_about_device_model_text);
      if (modelText == null) {
        break missingId;
      }

      return new ItemAboutDeviceBinding((RelativeLayout) rootView, registerButton, unregisterButton,
          codentify, codentifyText, firmware, firmwareText, model, modelText);
    }
    // getResourceName throws Resources.NotFoundException if id does not belong to the loaded
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
