/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout holding two text
 * views and one view kept as a plain View. Both inflate methods create the layout and pass its
 * root to bind, which finds the three children by id and builds the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigurableTextView countText;

  @NonNull
  public final ConfigurableTextView nameText;

  /**
   * Typed as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View flagIcon;

  private StoreFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableTextView countText, @NonNull ConfigurableTextView nameText,
      @NonNull View flagIcon) {
    this.rootView = rootView;
    this.countText = countText;
    this.nameText = nameText;
    this.flagIcon = flagIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_store_filter_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFilterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_item_count_text;
      ConfigurableTextView countText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.filter_item_count_text);
      if (countText == null) {
        break missingId;
      }

      id = R.id.filters_item_filter_name_text;
      ConfigurableTextView nameText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.filters_item_filter_name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.filters_item_flag_icon;
      // No cast here, so this lookup can fail only by not finding the id, unlike the two casts
      // above.
      View flagIcon = ViewBindings.findChildViewById(rootView, R.id.filters_item_flag_icon);
      if (flagIcon == null) {
        break missingId;
      }

      return new StoreFilterItemBinding((RelativeLayout) rootView, countText, nameText, flagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
