/*
 * Wraps the account detail item layout, a LinearLayout root with a title view and a text view, so
 * callers get typed view references instead of repeated lookups. Both inflate variants inflate the
 * layout and pass its root to bind, which finds and checks each child and then calls the private
 * constructor. All fields are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView accountDetailItemText;

  @NonNull
  public final ConfigurableTextView accountDetailItemTitle;

  private AccountDetailItemBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableTextView accountDetailItemText,
      @NonNull ConfigurableTextView accountDetailItemTitle) {
    this.root = root;
    this.accountDetailItemText = accountDetailItemText;
    this.accountDetailItemTitle = accountDetailItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; attaching
    // by hand afterwards keeps the returned view the layout's own root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailItemBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found; with the text present but the title absent, the message names the title id.
      id = R.id.account_detail_item_text;
      ConfigurableTextView accountDetailItemText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailItemText == null) {
        break missingId;
      }

      id = R.id.account_detail_item_title;
      ConfigurableTextView accountDetailItemTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailItemTitle == null) {
        break missingId;
      }

      return new AccountDetailItemBinding((LinearLayout) rootView, accountDetailItemText,
          accountDetailItemTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
