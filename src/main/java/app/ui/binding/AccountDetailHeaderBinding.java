/*
 * Wraps the inflated account detail header layout, whose root is itself a ConfigurableTextView,
 * and gives typed access to that view through getRoot. Callers either create the layout through
 * inflate or inflateAndAttach, which both end in bind, or pass an already inflated view straight
 * to bind.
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

public final class AccountDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConfigurableTextView root;

  private AccountDetailHeaderBinding(@NonNull ConfigurableTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static AccountDetailHeaderBinding bind(@NonNull View rootView) {
    // A null view fails fast here with a message naming the argument. A non-null view that is not
    // a ConfigurableTextView fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AccountDetailHeaderBinding((ConfigurableTextView) rootView);
  }

  @NonNull
  public static AccountDetailHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
