/*
 * Binds the device name screen, whose root is a NestedScrollView, to sixteen public view fields.
 * inflate builds the layout and passes it to bind. bind looks up fifteen children by id in a fixed
 * order and stops at the first missing one, throwing with its resource name. The remaining field,
 * scrollView, is the root itself. The children form two parallel groups, default and personalised,
 * each with a radio button, logo, RelativeLayout and LinearLayout, alongside a name input, save
 * and back buttons, two text views and a divider. An instance only holds references, so all screen
 * state lives in the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.TextInputEditTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class EditDeviceNameBinding implements ViewBinding {
  /**
   * Always the same object as scrollView, since bind fills both from rootView.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final RadioButton defaultRadio;

  @NonNull
  public final RadioButton personalisedRadio;

  @NonNull
  public final ConfigurableButton saveButton;

  @NonNull
  public final TextInputEditTextView deviceNameInput;

  @NonNull
  public final AppCompatImageView defaultLogo;

  @NonNull
  public final AppCompatImageView pageLogo;

  @NonNull
  public final AppCompatImageView personalisedLogo;

  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final LinearLayout defaultContainer;

  @NonNull
  public final RelativeLayout personalisedLayout;

  @NonNull
  public final LinearLayout personalisedContainer;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConfigurableTextView defaultText;

  @NonNull
  public final ConfigurableTextView messageView;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view type found under the divider
   * id.
   */
  @NonNull
  public final View dividerView;

  private EditDeviceNameBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull RadioButton defaultRadio, @NonNull RadioButton personalisedRadio,
      @NonNull ConfigurableButton saveButton,
      @NonNull TextInputEditTextView deviceNameInput, @NonNull AppCompatImageView defaultLogo,
      @NonNull AppCompatImageView pageLogo, @NonNull AppCompatImageView personalisedLogo,
      @NonNull RelativeLayout defaultLayout, @NonNull LinearLayout defaultContainer,
      @NonNull RelativeLayout personalisedLayout,
      @NonNull LinearLayout personalisedContainer,
      @NonNull NestedScrollView scrollView,
      @NonNull ConfigurableTextView defaultText,
      @NonNull ConfigurableTextView messageView, @NonNull View dividerView) {
    this.root = root;
    this.backButton = backButton;
    this.defaultRadio = defaultRadio;
    this.personalisedRadio = personalisedRadio;
    this.saveButton = saveButton;
    this.deviceNameInput = deviceNameInput;
    this.defaultLogo = defaultLogo;
    this.pageLogo = pageLogo;
    this.personalisedLogo = personalisedLogo;
    this.defaultLayout = defaultLayout;
    this.defaultContainer = defaultContainer;
    this.personalisedLayout = personalisedLayout;
    this.personalisedContainer = personalisedContainer;
    this.scrollView = scrollView;
    this.defaultText = defaultText;
    this.messageView = messageView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static EditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent means no parent layout parameters, and the caller must add the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is a separate step below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceNameBinding bind(@NonNull View rootView) {
    // id is set before each of the fifteen lookups so the thrown message can name the view that
    // was missing; on success the block returns and id is discarded.
    int id;
    missingId: {
      id = R.id.btn_edit_device_name_back;
      ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_edit_device_name_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_edit_device_name_default;
      RadioButton defaultRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.btn_edit_device_name_default);
      if (defaultRadio == null) {
        break missingId;
      }

      id = R.id.btn_edit_device_name_personalised;
      RadioButton personalisedRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.btn_edit_device_name_personalised);
      if (personalisedRadio == null) {
        break missingId;
      }

      id = R.id.btn_edit_device_name_save;
      ConfigurableButton saveButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_edit_device_name_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_edit_device_name;
      TextInputEditTextView deviceNameInput = (TextInputEditTextView) ViewBindings.findChildViewById(rootView, R.id.et_edit_device_name);
      if (deviceNameInput == null) {
        break missingId;
      }

      id = R.id.iv_edit_device_name_default_logo;
      AppCompatImageView defaultLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_edit_device_name_default_logo);
      if (defaultLogo == null) {
        break missingId;
      }

      id = R.id.iv_edit_device_name_page_logo;
      AppCompatImageView pageLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_edit_device_name_page_logo);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.iv_edit_device_name_personalised_logo;
      AppCompatImageView personalisedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_edit_device_name_personalised_logo);
      if (personalisedLogo == null) {
        break missingId;
      }

      id = R.id.l_edit_device_name_default;
      RelativeLayout defaultLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.l_edit_device_name_default);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.l_edit_device_name_default_container;
      LinearLayout defaultContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l_edit_device_name_default_container);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.l_edit_device_name_personalised;
      RelativeLayout personalisedLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.l_edit_device_name_personalised);
      if (personalisedLayout == null) {
        break missingId;
      }

      id = R.id.l_edit_device_name_personalised_container;
      LinearLayout personalisedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l_edit_device_name_personalised_container);
      if (personalisedContainer == null) {
        break missingId;
      }

      // There is no lookup and no id change here, so this step cannot break out. Instead, the cast
      // throws ClassCastException if the root is not a NestedScrollView. For example, with a
      // LinearLayout root and every child present, bind fails here after twelve successful
      // lookups, before the last three run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_edit_device_name_default;
      ConfigurableTextView defaultText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit_device_name_default);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tv_edit_device_name_message;
      ConfigurableTextView messageView = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit_device_name_message);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.v_edit_device_name_divider;
      // There is no cast because the field type is View; a missing divider still breaks out with
      // its id recorded.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.v_edit_device_name_divider);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is cast again for root; scrollView already holds the same reference, so the two
      // fields cannot differ.
      return new EditDeviceNameBinding((NestedScrollView) rootView, backButton, defaultRadio,
          personalisedRadio, saveButton, deviceNameInput, defaultLogo, pageLogo, personalisedLogo,
          defaultLayout, defaultContainer, personalisedLayout, personalisedContainer, scrollView,
          defaultText, messageView, dividerView);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
