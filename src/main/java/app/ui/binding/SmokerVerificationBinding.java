/*
 * Binds a ConstraintLayout-rooted layout to five child views: a material AppBarLayout, a back
 * button image, an icon image, and no and yes ConfigurableButtons. inflate builds the tree and
 * passes the root to bind. bind looks up each child in that order and either returns a binding
 * holding all five or throws a NullPointerException naming the first id it could not find.
 * Instances only carry references, so callers act on the public fields and place the tree through
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class SmokerVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by id like any other child; bind requires it to be an AppBarLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConfigurableButton noButton;

  @NonNull
  public final ConfigurableButton yesButton;

  private SmokerVerificationBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull AppCompatImageView iconImage, @NonNull ConfigurableButton noButton,
      @NonNull ConfigurableButton yesButton) {
    this.root = root;
    this.appBar = appBar;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmokerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmokerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only lends layout parameters; the explicit addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.smoker_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmokerVerificationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. For example, a layout lacking only the yes button passes
    // four lookups and throws with R.id.smoker_verification_yes_button as the named resource.
    int id;
    missingId: {
      id = R.id.smoker_verification_app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.smoker_verification_app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.smoker_verification_back_button;
      ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.smoker_verification_back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.smoker_verification_icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.smoker_verification_icon);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.smoker_verification_no_button;
      ConfigurableButton noButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.smoker_verification_no_button);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.smoker_verification_yes_button;
      ConfigurableButton yesButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.smoker_verification_yes_button);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root with all
      // children present throws ClassCastException here.
      return new SmokerVerificationBinding((ConstraintLayout) rootView, appBar, backButton,
          iconImage, noButton, yesButton);
    }
    // Reached only by a break; getResourceName converts the recorded int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
