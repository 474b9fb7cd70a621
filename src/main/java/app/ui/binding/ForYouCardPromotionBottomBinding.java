/*
 * Binds a promotion card layout whose root is a CardView and exposes its description, image, label
 * and title as typed fields. bind resolves the four children in that order, each by id, and throws
 * NullPointerException with the resource name of the first one it cannot find, so a returned
 * binding never holds a null field. inflate and inflateAndAttach both create the card layout and
 * finish in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ForYouCardPromotionBottomBinding implements ViewBinding {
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

  private ForYouCardPromotionBottomBinding(@NonNull CardView root,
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
  public static ForYouCardPromotionBottomBinding bind(@NonNull View rootView) {
    // The generic ids description, image and label must be unique within this card's hierarchy,
    // because the lookup returns the first matching descendant.
    ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(R.id.description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableTextView label = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.label);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(R.id.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Unlike the other three ids, the title id comes from the com.google.firebase R class rather
    // than the app's own R. The layout's title view must carry that resource id for this lookup to
    // succeed.
    ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(com.google.firebase.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to CardView is checked only here, after all four children have been found.
    return new ForYouCardPromotionBottomBinding((CardView) rootView, description, image, label,
        title);
  }

  @NonNull
  public static ForYouCardPromotionBottomBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added to parent separately, below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_for_you_card_promotion_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouCardPromotionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
