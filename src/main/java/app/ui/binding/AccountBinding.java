/*
 * Gives typed access to the views of the fragment_account layout. Both inflate overloads end in
 * bind, which resolves each required child once and passes them to the private constructor, so
 * callers read final fields instead of searching the view tree again. The one-argument inflate
 * delegates with no parent. The three-argument inflate builds the view unattached, adds it to the
 * parent itself when asked, and then binds it. bind is the only route to the constructor: it
 * either returns a binding holding all seventeen child views, or it throws naming the first view
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.RoundImageView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class AccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * Like every public view field here, this is set once by the constructor and is never null,
   * because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final LinearLayout accountAdButton;

  @NonNull
  public final ConfigurableTextView accountAdButtonText;

  @NonNull
  public final ConfigurableTextView accountAdDescription;

  @NonNull
  public final RoundImageView accountAdImage;

  @NonNull
  public final ConfigurableTextView accountAdTitle;

  @NonNull
  public final ConfigurableTextView accountDetail;

  @NonNull
  public final ConfigurableTextView accountLogoutButton;

  /**
   * The lookup in bind assigns to this library image type, so the view in the layout must be an
   * instance of it; otherwise that assignment throws ClassCastException rather than reporting a
   * missing id.
   */
  @NonNull
  public final ConfigurableAppCompatImageView accountNotificationArrow;

  @NonNull
  public final RelativeLayout accountNotificationCell;

  @NonNull
  public final ConfigurableTextView accountNotificationCount;

  @NonNull
  public final ConfigurableAppCompatImageView accountNotificationIcon;

  @NonNull
  public final ConfigurableTextView accountUserEmail;

  @NonNull
  public final ConfigurableTextView accountUserName;

  @NonNull
  public final AppCompatImageView buddyArrow;

  @NonNull
  public final RelativeLayout buddyCell;

  @NonNull
  public final ConfigurableTextView buddyCount;

  @NonNull
  public final ConfigurableAppCompatImageView buddyIcon;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the order bind
   * looks them up, and the constructor only stores them.
   */
  private AccountBinding(@NonNull NestedScrollView root, @NonNull LinearLayout accountAdButton,
      @NonNull ConfigurableTextView accountAdButtonText,
      @NonNull ConfigurableTextView accountAdDescription, @NonNull RoundImageView accountAdImage,
      @NonNull ConfigurableTextView accountAdTitle, @NonNull ConfigurableTextView accountDetail,
      @NonNull ConfigurableTextView accountLogoutButton,
      @NonNull ConfigurableAppCompatImageView accountNotificationArrow,
      @NonNull RelativeLayout accountNotificationCell,
      @NonNull ConfigurableTextView accountNotificationCount,
      @NonNull ConfigurableAppCompatImageView accountNotificationIcon,
      @NonNull ConfigurableTextView accountUserEmail, @NonNull ConfigurableTextView accountUserName,
      @NonNull AppCompatImageView buddyArrow, @NonNull RelativeLayout buddyCell,
      @NonNull ConfigurableTextView buddyCount,
      @NonNull ConfigurableAppCompatImageView buddyIcon) {
    this.root = root;
    this.accountAdButton = accountAdButton;
    this.accountAdButtonText = accountAdButtonText;
    this.accountAdDescription = accountAdDescription;
    this.accountAdImage = accountAdImage;
    this.accountAdTitle = accountAdTitle;
    this.accountDetail = accountDetail;
    this.accountLogoutButton = accountLogoutButton;
    this.accountNotificationArrow = accountNotificationArrow;
    this.accountNotificationCell = accountNotificationCell;
    this.accountNotificationCount = accountNotificationCount;
    this.accountNotificationIcon = accountNotificationIcon;
    this.accountUserEmail = accountUserEmail;
    this.accountUserName = accountUserName;
    this.buddyArrow = buddyArrow;
    this.buddyCell = buddyCell;
    this.buddyCount = buddyCount;
    this.buddyIcon = buddyIcon;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, which is the layout's top view and
   * never one of its children.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * With no parent, the layout's root layout parameters cannot be resolved against a container,
   * and the view is left unattached.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When attaching,
    // LayoutInflater.inflate returns the parent rather than the new view, so the view is added by
    // hand below and the inflated layout itself reaches bind.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if account_ad_image is absent, the first three lookups pass and id ends as
      // R.id.account_ad_image.
      id = R.id.account_ad_button;
      LinearLayout accountAdButton = ViewBindings.findChildViewById(rootView, id);
      if (accountAdButton == null) {
        break missingId;
      }

      id = R.id.account_ad_button_text;
      ConfigurableTextView accountAdButtonText = ViewBindings.findChildViewById(rootView, id);
      if (accountAdButtonText == null) {
        break missingId;
      }

      id = R.id.account_ad_description;
      ConfigurableTextView accountAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountAdDescription == null) {
        break missingId;
      }

      id = R.id.account_ad_image;
      RoundImageView accountAdImage = ViewBindings.findChildViewById(rootView, id);
      if (accountAdImage == null) {
        break missingId;
      }

      id = R.id.account_ad_title;
      ConfigurableTextView accountAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountAdTitle == null) {
        break missingId;
      }

      id = R.id.account_detail;
      ConfigurableTextView accountDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountDetail == null) {
        break missingId;
      }

      id = R.id.account_logout_button;
      ConfigurableTextView accountLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoutButton == null) {
        break missingId;
      }

      id = R.id.account_notification_arrow;
      ConfigurableAppCompatImageView accountNotificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountNotificationArrow == null) {
        break missingId;
      }

      id = R.id.account_notification_cell;
      RelativeLayout accountNotificationCell = ViewBindings.findChildViewById(rootView, id);
      if (accountNotificationCell == null) {
        break missingId;
      }

      id = R.id.account_notification_count;
      ConfigurableTextView accountNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (accountNotificationCount == null) {
        break missingId;
      }

      id = R.id.account_notification_icon;
      ConfigurableAppCompatImageView accountNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountNotificationIcon == null) {
        break missingId;
      }

      id = R.id.account_user_email;
      ConfigurableTextView accountUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountUserEmail == null) {
        break missingId;
      }

      id = R.id.account_user_name;
      ConfigurableTextView accountUserName = ViewBindings.findChildViewById(rootView, id);
      if (accountUserName == null) {
        break missingId;
      }

      id = R.id.buddy_arrow;
      AppCompatImageView buddyArrow = ViewBindings.findChildViewById(rootView, id);
      if (buddyArrow == null) {
        break missingId;
      }

      id = R.id.buddy_cell;
      RelativeLayout buddyCell = ViewBindings.findChildViewById(rootView, id);
      if (buddyCell == null) {
        break missingId;
      }

      id = R.id.buddy_count;
      ConfigurableTextView buddyCount = ViewBindings.findChildViewById(rootView, id);
      if (buddyCount == null) {
        break missingId;
      }

      id = R.id.buddy_icon;
      ConfigurableAppCompatImageView buddyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buddyIcon == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast is checked last, so a root of
      // another type throws ClassCastException only after all children are found.
      return new AccountBinding((NestedScrollView) rootView, accountAdButton, accountAdButtonText,
          accountAdDescription, accountAdImage, accountAdTitle, accountDetail, accountLogoutButton,
          accountNotificationArrow, accountNotificationCell, accountNotificationCount,
          accountNotificationIcon, accountUserEmail, accountUserName, buddyArrow, buddyCell,
          buddyCount, buddyIcon);
    }
    // getResourceName turns the failing id into its full package:type/entry name, ending in
    // id/account_ad_image in the example above; an id unknown to these resources makes it throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps the promise that every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
