/*
 * Binds item_store_title, whose root is itself a ConfigurableTextView, so the binding holds just
 * that view and makes no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemStoreTitleBinding implements ViewBinding {

  @NonNull
  private final ConfigurableTextView root;

  private ItemStoreTitleBinding(@NonNull ConfigurableTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTitleBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is this explicit null test, followed by the cast,
    // which throws ClassCastException if the root is not a ConfigurableTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStoreTitleBinding((ConfigurableTextView) rootView);
  }
}
