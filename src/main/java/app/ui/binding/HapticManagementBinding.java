/*
 * Binds the fragment_haptic_management layout, a RelativeLayout page that offers an off mode and a
 * customise mode. Each mode has a row, a radio button and a logo. The page also has a profile list
 * inside a container, title and description texts, three dividers, a save button in its own frame,
 * a page logo, a back image and one included item. Both inflate methods build the tree and hand it
 * to bind. bind checks all eighteen child ids in a fixed order and constructs the binding only
 * after every one resolves. The included item is wrapped in its own HapticItemLayoutBinding, so
 * callers reach its views through that field rather than through a raw View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HapticManagementBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  /**
   * Holds a nested binding for an included layout, not the included view itself; bind creates it
   * from the view found under l_haptic_management_device_charged_item.
   */
  @NonNull
  public final HapticItemLayoutBinding deviceChargedItem;

  @NonNull
  public final ConfigurableTextView descriptionText;

  /**
   * The dividers are kept as plain View with no cast, so any view type at these ids binds
   * successfully.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView customiseLogo;

  @NonNull
  public final RelativeLayout customiseMode;

  @NonNull
  public final RadioButton customiseRadio;

  @NonNull
  public final LinearLayout hapticProfileContainer;

  @NonNull
  public final RecyclerView hapticProfileList;

  @NonNull
  public final AppCompatImageView offLogo;

  @NonNull
  public final RelativeLayout offMode;

  @NonNull
  public final RadioButton offRadio;

  @NonNull
  public final AppCompatImageView pageLogo;

  @NonNull
  public final ConfigurableButton saveButton;

  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final ConfigurableTextView titleText;

  private HapticManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull HapticItemLayoutBinding deviceChargedItem,
      @NonNull ConfigurableTextView descriptionText, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull AppCompatImageView customiseLogo,
      @NonNull RelativeLayout customiseMode, @NonNull RadioButton customiseRadio,
      @NonNull LinearLayout hapticProfileContainer, @NonNull RecyclerView hapticProfileList,
      @NonNull AppCompatImageView offLogo, @NonNull RelativeLayout offMode, @NonNull RadioButton offRadio,
      @NonNull AppCompatImageView pageLogo, @NonNull ConfigurableButton saveButton,
      @NonNull FrameLayout saveButtonContainer, @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deviceChargedItem = deviceChargedItem;
    this.descriptionText = descriptionText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.customiseLogo = customiseLogo;
    this.customiseMode = customiseMode;
    this.customiseRadio = customiseRadio;
    this.hapticProfileContainer = hapticProfileContainer;
    this.hapticProfileList = hapticProfileList;
    this.offLogo = offLogo;
    this.offMode = offMode;
    this.offRadio = offRadio;
    this.pageLogo = pageLogo;
    this.saveButton = saveButton;
    this.saveButtonContainer = saveButtonContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HapticManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HapticManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the view is attached below just when
    // attachToParent is true, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_haptic_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HapticManagementBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in id-name order, btn_ entries first and v_haptic_management_divider_3 last,
    // which differs from the field order. Because id is set before each lookup, the break reports
    // the first absent view in this sequence. If both the save button and divider 3 are missing,
    // only the save button's id appears in the error.
    missingId: {
      id = R.id.btn_haptic_management_back;
      ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_haptic_management_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_haptic_management_save;
      ConfigurableButton saveButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_haptic_management_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.haptic_management_description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.haptic_management_description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.haptic_management_divider_1;
      // No cast is applied, so this step fails only when the id is absent, never on the view's
      // type.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.haptic_management_divider_1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.haptic_management_divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.haptic_management_divider_2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.haptic_management_save_button_container;
      FrameLayout saveButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.haptic_management_save_button_container);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.haptic_management_title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.haptic_management_title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_haptic_management_mode_customise_logo;
      AppCompatImageView customiseLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_haptic_management_mode_customise_logo);
      if (customiseLogo == null) {
        break missingId;
      }

      id = R.id.iv_haptic_management_mode_off_logo;
      AppCompatImageView offLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_haptic_management_mode_off_logo);
      if (offLogo == null) {
        break missingId;
      }

      id = R.id.iv_haptic_management_page_logo;
      AppCompatImageView pageLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_haptic_management_page_logo);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.l_haptic_management_device_charged_item;
      // Found as a plain View because it is the root of an included layout rather than a single
      // widget.
      View deviceChargedItem = ViewBindings.findChildViewById(rootView, R.id.l_haptic_management_device_charged_item);
      if (deviceChargedItem == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found. Anything it throws propagates out
      // of this method unchanged, outside the missing-id path of this block.
      HapticItemLayoutBinding binding_deviceChargedItem = HapticItemLayoutBinding.bind(deviceChargedItem);

      id = R.id.l_haptic_management_haptic_profile_container;
      LinearLayout hapticProfileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l_haptic_management_haptic_profile_container);
      if (hapticProfileContainer == null) {
        break missingId;
      }

      id = R.id.l_haptic_management_mode_customise;
      RelativeLayout customiseMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.l_haptic_management_mode_customise);
      if (customiseMode == null) {
        break missingId;
      }

      id = R.id.l_haptic_management_mode_off;
      RelativeLayout offMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.l_haptic_management_mode_off);
      if (offMode == null) {
        break missingId;
      }

      id = R.id.rb_haptic_management_mode_customise;
      RadioButton customiseRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_haptic_management_mode_customise);
      if (customiseRadio == null) {
        break missingId;
      }

      id = R.id.rb_haptic_management_mode_off;
      RadioButton offRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_haptic_management_mode_off);
      if (offRadio == null) {
        break missingId;
      }

      id = R.id.rv_haptic_management_haptic_profile;
      RecyclerView hapticProfileList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_haptic_management_haptic_profile);
      if (hapticProfileList == null) {
        break missingId;
      }

      id = R.id.v_haptic_management_divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.v_haptic_management_divider_3);
      if (divider3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. The root
      // cast to RelativeLayout throws ClassCastException if the layout root has a different type.
      return new HapticManagementBinding((RelativeLayout) rootView, backButton,
          binding_deviceChargedItem, descriptionText, divider1, divider2, divider3, customiseLogo,
          customiseMode, customiseRadio, hapticProfileContainer, hapticProfileList, offLogo,
          offMode, offRadio, pageLogo, saveButton, saveButtonContainer, titleText);
    }
    // Reached only via break; getResourceName converts the recorded integer id into its full
    // resource name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
