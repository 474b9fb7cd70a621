package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_account_detail: a LinearLayout root with a title view and a text view, both
 * required.
 */
public final class AccountDetailItemBinding implements c_2 {
  @m0_2
  private final LinearLayout root;

  @m0_2
  public final ConfigurableTextView accountDetailItemText;

  @m0_2
  public final ConfigurableTextView accountDetailItemTitle;

  private AccountDetailItemBinding(@m0_2 LinearLayout root,
      @m0_2 ConfigurableTextView accountDetailItemText,
      @m0_2 ConfigurableTextView accountDetailItemTitle) {
    this.root = root;
    this.accountDetailItemText = accountDetailItemText;
    this.accountDetailItemTitle = accountDetailItemTitle;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @m0_2
  public static AccountDetailItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AccountDetailItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The manual addView keeps the returned view the item
    // itself, not the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AccountDetailItemBinding bind(@m0_2 View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.account_detail_item_text;
      ConfigurableTextView accountDetailItemText = (ConfigurableTextView) d_2.a(rootView, id);
      if (accountDetailItemText == null) {
        break missingId;
      }

      id = R.id.account_detail_item_title;
      ConfigurableTextView accountDetailItemTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (accountDetailItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AccountDetailItemBinding((LinearLayout) rootView, accountDetailItemText,
          accountDetailItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
