/*
 * Wraps an in-app notification row rooted in a LinearLayout, giving typed access to its close
 * icon, image, description and next icon. inflate loads R.layout.in_app_notification_layout and
 * hands the root to bind, which looks up those four children by ID. The container field is not
 * looked up: bind takes it from the root itself, so container and getRoot() return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class InAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConfigurableTextView descriptionView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView nextIcon;

  /**
   * This is the same instance as root, kept as its own field under the container name.
   */
  @NonNull
  public final LinearLayout container;

  private InAppNotificationBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView closeIcon, @NonNull ConfigurableTextView descriptionView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView nextIcon,
      @NonNull LinearLayout container) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.nextIcon = nextIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.notification_description_view;
      ConfigurableTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.notification_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.notification_next_icon;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // Taken from rootView itself rather than found by ID, so it needs no missing-view check. A
      // root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // Root and container receive the same LinearLayout, so changes made through either field
      // affect the one view.
      return new InAppNotificationBinding((LinearLayout) rootView, closeIcon, descriptionView,
          imageView, nextIcon, container);
    }
    // Only the four looked-up views can lead here. For example, a missing next icon yields a
    // message ending in id/notification_next_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
