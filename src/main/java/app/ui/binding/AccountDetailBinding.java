/*
 * Holds an inflated account-detail layout: a root ScrollView and four required child views, an
 * image view, a text view, a RecyclerView and a Toolbar. inflate and inflateAttached inflate the
 * layout and pass its root to bind. bind looks up each child by ID and builds the instance only
 * when all four are found. The first child it cannot find makes it throw, so a returned binding
 * never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/** View binding for the fragment_account_detail layout. */
public final class AccountDetailBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the root it is given to ScrollView, so a layout with any
   * other root type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfigurableAppCompatImageView accountDetailBack;

  @NonNull
  public final ConfigurableTextView accountDetailEdit;

  @NonNull
  public final RecyclerView accountDetailList;

  @NonNull
  public final Toolbar accountToolbar;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private AccountDetailBinding(@NonNull ScrollView rootView,
      @NonNull ConfigurableAppCompatImageView accountDetailBack,
      @NonNull ConfigurableTextView accountDetailEdit,
      @NonNull RecyclerView accountDetailList, @NonNull Toolbar accountToolbar) {
    this.rootView = rootView;
    this.accountDetailBack = accountDetailBack;
    this.accountDetailEdit = accountDetailEdit;
    this.accountDetailList = accountDetailList;
    this.accountToolbar = accountToolbar;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. At that point id still holds the ID that failed.
    missingId: {
      id = R.id.account_detail_back;
      ConfigurableAppCompatImageView accountDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailBack == null) {
        break missingId;
      }

      id = R.id.account_detail_edit;
      ConfigurableTextView accountDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailEdit == null) {
        break missingId;
      }

      id = R.id.account_detail_list;
      RecyclerView accountDetailList = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailList == null) {
        break missingId;
      }

      id = R.id.account_toolbar;
      Toolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      return new AccountDetailBinding((ScrollView) rootView, accountDetailBack, accountDetailEdit,
          accountDetailList, accountToolbar);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root. The view is then attached at most once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to size the root against, and nothing is
    // attached.
    return inflateAttached(inflater, null, false);
  }
}
