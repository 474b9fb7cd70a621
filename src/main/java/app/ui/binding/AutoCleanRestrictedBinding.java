/*
 * Binds the eight child views of the auto clean screen to final fields in one pass. inflate builds
 * the layout, which has a NestedScrollView root, and passes it to bind. bind checks each id in a
 * fixed order and either returns a complete binding or throws, naming the first view it could not
 * find. The private constructor only stores its arguments, so a binding exists only when every
 * view is present. Callers reach the tree through getRoot and the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds references only and attaches no listeners, so all screen state, such as text or
 * visibility, lives in the views themselves.
 */
public final class AutoCleanRestrictedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableButton startButton;

  @NonNull
  public final ConfigurableTextView cleaningModeTitle;

  /**
   * Found under firmware_update_progress_container rather than an id sharing its siblings' auto
   * clean prefix, so renaming either the field or the layout id means keeping the lookup in bind
   * in step.
   */
  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView holderImage;

  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final ConfigurableTextView descriptionView;

  @NonNull
  public final ConfigurableTextView statusView;

  private AutoCleanRestrictedBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableButton startButton,
      @NonNull ConfigurableTextView cleaningModeTitle,
      @NonNull ConstraintLayout progressContainer,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull AppCompatImageView holderImage, @NonNull FrameLayout saveButtonContainer,
      @NonNull ConfigurableTextView descriptionView,
      @NonNull ConfigurableTextView statusView) {
    this.root = root;
    this.startButton = startButton;
    this.cleaningModeTitle = cleaningModeTitle;
    this.progressContainer = progressContainer;
    this.backButton = backButton;
    this.holderImage = holderImage;
    this.saveButtonContainer = saveButtonContainer;
    this.descriptionView = descriptionView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static AutoCleanRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout parameters and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCleanRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next and only when asked,
    // and bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_auto_clean_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCleanRestrictedBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception names the view that failed. For example,
    // if only the status text is missing, the first seven lookups succeed, id ends as
    // R.id.tv_auto_clean_status, and the message names that resource.
    int id;
    missingId: {
      id = R.id.btn_auto_clean_start;
      ConfigurableButton startButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_auto_clean_start);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.cleaning_mode_title;
      ConfigurableTextView cleaningModeTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.cleaning_mode_title);
      if (cleaningModeTitle == null) {
        break missingId;
      }

      id = R.id.firmware_update_progress_container;
      ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.firmware_update_progress_container);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.iv_auto_clean_back;
      ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_auto_clean_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_auto_clean_holder;
      AppCompatImageView holderImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_auto_clean_holder);
      if (holderImage == null) {
        break missingId;
      }

      id = R.id.l_auto_clean_save_button_container;
      FrameLayout saveButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.l_auto_clean_save_button_container);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_auto_clean_description;
      ConfigurableTextView descriptionView = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_auto_clean_description);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_auto_clean_status;
      ConfigurableTextView statusView = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_auto_clean_status);
      if (statusView == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eight lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new AutoCleanRestrictedBinding((NestedScrollView) rootView, startButton,
          cleaningModeTitle, progressContainer, backButton, holderImage, saveButtonContainer,
          descriptionView, statusView);
    }
    // Reached only through a break. getResourceName turns the int id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
