/*
 * Wraps the activation skip layout in a typed binding that exposes a continue button, a
 * description text and a skip button container. The inflate overloads inflate the layout and then
 * delegate to bind. bind checks the three ids in order and throws on the first one that is absent,
 * naming it in the error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * All three child fields are non-null by construction, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class FragmentActivationSkipBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ConfigurableButton continueButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final LinearLayout skipButtonContainer;

  private FragmentActivationSkipBinding(@NonNull ScrollView root,
      @NonNull ConfigurableButton continueButton, @NonNull ConfigurableTextView description,
      @NonNull LinearLayout skipButtonContainer) {
    this.root = root;
    this.continueButton = continueButton;
    this.description = description;
    this.skipButtonContainer = skipButtonContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActivationSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, parent must be non-null,
    // because it is added manually below.
    View root = inflater.inflate(R.layout.fragment_activation_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationSkipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error
    int id;
    // The lookup order is continue, description, skip. If two views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.continue_button_activation_skip;
      ConfigurableButton continueButton = ViewBindings.findChildViewById(rootView, R.id.continue_button_activation_skip);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_activation_skip;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, R.id.description_activation_skip);
      if (description == null) {
        break missingId;
      }

      id = R.id.skip_button_activation_skip;
      // The container is looked up as a LinearLayout, so the view with this id must be a
      // LinearLayout, or the assignment fails with a ClassCastException.
      LinearLayout skipButtonContainer = ViewBindings.findChildViewById(rootView, R.id.skip_button_activation_skip);
      if (skipButtonContainer == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws before any binding is returned.
      return new FragmentActivationSkipBinding((ScrollView) rootView, continueButton, description,
          skipButtonContainer);
    }
    // id still holds whichever lookup broke out of the block, so the error names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
