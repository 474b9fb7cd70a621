package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import b.m0_2;
import b.o0_2;

import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the ScrollView root of hard_age_verification_failed_layout and its one required button.
 */
public final class HardAgeVerificationFailedBinding implements c_2 {
  @m0_2
  private final ScrollView scrollRoot;

  @m0_2
  public final LinearLayout goToWebsiteButton;

  private HardAgeVerificationFailedBinding(@m0_2 ScrollView scrollRoot,
      @m0_2 LinearLayout goToWebsiteButton) {
    this.scrollRoot = scrollRoot;
    this.goToWebsiteButton = goToWebsiteButton;
  }

  @Override
  @m0_2
  public ScrollView getRoot() {
    return scrollRoot;
  }

  @m0_2
  public static HardAgeVerificationFailedBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static HardAgeVerificationFailedBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.hard_age_verification_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static HardAgeVerificationFailedBinding bind(@m0_2 View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The id keeps its "webside" spelling, and the layout must use exactly that name.
      LinearLayout goToWebsiteButton = (LinearLayout) d_2.a(rootView, R.id.hard_age_verification_failed_go_to_webside_button);
      if (goToWebsiteButton == null) {
        id = R.id.hard_age_verification_failed_go_to_webside_button;
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a ScrollView.
      return new HardAgeVerificationFailedBinding((ScrollView) rootView, goToWebsiteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
