/*
 * Binds the promotion card item layout, whose CardView root holds a description, an image, a label
 * and a title. inflate inflates the layout, optionally adds it to parent, and passes the root to
 * bind. bind checks the four children in the order description, image, label, title, and builds
 * the binding only when all of them are found. Otherwise the id of the first missing one is turned
 * into a resource name and thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemForYouCardPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConfigurableTextView label;

  @NonNull
  public final ConfigurableTextView title;

  private ItemForYouCardPromotionBinding(@NonNull CardView root,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView image,
      @NonNull ConfigurableTextView label, @NonNull ConfigurableTextView title) {
    this.root = root;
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
  public static ItemForYouCardPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the card detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouCardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.item_for_you_card_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouCardPromotionBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id records the view being looked up so that the code after the block knows which one was
      // missing.
      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      ConfigurableTextView label = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This id constant comes from the library's R class rather than the app's R, so the lookup
      // and any error message use whatever id value that class defines.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a CardView.
      return new ItemForYouCardPromotionBinding((CardView) rootView, description, image, label,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
