/*
 * Binds the preference_center_item_layout resource to typed fields: a RelativeLayout root whose
 * title, description, arrow and switch are found by id. inflate creates the tree and passes its
 * root to bind. bind also exposes the root a second time as container, and throws naming the first
 * missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceCenterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view as rootView, because bind assigns the root itself here rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LegalWebView description;

  @NonNull
  public final AppCompatImageView groupArrow;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final ConfigurableTextView title;

  private PreferenceCenterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LegalWebView description,
      @NonNull AppCompatImageView groupArrow, @NonNull SwitchCompat switchView,
      @NonNull ConfigurableTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.groupArrow = groupArrow;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the item's own root, which bind needs for container. With true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.preference_center_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCenterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup and sets no id, since this step cannot break out. A root that is
      // not a RelativeLayout throws ClassCastException here, before any child is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.preference_center_item_description;
      LegalWebView description = (LegalWebView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.preference_center_item_group_arrow;
      AppCompatImageView groupArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      // Lookups stop at the first null. If the description is absent, the switch is never searched
      // and the message names only preference_center_item_description.
      id = R.id.preference_center_item_switch;
      SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.preference_center_item_title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root argument and container are the same object, cast twice to RelativeLayout. The
      // second cast cannot fail once the first has succeeded.
      return new PreferenceCenterItemBinding((RelativeLayout) rootView, container, description,
          groupArrow, switchView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
