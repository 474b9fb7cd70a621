/*
 * Binds a simple list row layout, exposing a divider image and a title text under a RelativeLayout
 * root. inflate inflates the layout and delegates to bind. bind looks up the divider first and
 * then the title, and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Both child fields are final and non-null, because bind throws before construction if either
 * lookup fails.
 */
public final class SimpleListedItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView divider;

  @NonNull
  public final ConfigurableTextView title;

  private SimpleListedItemContentBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableAppCompatImageView divider, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleListedItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListedItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_listed_item_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListedItemContentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error
    int id;
    // Breaking out of this block with id set to the failing lookup is how the method reaches the
    // throw. A normal path returns from inside the block.
    missingId: {
      id = R.id.simple_listed_item_divider;
      ConfigurableAppCompatImageView divider = ViewBindings.findChildViewById(rootView, R.id.simple_listed_item_divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.simple_listed_item_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, R.id.simple_listed_item_title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Binding any other view type throws here.
      return new SimpleListedItemContentBinding((RelativeLayout) rootView, divider, title);
    }
    // If both views are missing, only the divider is reported, because it is checked first. The
    // message reads "Missing required view with ID: <package>:id/simple_listed_item_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
