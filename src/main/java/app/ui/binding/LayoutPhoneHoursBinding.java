/*
 * Binds the layout_phone_hours layout, whose root is a LinearLayout, and its one required
 * LinearLayout child, phoneHoursContainer. The inflate overloads create the tree and pass its root
 * to bind, which throws when the container is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class LayoutPhoneHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneHoursContainer;

  private LayoutPhoneHoursBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneHoursContainer) {
    this.rootView = rootView;
    this.phoneHoursContainer = phoneHoursContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labelled block, so the ID is named directly in the error
   * path. The root is cast only after that check, so a missing container is reported before a
   * wrong root type would raise ClassCastException.
   */
  @NonNull
  public static LayoutPhoneHoursBinding bind(@NonNull View rootView) {
    LinearLayout rootLayout;

    LinearLayout phoneHoursContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.phone_hours_container);
    if (phoneHoursContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.phone_hours_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    rootLayout = ((LinearLayout) rootView);
    return new LayoutPhoneHoursBinding(rootLayout, phoneHoursContainer);
  }
}
