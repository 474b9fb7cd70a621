/*
 * Wraps the usage selection item layout, whose root is a single ConfigurableTextView with no
 * looked-up children. inflate and inflateAndAttach create the layout and end in bind, which checks
 * for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConfigurableTextView root;

  private UsageSelectionItemBinding(@NonNull ConfigurableTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static UsageSelectionItemBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView before the cast is
    // reached. A view of the wrong type gets past this check and fails at the cast with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UsageSelectionItemBinding((ConfigurableTextView) rootView);
  }

  @NonNull
  public static UsageSelectionItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_selection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
