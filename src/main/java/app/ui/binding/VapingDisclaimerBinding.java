/*
 * Binds the fragment_vaping_disclaimer layout, a ScrollView root holding a title, a description, a
 * checked icon and a continue button. inflate builds the layout and passes its root to bind, which
 * looks up each view by id in turn and throws with the resource name of the first one missing, so
 * every field of a built instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class VapingDisclaimerBinding implements ViewBinding {

  @NonNull
  private final ScrollView root;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final ConfigurableButton continueButton;

  @NonNull
  public final ConfigurableTextView title;

  private VapingDisclaimerBinding(@NonNull ScrollView root,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView checkedIcon,
      @NonNull ConfigurableButton continueButton, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.description = description;
    this.checkedIcon = checkedIcon;
    this.continueButton = continueButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static VapingDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VapingDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes parent's layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vaping_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VapingDisclaimerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups go description, checked icon, continue button, then title; id is updated before each
    // one, so a break names the view that was not found.
    missingId: {
      // description uses the plain description id, unlike the other three, which carry the
      // legal_disclaimer_ prefix.
      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.legal_disclaimer_checked_icon;
      AppCompatImageView checkedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.legal_disclaimer_checked_icon);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.legal_disclaimer_continue_button;
      ConfigurableButton continueButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.legal_disclaimer_continue_button);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.legal_disclaimer_title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.legal_disclaimer_title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException.
      return new VapingDisclaimerBinding((ScrollView) rootView, description, checkedIcon,
          continueButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
