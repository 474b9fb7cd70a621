/*
 * Binds a simple list row made of a divider image, an icon and a title. inflate builds the row
 * from item_simple_iconed, and bind fetches the three children by id. If one is absent, bind fails
 * at once with the missing id's name. The fields are final, so a binding always refers to the
 * views of one inflated row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class IconedItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Typed as the configurable image subclass, so bind's cast throws ClassCastException if the
   * layout puts a different view type under this id.
   */
  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView divider;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  private IconedItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView divider, @androidx.annotation.NonNull AppCompatImageView icon,
      @androidx.annotation.NonNull ConfigurableTextView title) {
    this.root = root;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static IconedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IconedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_iconed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IconedItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run divider, icon, title. The first null breaks to the throw with id left at that
    // view, so later views are never searched.
    missingId: {
      id = R.id.iconed_list_item_divider;
      ConfigurableAppCompatImageView divider =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconed_list_item_icon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconed_list_item_title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new IconedItemBinding((RelativeLayout) rootView, divider, icon, title);
    }
    // Reached only through a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
