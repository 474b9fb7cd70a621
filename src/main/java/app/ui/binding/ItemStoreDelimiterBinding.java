/*
 * Binds the store delimiter layout, whose root is a single image view with no children to look up.
 * bind checks only that the root is non-null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;

public final class ItemStoreDelimiterBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView root;

  private ItemStoreDelimiterBinding(@NonNull AppCompatImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemStoreDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_delimiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDelimiterBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and a null would cast
    // successfully; this check keeps a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatImageView.
    return new ItemStoreDelimiterBinding((AppCompatImageView) rootView);
  }
}
