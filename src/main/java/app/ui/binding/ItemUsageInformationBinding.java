/*
 * Binds an information item laid out in a NestedScrollView: title, subtitle and description texts,
 * an icon, a recycler and two buttons. inflate builds item_usage_information and passes the root
 * to bind. bind checks the seven children in turn and throws with the name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsageInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableButton button;

  /**
   * Looked up under button_2; the field name drops the underscore.
   */
  @NonNull
  public final ConfigurableButton button2;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConfigurableTextView subtitle;

  @NonNull
  public final ConfigurableTextView title;

  private ItemUsageInformationBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableButton button, @NonNull ConfigurableButton button2,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView recycler, @NonNull ConfigurableTextView subtitle,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.button = button;
    this.button2 = button2;
    this.description = description;
    this.icon = icon;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ItemUsageInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ConfigurableButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_2;
      ConfigurableButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This id, like the title's below, comes from a library R class rather than the app's own,
      // so the layout must use those exact ids for the lookups to succeed.
      id = com.google.firebase.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ConfigurableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      // Assigned to ConfigurableTextView, so the view found under the library title id must be of
      // that class or the assignment throws ClassCastException.
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new ItemUsageInformationBinding((NestedScrollView) rootView, button, button2,
          description, icon, recycler, subtitle, title);
    }
    // Names the first of the seven ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUsageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.item_usage_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root has no layout parameters from its XML attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }
}
