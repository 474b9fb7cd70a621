/*
 * Binds a no-data usage screen rooted at a NestedScrollView that holds a title, subtitle,
 * description, icon, two buttons and a RecyclerView. inflate loads the layout and hands the root
 * to bind. bind looks up seven children in a fixed order and throws a NullPointerException with
 * the resource name of the first one missing. A completed binding therefore always holds non-null
 * references to every child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageNoDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * darkButton and lightButton share the ConfigurableButton type, so the two fields are told apart
   * only by the ids they were found under.
   */
  @NonNull
  public final ConfigurableButton darkButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConfigurableButton lightButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConfigurableTextView subtitle;

  @NonNull
  public final ConfigurableTextView title;

  private UsageNoDataBinding(@NonNull NestedScrollView root, @NonNull ConfigurableButton darkButton,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView icon,
      @NonNull ConfigurableButton lightButton, @NonNull RecyclerView recycler,
      @NonNull ConfigurableTextView subtitle, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.darkButton = darkButton;
    this.description = description;
    this.icon = icon;
    this.lightButton = lightButton;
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
  public static UsageNoDataBinding bind(@NonNull View view) {
    int id;
    // Lookups run in field order, so if both description and recycler are absent, the error names
    // description because it is checked earlier.
    missingId: {
      id = R.id.dark_button;
      ConfigurableButton darkButton = (ConfigurableButton) ViewBindings.findChildViewById(view, id);
      if (darkButton == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      // The icon and title ids are read from the Firebase library's R class, not the app's, so the
      // layout must give those views these same ids.
      id = com.google.firebase.R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.light_button;
      ConfigurableButton lightButton = (ConfigurableButton) ViewBindings.findChildViewById(view, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ConfigurableTextView subtitle = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView last, so passing bind a view of another type throws
      // ClassCastException even when every child is present.
      return new UsageNoDataBinding((NestedScrollView) view, darkButton, description, icon,
          lightButton, recycler, subtitle, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while attaching
    // stays under the control of attachToParent, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_nbw2_usage_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
