/*
 * Binds the views of a filter list row. inflate reads the item_filter_list layout and hands its
 * root to bind. bind resolves a check box, a description text and a title text by id and wraps
 * them in a holder of final fields. Callers read those public fields to fill in a row instead of
 * searching its tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class FilterItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final CheckBox filterCheck;

  @androidx.annotation.NonNull
  public final ConfigurableTextView filterDescription;

  @androidx.annotation.NonNull
  public final ConfigurableTextView filterTitle;

  private FilterItemBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull CheckBox filterCheck,
      @androidx.annotation.NonNull ConfigurableTextView filterDescription,
      @androidx.annotation.NonNull ConfigurableTextView filterTitle) {
    this.root = root;
    this.filterCheck = filterCheck;
    this.filterDescription = filterDescription;
    this.filterTitle = filterTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the row's layout params stay unset
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FilterItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run as check, description, title. A miss at any step jumps past the return to the
    // throw, with id still naming the view that was absent.
    missingId: {
      id = R.id.filter_check;
      CheckBox filterCheck = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filter_description;
      ConfigurableTextView filterDescription = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterDescription == null) {
        break missingId;
      }

      id = R.id.filter_title;
      ConfigurableTextView filterTitle = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FilterItemBinding((RelativeLayout) rootView, filterCheck, filterDescription,
          filterTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
