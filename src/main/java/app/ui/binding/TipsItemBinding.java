/*
 * Binds a tips row from tips_item_layout: bind finds an icon and a title inside the RelativeLayout
 * root and returns a holder of final references. Both inflate forms end in bind, so every path
 * performs the same two checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class TipsItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  private TipsItemBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull AppCompatImageView icon,
      @androidx.annotation.NonNull ConfigurableTextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TipsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row has no parent params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TipsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tips_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TipsItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Icon is checked first, so a row lacking both views reports tips_item_icon.
    missingId: {
      id = R.id.tips_item_icon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tips_item_title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new TipsItemBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
