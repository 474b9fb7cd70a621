package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_nbw2_account_legal. It holds only an arrow icon and a title under a
 * RelativeLayout root.
 */
public final class AccountLegalItemBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final ConfigurableAppCompatImageView arrowIcon;

  @m0_2
  public final ConfigurableTextView titleText;

  private AccountLegalItemBinding(@m0_2 RelativeLayout rootView,
      @m0_2 ConfigurableAppCompatImageView arrowIcon, @m0_2 ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static AccountLegalItemBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params.
    // Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AccountLegalItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nbw2_account_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AccountLegalItemBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ConfigurableAppCompatImageView arrowIcon = (ConfigurableAppCompatImageView) d_2.a(rootView, R.id.arrow_image);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) d_2.a(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // are found.
      return new AccountLegalItemBinding((RelativeLayout) rootView, arrowIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
