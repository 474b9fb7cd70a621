/*
 * Wraps the store info item layout, a RelativeLayout with an icon and a text, in typed final
 * fields. inflate creates the layout and calls bind, which finds store_info_icon and then
 * store_info_text under the given root. It builds the holder only if both exist, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class StoreInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView storeInfoIcon;

  @NonNull
  public final ConfigurableTextView storeInfoText;

  /**
   * Private; only bind calls it, after both child views have been found non-null.
   */
  private StoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView storeInfoIcon, @NonNull ConfigurableTextView storeInfoText) {
    this.rootView = rootView;
    this.storeInfoIcon = storeInfoIcon;
    this.storeInfoText = storeInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the RelativeLayout root, not the parent. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.store_info_icon;
      AppCompatImageView storeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoIcon == null) {
        break missingId;
      }

      id = R.id.store_info_text;
      ConfigurableTextView storeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoText == null) {
        break missingId;
      }

      return new StoreInfoBinding((RelativeLayout) rootView, storeInfoIcon, storeInfoText);
    }
    // For example, with the icon present but store_info_text absent, id holds R.id.store_info_text
    // here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
