/*
 * Binds a snackbar layout whose root LinearLayout holds a notification text and an action text.
 * bind looks up the two texts by id and reuses the root itself as the container field, so both
 * inflate paths and direct bind calls give the same shape.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class InAppSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView actionButtonText;

  @NonNull
  public final ConfigurableTextView notificationText;

  /**
   * Same object as the root; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout container;

  private InAppSnackbarBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableTextView actionButtonText,
      @NonNull ConfigurableTextView notificationText, @NonNull LinearLayout container) {
    this.root = root;
    this.actionButtonText = actionButtonText;
    this.notificationText = notificationText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InAppSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_snakbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppSnackbarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Only the two text views are searched; a missing one stops the block with id naming it, so
      // if action_button_text is absent, notification_text is never checked.
      id = R.id.action_button_text;
      ConfigurableTextView actionButtonText = ViewBindings.findChildViewById(view, id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.notification_text;
      ConfigurableTextView notificationText = ViewBindings.findChildViewById(view, id);
      if (notificationText == null) {
        break missingId;
      }

      // The container is the root because findChildViewById only searches below the root and could
      // not return it; a root that is not a LinearLayout fails this cast.
      LinearLayout container = (LinearLayout) view;

      return new InAppSnackbarBinding((LinearLayout) view, actionButtonText, notificationText,
          container);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
