/*
 * Binds a notification inbox item whose root is itself a NotificationInboxSmallView, so no child
 * lookups are needed and the binding just holds that root. Inflation goes through bind, which
 * rejects a null root and casts the root to that view type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.notifications.NotificationInboxSmallView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationInboxItemBinding2 implements ViewBinding {
  @NonNull
  private final NotificationInboxSmallView rootView;

  private NotificationInboxItemBinding2(@NonNull NotificationInboxSmallView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the custom view type rather than View, so callers can use its own methods without
   * casting.
   */
  @Override
  @NonNull
  public NotificationInboxSmallView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInboxItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInboxItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInboxItemBinding2 bind(@NonNull View rootView) {
    // Runtime guard for the non-null contract, since this binding performs no child lookup that
    // would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException; the null check above is
    // the only other failure path.
    return new NotificationInboxItemBinding2((NotificationInboxSmallView) rootView);
  }
}
