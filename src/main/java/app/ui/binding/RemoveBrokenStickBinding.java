/*
 * Binds the back button, tab strip and pager of the remove_broken_stick_layout layout, under a
 * RelativeLayout root, to public final fields. inflate builds that tree and passes its root to
 * bind, which either throws with the first absent view's resource name or returns the filled
 * holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;

public final class RemoveBrokenStickBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final ImageView backButton;

  @androidx.annotation.NonNull
  public final TabLayout itemTabs;

  /**
   * Only the reference is held; nothing here attaches an adapter or links the pager to itemTabs.
   */
  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  private RemoveBrokenStickBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull ImageView backButton, @androidx.annotation.NonNull TabLayout itemTabs,
      @androidx.annotation.NonNull ViewPager2 viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.itemTabs = itemTabs;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static RemoveBrokenStickBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RemoveBrokenStickBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.remove_broken_stick_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RemoveBrokenStickBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Example: if view_pager is absent, back_button and item_tabs pass, id ends as
    // R.id.view_pager, and the break reaches the throw below.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.item_tabs;
      TabLayout itemTabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new RemoveBrokenStickBinding((RelativeLayout) rootView, backButton, itemTabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
