/*
 * Binds R.layout.item_store_payments, whose root is a GridLayout; no child views are exposed, so
 * the binding holds only the root that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

/**
 * LayoutBinding for R.layout.item_store_payments
 *
 */
public final class StorePaymentsItemBinding implements ViewBinding {
  /**
   * The class's only state; the grid's cells are not referenced here.
   */
  @NonNull
  private final GridLayout root;

  private StorePaymentsItemBinding(@NonNull GridLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return root;
  }

  @NonNull
  public static StorePaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when asked; parent must then be non-null.
   */
  @NonNull
  public static StorePaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePaymentsItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id checks other bindings use, since there
    // are no ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not an android.widget.GridLayout.
    return new StorePaymentsItemBinding((GridLayout) rootView);
  }
}
