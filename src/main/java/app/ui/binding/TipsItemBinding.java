package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the icon and title of one tips_item_layout row inside a RelativeLayout root.
 */
public final class TipsItemBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout root;

  @b.m0_2
  public final AppCompatImageView icon;

  @b.m0_2
  public final ConfigurableTextView title;

  private TipsItemBinding(@b.m0_2 RelativeLayout root, @b.m0_2 AppCompatImageView icon,
      @b.m0_2 ConfigurableTextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static TipsItemBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent still supplies layout params, then attaches only when asked. A
   * null parent requires attachToParent false.
   */
  @b.m0_2
  public static TipsItemBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static TipsItemBinding bind(@b.m0_2 View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // If both views are missing, only tips_item_icon is reported, because the icon is looked up
    // first.
    missingId: {
      id = R.id.tips_item_icon;
      AppCompatImageView icon = (AppCompatImageView) x0.d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tips_item_title;
      ConfigurableTextView title = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TipsItemBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
