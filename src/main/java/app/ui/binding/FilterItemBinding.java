package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the checkbox, title and description of one item_filter_list row. Every field is set and
 * non-null once bind returns.
 */
public final class FilterItemBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout root;

  @b.m0_2
  public final CheckBox filterCheck;

  @b.m0_2
  public final ConfigurableTextView filterDescription;

  @b.m0_2
  public final ConfigurableTextView filterTitle;

  private FilterItemBinding(@b.m0_2 RelativeLayout root, @b.m0_2 CheckBox filterCheck,
      @b.m0_2 ConfigurableTextView filterDescription,
      @b.m0_2 ConfigurableTextView filterTitle) {
    this.root = root;
    this.filterCheck = filterCheck;
    this.filterDescription = filterDescription;
    this.filterTitle = filterTitle;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the layout params written on the root in the XML are not applied, because
   * LayoutInflater builds them only from a parent.
   */
  @b.m0_2
  public static FilterItemBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static FilterItemBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static FilterItemBinding bind(@b.m0_2 View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The first missing id in this order is the one named in the exception. Description is checked
    // before title.
    missingId: {
      id = R.id.filter_check;
      CheckBox filterCheck = (CheckBox) x0.d_2.a(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filter_description;
      ConfigurableTextView filterDescription = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (filterDescription == null) {
        break missingId;
      }

      id = R.id.filter_title;
      ConfigurableTextView filterTitle = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new FilterItemBinding((RelativeLayout) rootView, filterCheck, filterDescription,
          filterTitle);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
