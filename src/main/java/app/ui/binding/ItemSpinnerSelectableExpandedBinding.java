/*
 * Binds item_spinner_selectable_expanded, a RelativeLayout holding an icon and a title. inflate
 * creates the tree and passes its root to bind. bind looks up both children in order and builds
 * the binding only when both exist; otherwise it throws NullPointerException naming the absent ID.
 * getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerSelectableExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView selectableIcon;

  @NonNull
  public final ConfigurableTextView selectableTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemSpinnerSelectableExpandedBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableAppCompatImageView selectableIcon,
      @NonNull ConfigurableTextView selectableTitle) {
    this.root = root;
    this.selectableIcon = selectableIcon;
    this.selectableTitle = selectableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpinnerSelectableExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSelectableExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, which bind needs; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.item_spinner_selectable_expanded, parent, false);
    // A true flag with a null parent would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSelectableExpandedBinding bind(@NonNull View rootView) {
    int id;
    // If spinner_selectable_icon is missing, the block exits at once and the title is never looked
    // up.
    missingId: {
      id = R.id.spinner_selectable_icon;
      ConfigurableAppCompatImageView selectableIcon = ViewBindings.findChildViewById(rootView, R.id.spinner_selectable_icon);
      if (selectableIcon == null) {
        break missingId;
      }

      id = R.id.spinner_selectable_title;
      ConfigurableTextView selectableTitle = ViewBindings.findChildViewById(rootView, R.id.spinner_selectable_title);
      if (selectableTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemSpinnerSelectableExpandedBinding((RelativeLayout) rootView, selectableIcon,
          selectableTitle);
    }
    // Turns the numeric ID into its resource name, such as one ending in
    // id/spinner_selectable_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
