/*
 * Binds R.layout.layout_store_filters_pager_item, whose root is itself a RecyclerView and which
 * has no children looked up by id. bind therefore only checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

/**
 * LayoutBinding for R.layout.layout_store_filters_pager_item
 *
 */
public final class StoreFiltersPagerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  private StoreFiltersPagerItemBinding(@NonNull RecyclerView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static StoreFiltersPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when asked; parent must then be non-null.
   */
  @NonNull
  public static StoreFiltersPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_filters_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFiltersPagerItemBinding bind(@NonNull View rootView) {
    // The only check here: with no child ids to report, a null root gets its own
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any RecyclerView passes; a view of another class throws ClassCastException.
    return new StoreFiltersPagerItemBinding((RecyclerView) rootView);
  }
}
