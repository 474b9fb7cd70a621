package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m0_2;
import b.o0_2;

import com.brarera.iqos.main.fragments.notifications.NotificationInboxSmallView;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;

/**
 * The whole item is the NotificationInboxSmallView root; no child views are looked up.
 */
public final class NotificationInboxItemBinding2 implements c_2 {
  @m0_2
  private final NotificationInboxSmallView rootView;

  private NotificationInboxItemBinding2(@m0_2 NotificationInboxSmallView rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public NotificationInboxSmallView getRoot() {
    return rootView;
  }

  @m0_2
  public static NotificationInboxItemBinding2 inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static NotificationInboxItemBinding2 inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NotificationInboxItemBinding2 bind(@m0_2 View rootView) {
    // Without this check a null root would be stored and fail only on later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new NotificationInboxItemBinding2((NotificationInboxSmallView) rootView);
  }
}
