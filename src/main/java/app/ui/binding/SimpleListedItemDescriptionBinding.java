/*
 * Wraps a layout whose root is itself a single ConfigurableTextView, so bind looks up no children
 * and the binding holds only that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;

public final class SimpleListedItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConfigurableTextView root;

  private SimpleListedItemDescriptionBinding(@NonNull ConfigurableTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static SimpleListedItemDescriptionBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, but a null is still checked at runtime so it fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConfigurableTextView; any other view type throws
    // ClassCastException.
    return new SimpleListedItemDescriptionBinding((ConfigurableTextView) rootView);
  }

  @NonNull
  public static SimpleListedItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this text view and not parent.
    View root = inflater.inflate(R.layout.simple_listed_item_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListedItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the text view has no layout parameters from its XML attributes
    // until it is added.
    return inflate(inflater, null, false);
  }
}
