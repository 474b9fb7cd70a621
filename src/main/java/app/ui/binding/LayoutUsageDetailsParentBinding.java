package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * The root must be a RelativeLayout, and arrow, icon and title are all required children.
 */
public final class LayoutUsageDetailsParentBinding implements c_2 {
  @m0_2
  private final RelativeLayout root;

  @m0_2
  public final ImageView arrow;

  @m0_2
  public final ConfigurableAppCompatImageView icon;

  @m0_2
  public final ConfigurableTextView title;

  private LayoutUsageDetailsParentBinding(@m0_2 RelativeLayout root,
      @m0_2 ImageView arrow, @m0_2 ConfigurableAppCompatImageView icon,
      @m0_2 ConfigurableTextView title) {
    this.root = root;
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Checks run arrow, then icon, then title. If several are missing, the error names only the
   * first in this order.
   */
  @m0_2
  public static LayoutUsageDetailsParentBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.usage_details_parent_arrow;
      ImageView arrow = d_2.a(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.usage_details_parent_icon;
      ConfigurableAppCompatImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.usage_details_parent_title;
      ConfigurableTextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new LayoutUsageDetailsParentBinding((RelativeLayout) rootView, arrow, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @m0_2
  public static LayoutUsageDetailsParentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params from parent without
    // adding it. Adding happens below only on request.
    View root = inflater.inflate(R.layout.layout_usage_details_parent, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutUsageDetailsParentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
