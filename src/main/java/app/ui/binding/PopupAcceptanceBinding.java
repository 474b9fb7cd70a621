/*
 * Binds the simple acceptance popup, a ConstraintLayout root with four ConfigurableTextViews:
 * title, description, positiveButton and negativeButton. inflate builds the tree, and bind
 * resolves the four ids before the private constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class PopupAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView description;

  /**
   * Typed as ConfigurableTextView rather than a Button, so the layout must declare a view of that
   * type under negative_button.
   */
  @NonNull
  public final ConfigurableTextView negativeButton;

  @NonNull
  public final ConfigurableTextView positiveButton;

  @NonNull
  public final ConfigurableTextView title;

  private PopupAcceptanceBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView description, @NonNull ConfigurableTextView negativeButton,
      @NonNull ConfigurableTextView positiveButton, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.description = description;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root; parent only supplies layout params, and attaching happens
    // below if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_simple_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAcceptanceBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // The order is description, negative, positive, then title. A missing description stops the
    // search at once, so the message names description even if others are also absent.
    missingId: {
    id = R.id.description;
    ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
      break missingId;
    }

    id = R.id.negative_button;
    ConfigurableTextView negativeButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.negative_button);
    if (negativeButton == null) {
      break missingId;
    }

    id = R.id.positive_button;
    ConfigurableTextView positiveButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.positive_button);
    if (positiveButton == null) {
      break missingId;
    }

    // The title id is read from the Firebase library's R class instead of the app's R, so the
    // layout's title view must carry the id value that constant holds.
    id = com.google.firebase.R.id.title;
    ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
    if (title == null) {
      break missingId;
    }

    // The popup layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new PopupAcceptanceBinding((ConstraintLayout) rootView, description, negativeButton,
        positiveButton, title);
    }
    // Only the first failed lookup is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
