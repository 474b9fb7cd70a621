/*
 * Wraps the auto-clean screen layout and exposes ten required child views as final fields next to
 * a LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds. The first id that is not
 * found stops the process with a NullPointerException that names that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

// View binding for fragment_auto_clean.
public final class AutoCleanBinding implements ViewBinding {
  /**
   * Set only by the constructor from the view passed to bind; getRoot returns this same object.
   */
  @NonNull private final LinearLayout root;
  @NonNull public final ConfigurableButton startButton;
  @NonNull public final ConfigurableTextView cleaningModeTitle;
  @NonNull public final AppCompatImageView cleaningModeTopIcon;
  @NonNull public final ConstraintLayout firmwareUpdateProgressContainer;
  @NonNull public final ConfigurableAppCompatImageView autoCleanBackIcon;
  @NonNull public final AppCompatImageView autoCleanHolderIcon;
  @NonNull public final FrameLayout saveButtonContainer;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final ConfigurableTextView descriptionText;
  @NonNull public final ConfigurableTextView statusText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AutoCleanBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableButton startButton, @NonNull ConfigurableTextView cleaningModeTitle,
      @NonNull AppCompatImageView cleaningModeTopIcon,
      @NonNull ConstraintLayout firmwareUpdateProgressContainer,
      @NonNull ConfigurableAppCompatImageView autoCleanBackIcon,
      @NonNull AppCompatImageView autoCleanHolderIcon,
      @NonNull FrameLayout saveButtonContainer, @NonNull ProgressBar progressBar,
      @NonNull ConfigurableTextView descriptionText, @NonNull ConfigurableTextView statusText) {
    this.root = root;
    this.startButton = startButton;
    this.cleaningModeTitle = cleaningModeTitle;
    this.cleaningModeTopIcon = cleaningModeTopIcon;
    this.firmwareUpdateProgressContainer = firmwareUpdateProgressContainer;
    this.autoCleanBackIcon = autoCleanBackIcon;
    this.autoCleanHolderIcon = autoCleanHolderIcon;
    this.saveButtonContainer = saveButtonContainer;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. A non-null parent
    // still lets the inflater create layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_auto_clean, parent, false);
    // When attachToParent is true, parent must be non-null, because otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCleanBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after any break the exception message names the
    // exact view that was absent.
    int id;
    // The labelled block works as a forward jump: a failed lookup breaks to the throw below, and
    // success returns from inside. The throw is therefore reached only on failure.
    missingId: {
      id = R.id.btn_auto_clean_start;
      // findChildViewById returns null when no view under rootView has the id. The order of these
      // checks decides which id is reported when several are missing; for example, if the start
      // button and the status text are both absent, only btn_auto_clean_start is named.
      ConfigurableButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.cleaning_mode_title;
      ConfigurableTextView cleaningModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cleaningModeTitle == null) {
        break missingId;
      }

      id = R.id.cleaning_mode_top_icon;
      AppCompatImageView cleaningModeTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleaningModeTopIcon == null) {
        break missingId;
      }

      id = R.id.firmware_update_progress_container;
      ConstraintLayout firmwareUpdateProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateProgressContainer == null) {
        break missingId;
      }

      id = R.id.iv_auto_clean_back;
      ConfigurableAppCompatImageView autoCleanBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_auto_clean_holder;
      AppCompatImageView autoCleanHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCleanHolderIcon == null) {
        break missingId;
      }

      id = R.id.l_auto_clean_save_button_container;
      FrameLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress_auto_clean;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_clean_description;
      ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_auto_clean_status;
      ConfigurableTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new AutoCleanBinding((LinearLayout) rootView, startButton, cleaningModeTitle,
          cleaningModeTopIcon, firmwareUpdateProgressContainer, autoCleanBackIcon,
          autoCleanHolderIcon, saveButtonContainer, progressBar, descriptionText, statusText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
