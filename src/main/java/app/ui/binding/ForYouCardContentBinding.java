/*
 * Binds five child views of a card layout rooted in a CardView: a ConstraintLayout container, an
 * image, a label, a title and a description. inflate loads R.layout.item_for_you_card_content and
 * passes the root to bind. bind looks up the five children and constructs the binding only when
 * all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ForYouCardContentBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * container is a child found by ID and is a separate view from the CardView root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConfigurableTextView label;

  @NonNull
  public final ConfigurableTextView title;

  private ForYouCardContentBinding(@NonNull CardView root, @NonNull ConstraintLayout container,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView image,
      @NonNull ConfigurableTextView label, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.container = container;
    this.description = description;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ForYouCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_you_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouCardContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Short IDs such as container and image are searched for only under this root. If the
      // subtree held two views with one ID, the first match found in child order would be bound.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      ConfigurableTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The title ID comes from the Firebase library's R class rather than the app's, so the
      // layout's title view must carry that same ID value for the lookup to succeed.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ForYouCardContentBinding((CardView) rootView, container, description, image, label,
          title);
    }
    // Reaching this line means one of the five lookups failed; the resource name of that ID is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
