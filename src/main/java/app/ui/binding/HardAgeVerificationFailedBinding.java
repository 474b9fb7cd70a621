/*
 * Binds the failed age verification screen, whose root is a ScrollView and whose only required
 * child is a LinearLayout used as the go-to-website button. Both inflate overloads route through
 * bind. bind finds that child by id and builds the binding, or throws a NullPointerException
 * carrying the id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HardAgeVerificationFailedBinding implements ViewBinding {
  @NonNull
  private final ScrollView scrollRoot;

  @NonNull
  public final LinearLayout goToWebsiteButton;

  private HardAgeVerificationFailedBinding(@NonNull ScrollView scrollRoot,
      @NonNull LinearLayout goToWebsiteButton) {
    this.scrollRoot = scrollRoot;
    this.goToWebsiteButton = goToWebsiteButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static HardAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HardAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hard_age_verification_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardAgeVerificationFailedBinding bind(@NonNull View rootView) {
    // Keeps the labelled-block shape of the larger bindings even with one lookup: break skips the
    // return and lands on the error path with id already set.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The search covers only views under rootView's children, not rootView itself, so this id
      // must sit on a descendant of the scroll root.
      LinearLayout goToWebsiteButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hard_age_verification_failed_go_to_webside_button);
      if (goToWebsiteButton == null) {
        id = R.id.hard_age_verification_failed_go_to_webside_button;
        break missingId;
      }
      // The ScrollView cast applies to whatever root was passed in, so calling bind on a different
      // root type throws a ClassCastException.
      return new HardAgeVerificationFailedBinding((ScrollView) rootView, goToWebsiteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
