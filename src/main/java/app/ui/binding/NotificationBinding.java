/*
 * Binds the in_app_extended_notification_layout layout. inflate builds it and bind resolves a
 * close button, a description, an icon and a title, then returns a holder of final references. The
 * root LinearLayout is exposed both through getRoot and as the public container field. A missing
 * child makes bind throw a NullPointerException naming that child instead of returning a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NotificationBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * An image view rather than a button type; this class sets no click listener on it.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView closeButton;

  @androidx.annotation.NonNull
  public final ConfigurableTextView description;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  /**
   * The same object as root, cast again from rootView in bind rather than found as a child.
   */
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  private NotificationBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull AppCompatImageView closeButton,
      @androidx.annotation.NonNull ConfigurableTextView description, @androidx.annotation.NonNull AppCompatImageView icon,
      @androidx.annotation.NonNull LinearLayout container, @androidx.annotation.NonNull ConfigurableTextView title) {
    this.root = root;
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static NotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.in_app_extended_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NotificationBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run close button, description, icon, title. The first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The icon and title ids below are taken from the Firebase library's R class. Lookup uses
      // only their integer values, so the layout's views must carry the ids these resolve to.
      id = com.google.firebase.R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs before the title lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when title is also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationBinding((LinearLayout) rootView, closeButton, description, icon,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
