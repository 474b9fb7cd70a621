/*
 * Binds one parent row of the usage details: a RelativeLayout root holding an icon, a title and an
 * arrow image. bind resolves the three children by their usage_details_parent_ ids and throws
 * naming the first one absent. inflate builds layout_usage_details_parent and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUsageDetailsParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrow;

  /**
   * Its class differs from arrow's ImageView, so a layout must use the matching view class for
   * each id or the lookup assignment throws.
   */
  @NonNull
  public final ConfigurableAppCompatImageView icon;

  @NonNull
  public final ConfigurableTextView title;

  private LayoutUsageDetailsParentBinding(@NonNull RelativeLayout root,
      @NonNull ImageView arrow, @NonNull ConfigurableAppCompatImageView icon,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUsageDetailsParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up before icon and title, so a layout missing all three reports the arrow id.
      id = R.id.usage_details_parent_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.usage_details_parent_icon;
      ConfigurableAppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.usage_details_parent_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new LayoutUsageDetailsParentBinding((RelativeLayout) rootView, arrow, icon, title);
    }
    // Reached only by a break, with id set to the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUsageDetailsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_usage_details_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsageDetailsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; placing the row is left to the caller.
    return inflate(inflater, null, false);
  }
}
