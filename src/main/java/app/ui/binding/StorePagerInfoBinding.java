package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_store_pager_info with a CardView root. All six children are required.
 */
public final class StorePagerInfoBinding implements c_2 {
  @m0_2
  private final CardView rootView;

  @m0_2
  public final ConfigurableTextView addressText;

  @m0_2
  public final ConfigurableTextView distanceText;

  @m0_2
  public final LinearLayout directionButtonContainer;

  @m0_2
  public final AppCompatImageView iconImage;

  @m0_2
  public final ConfigurableTextView nameText;

  @m0_2
  public final ConfigurableTextView statusText;

  private StorePagerInfoBinding(@m0_2 CardView rootView,
      @m0_2 ConfigurableTextView addressText, @m0_2 ConfigurableTextView distanceText,
      @m0_2 LinearLayout directionButtonContainer, @m0_2 AppCompatImageView iconImage,
      @m0_2 ConfigurableTextView nameText, @m0_2 ConfigurableTextView statusText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.directionButtonContainer = directionButtonContainer;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @m0_2
  public CardView getRoot() {
    return rootView;
  }

  @m0_2
  public static StorePagerInfoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static StorePagerInfoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately below so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.item_store_pager_info, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static StorePagerInfoBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. The first id that comes back null is the one named in the
      // exception, even if later ones are missing too.
      id = R.id.item_store_address;
      ConfigurableTextView addressText = (ConfigurableTextView) d_2.a(rootView, R.id.item_store_address);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.item_store_distance;
      ConfigurableTextView distanceText = (ConfigurableTextView) d_2.a(rootView, R.id.item_store_distance);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button_container;
      // The container is cast to LinearLayout. Changing its type in the layout makes this throw
      // ClassCastException rather than the missing-view error.
      LinearLayout directionButtonContainer = (LinearLayout) d_2.a(rootView, R.id.item_store_get_direction_small_button_container);
      if (directionButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_store_icon;
      AppCompatImageView iconImage = (AppCompatImageView) d_2.a(rootView, R.id.item_store_icon);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      ConfigurableTextView nameText = (ConfigurableTextView) d_2.a(rootView, R.id.item_store_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_store_status;
      ConfigurableTextView statusText = (ConfigurableTextView) d_2.a(rootView, R.id.item_store_status);
      if (statusText == null) {
        break missingId;
      }

      // The CardView cast runs only after all six children are found.
      return new StorePagerInfoBinding((CardView) rootView, addressText, distanceText,
          directionButtonContainer, iconImage, nameText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
