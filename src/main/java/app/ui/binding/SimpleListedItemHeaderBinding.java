/*
 * Binds a layout whose root is itself a ConfigurableTextView, so there are no child lookups. bind
 * only checks for null and casts the root, and the inflate overloads inflate the layout and pass
 * its root to bind.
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

public final class SimpleListedItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConfigurableTextView rootView;

  private SimpleListedItemHeaderBinding(@NonNull ConfigurableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListedItemHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a holder whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new SimpleListedItemHeaderBinding((ConfigurableTextView) rootView);
  }

  @NonNull
  public static SimpleListedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_listed_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SimpleListedItemHeaderBinding.bind(root);
  }

  @NonNull
  public static SimpleListedItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
