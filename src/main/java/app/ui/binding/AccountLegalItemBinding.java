/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout holding an image
 * view and a text view. Both inflate methods create the layout and pass its root to bind, which
 * finds each required child by id, casts it and stores it, or throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountLegalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigurableAppCompatImageView arrowIcon;

  @NonNull
  public final ConfigurableTextView titleText;

  private AccountLegalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableAppCompatImageView arrowIcon, @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLegalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLegalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_nbw2_account_legal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLegalItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ConfigurableAppCompatImageView arrowIcon = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_image);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new AccountLegalItemBinding((RelativeLayout) rootView, arrowIcon, titleText);
    }
    // If both views are absent, the message names arrow_image, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
