/*
 * Wraps the item_auto_delivery_order_additional_information layout, whose only view is a
 * ConfigurableTextView. Because the root itself is the information text, bind makes no id lookups:
 * it casts rootView and stores it twice. getRoot and informationText therefore return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemIxnoTorInfoBinding implements ViewBinding {
  @NonNull
  public final ConfigurableTextView informationText;

  /**
   * Same object as informationText; both come from one cast of rootView.
   */
  @NonNull
  private final ConfigurableTextView root;

  private ItemIxnoTorInfoBinding(@NonNull final ConfigurableTextView root,
      @NonNull final ConfigurableTextView informationText) {
    this.root = root;
    this.informationText = informationText;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemIxnoTorInfoBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails here with the message "rootView" rather than
    // later at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made. Any view that is not a ConfigurableTextView throws
    // ClassCastException here.
    ConfigurableTextView informationText = (ConfigurableTextView) rootView;
    return new ItemIxnoTorInfoBinding((ConfigurableTextView) rootView, informationText);
  }

  @NonNull
  public static ItemIxnoTorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters; addView below attaches it when asked and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_delivery_order_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIxnoTorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
