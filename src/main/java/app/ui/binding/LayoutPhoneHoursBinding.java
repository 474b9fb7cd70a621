package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.m0_2;
import b.o0_2;
import app.ui.c_2;
import app.ui.d_2;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of layout_phone_hours. The root must be a LinearLayout that contains
 * phone_hours_container.
 */
public final class LayoutPhoneHoursBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final LinearLayout phoneHoursContainer;

  private LayoutPhoneHoursBinding(@m0_2 LinearLayout rootView,
      @m0_2 LinearLayout phoneHoursContainer) {
    this.rootView = rootView;
    this.phoneHoursContainer = phoneHoursContainer;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutPhoneHoursBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutPhoneHoursBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutPhoneHoursBinding bind(@m0_2 View rootView) {
    LinearLayout rootLayout;

    // With a single view no labeled block is needed. The missing check runs before the root cast,
    // so an absent container is reported even when the root type is wrong.
    LinearLayout phoneHoursContainer = (LinearLayout) d_2.a(rootView, R.id.phone_hours_container);
    if (phoneHoursContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.phone_hours_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    rootLayout = ((LinearLayout) rootView);
    return new LayoutPhoneHoursBinding(rootLayout, phoneHoursContainer);
  }
}
