package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the divider, icon and title of one item_simple_iconed row. The divider is a
 * ConfigurableAppCompatImageView, and the layout must match that type or the cast fails.
 */
public final class IconedItemBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout root;

  @b.m0_2
  public final ConfigurableAppCompatImageView divider;

  @b.m0_2
  public final AppCompatImageView icon;

  @b.m0_2
  public final ConfigurableTextView title;

  private IconedItemBinding(@b.m0_2 RelativeLayout root,
      @b.m0_2 ConfigurableAppCompatImageView divider, @b.m0_2 AppCompatImageView icon,
      @b.m0_2 ConfigurableTextView title) {
    this.root = root;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static IconedItemBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself, so the binding's root is the
   * inflated view, never the parent.
   */
  @b.m0_2
  public static IconedItemBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_iconed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static IconedItemBinding bind(@b.m0_2 View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Every lookup must succeed before construction. The first null ends the block with id still
    // naming that view.
    missingId: {
      id = R.id.iconed_list_item_divider;
      ConfigurableAppCompatImageView divider =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconed_list_item_icon;
      AppCompatImageView icon = (AppCompatImageView) x0.d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconed_list_item_title;
      ConfigurableTextView title = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IconedItemBinding((RelativeLayout) rootView, divider, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
