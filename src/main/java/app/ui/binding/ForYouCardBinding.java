/*
 * Binds a card layout holding an image and a title text view, made either by inflating the card
 * layout or by binding an existing card view. bind looks up each child by id in a fixed order and
 * builds the binding only if all of them are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ForYouCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConfigurableTextView title;

  private ForYouCardBinding(@NonNull CardView root, @NonNull AppCompatImageView image,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ForYouCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_you_card_gadget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id being searched, so the message names the first missing view.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id comes from a library's R class, not the app's, so the lookup matches whatever
      // integer that constant holds.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ForYouCardBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
