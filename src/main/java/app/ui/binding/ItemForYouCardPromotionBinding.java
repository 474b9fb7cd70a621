package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_for_you_card_promotion: a CardView root with description, image, label and
 * title, all required.
 */
public final class ItemForYouCardPromotionBinding implements c_2 {
  @m0_2
  private final CardView root;

  @m0_2
  public final ConfigurableTextView description;

  @m0_2
  public final AppCompatImageView image;

  @m0_2
  public final ConfigurableTextView label;

  @m0_2
  public final ConfigurableTextView title;

  private ItemForYouCardPromotionBinding(@m0_2 CardView root,
      @m0_2 ConfigurableTextView description, @m0_2 AppCompatImageView image,
      @m0_2 ConfigurableTextView label, @m0_2 ConfigurableTextView title) {
    this.root = root;
    this.description = description;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  @Override
  @m0_2
  public CardView getRoot() {
    return root;
  }

  @m0_2
  public static ItemForYouCardPromotionBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemForYouCardPromotionBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_you_card_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemForYouCardPromotionBinding bind(@m0_2 View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      ConfigurableTextView label = (ConfigurableTextView) d_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This id comes from com.google.firebase.R, not from the app's own R. The layout's title
      // view must carry the id this constant holds for the lookup to match.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be the CardView root. A different root class throws ClassCastException here.
      return new ItemForYouCardPromotionBinding((CardView) rootView, description, image, label,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
