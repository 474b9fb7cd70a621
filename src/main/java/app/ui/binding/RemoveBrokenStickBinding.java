package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the three required views of remove_broken_stick_layout. The root must be a RelativeLayout.
 */
public final class RemoveBrokenStickBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout root;

  @b.m0_2
  public final ImageView backButton;

  @b.m0_2
  public final TabLayout itemTabs;

  @b.m0_2
  public final ViewPager2 viewPager;

  private RemoveBrokenStickBinding(@b.m0_2 RelativeLayout root,
      @b.m0_2 ImageView backButton, @b.m0_2 TabLayout itemTabs,
      @b.m0_2 ViewPager2 viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.itemTabs = itemTabs;
    this.viewPager = viewPager;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static RemoveBrokenStickBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static RemoveBrokenStickBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given. Attaching is left to the flag
    // below, so a null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.remove_broken_stick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static RemoveBrokenStickBinding bind(@b.m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) x0.d_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.item_tabs;
      TabLayout itemTabs = (TabLayout) x0.d_2.a(rootView, id);
      if (itemTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) x0.d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new RemoveBrokenStickBinding((RelativeLayout) rootView, backButton, itemTabs,
          viewPager);
    }
    // getResourceName throws Resources.NotFoundException for an id it does not know, and that
    // exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
