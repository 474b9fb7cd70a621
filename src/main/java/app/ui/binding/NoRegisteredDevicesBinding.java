/*
 * Binds a ScrollView-rooted layout to six child views: a background image, confirm and skip
 * ConfigurableButtons, a LinearLayout under the learn more id, and title and description text
 * views. inflate builds the tree and hands the root to bind. bind looks the children up in that
 * order and either constructs the binding or throws, naming the first id not found. The
 * constructor is private and only stores its arguments, so every instance holds six non-null
 * children plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NoRegisteredDevicesBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final ConfigurableButton confirmButton;

  /**
   * Named as a button but typed as LinearLayout. bind casts whatever sits under learn_more_button
   * to LinearLayout, so changing that element's type in the layout means changing this field as
   * well.
   */
  @NonNull
  public final LinearLayout learnMoreButton;

  @NonNull
  public final ConfigurableTextView noRegisteredDescriptionView;

  @NonNull
  public final ConfigurableTextView noRegisteredTitleView;

  @NonNull
  public final ConfigurableButton skipButton;

  private NoRegisteredDevicesBinding(@NonNull ScrollView root,
      @NonNull AppCompatImageView backgroundView, @NonNull ConfigurableButton confirmButton,
      @NonNull LinearLayout learnMoreButton,
      @NonNull ConfigurableTextView noRegisteredDescriptionView,
      @NonNull ConfigurableTextView noRegisteredTitleView,
      @NonNull ConfigurableButton skipButton) {
    this.root = root;
    this.backgroundView = backgroundView;
    this.confirmButton = confirmButton;
    this.learnMoreButton = learnMoreButton;
    this.noRegisteredDescriptionView = noRegisteredDescriptionView;
    this.noRegisteredTitleView = noRegisteredTitleView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static NoRegisteredDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRegisteredDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.no_registered_devices_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRegisteredDevicesBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if the confirm and skip buttons are both absent,
    // the break happens at confirm_button, so that is the id named and the skip button is never
    // checked.
    int id;
    missingId: {
      id = R.id.background_view;
      AppCompatImageView backgroundView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ConfigurableButton confirmButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      LinearLayout learnMoreButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.learn_more_button);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.no_registered_description_view;
      ConfigurableTextView noRegisteredDescriptionView = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_registered_description_view);
      if (noRegisteredDescriptionView == null) {
        break missingId;
      }

      id = R.id.no_registered_title_view;
      ConfigurableTextView noRegisteredTitleView = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.no_registered_title_view);
      if (noRegisteredTitleView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      ConfigurableButton skipButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.skip_button);
      if (skipButton == null) {
        break missingId;
      }

      // The root cast runs after all six lookups; a root that is not a ScrollView throws
      // ClassCastException here instead of the missing-view error.
      return new NoRegisteredDevicesBinding((ScrollView) rootView, backgroundView, confirmButton,
          learnMoreButton, noRegisteredDescriptionView, noRegisteredTitleView, skipButton);
    }
    // Only reached by a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
