/*
 * Binds item_for_you_card_how_to_use, a CardView holding a description, an image and a title.
 * inflate builds the tree and calls bind. bind requires all three children, stores them through
 * the private constructor, and throws NullPointerException naming the first missing ID otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemForYouCardHowToUseBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Called only by bind, once all three views are found.
   */
  private ItemForYouCardHowToUseBinding(@NonNull CardView root,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView image,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemForYouCardHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouCardHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root that bind casts; attaching
    // happens below.
    View root = inflater.inflate(R.layout.item_for_you_card_how_to_use, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouCardHowToUseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the child that was not found.
    missingId: {
      id = R.id.description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The title ID comes from com.google.firebase.R, not the app's R class; the lookup matches
      // whichever view in this card carries that ID value.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemForYouCardHowToUseBinding((CardView) rootView, description, image, title);
    }
    // Example: a card without the image view stops here with id set to R.id.image, and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
