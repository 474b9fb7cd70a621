/*
 * Binds a LinearLayout item holding a ConfigurableTextView description and an AppCompatImageView
 * logo. Either inflate method creates the layout and hands its root to bind, or bind is called on
 * an existing root. bind finds the description and then the logo and builds the binding from them,
 * throwing a NullPointerException with the resource name of whichever id it failed to find first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NoRegisteredDeviceLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView learnMoreDescription;

  @NonNull
  public final AppCompatImageView learnMoreLogo;

  private NoRegisteredDeviceLearnMoreBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableTextView learnMoreDescription,
      @NonNull AppCompatImageView learnMoreLogo) {
    this.root = root;
    this.learnMoreDescription = learnMoreDescription;
    this.learnMoreLogo = learnMoreLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoRegisteredDeviceLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRegisteredDeviceLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards makes inflate return the item's own
    // root, which bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.item_no_registered_device_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRegisteredDeviceLearnMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both children are absent, the description id is reported, because it is tried first.
    missingId: {
      id = R.id.item_no_registered_device_learn_more_description;
      ConfigurableTextView learnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreDescription == null) {
        break missingId;
      }

      id = R.id.item_no_registered_device_learn_more_logo;
      AppCompatImageView learnMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLogo == null) {
        break missingId;
      }

      // Both children are found before the cast, so a root of another type surfaces as
      // ClassCastException only here.
      return new NoRegisteredDeviceLearnMoreBinding((LinearLayout) rootView, learnMoreDescription,
          learnMoreLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
