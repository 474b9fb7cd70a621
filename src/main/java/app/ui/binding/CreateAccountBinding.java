/*
 * Binds the create account screen layout, whose root is a NestedScrollView, and exposes its back
 * image view and two buttons as final fields. bind looks up each child by id in a fixed order and
 * stops with NullPointerException at the first one missing, so a returned binding always holds all
 * three views. The inflate methods create the layout and hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class CreateAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final ConfigurableButton iqosButton;

  @NonNull
  public final ConfigurableButton veevButton;

  private CreateAccountBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableAppCompatImageView backButton, @NonNull ConfigurableButton iqosButton,
      @NonNull ConfigurableButton veevButton) {
    this.root = root;
    this.backButton = backButton;
    this.iqosButton = iqosButton;
    this.veevButton = veevButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    // findChildViewById returns null rather than throwing when the id is absent, so each lookup is
    // followed by its own null check.
    ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.create_account_back_button);
    if (backButton == null) {
      // getResourceName turns the numeric id into its package:type/entry form, so the message
      // names the missing view. For example, a missing back button reports the
      // create_account_back_button entry.
      String missingId = rootView.getResources().getResourceName(R.id.create_account_back_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableButton iqosButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.create_account_iqos_button);
    if (iqosButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.create_account_iqos_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableButton veevButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.create_account_veev_button);
    if (veevButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.create_account_veev_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast, not looked up, so rootView must itself be a NestedScrollView or this
    // throws ClassCastException.
    return new CreateAccountBinding((NestedScrollView) rootView, backButton, iqosButton, veevButton);
  }

  @NonNull
  public static CreateAccountBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding the root to it. Attaching is then done by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
