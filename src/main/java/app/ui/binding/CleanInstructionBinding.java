package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * The root is a RelativeLayout, and all six children are required.
 */
public final class CleanInstructionBinding implements c_2 {
  @m0_2
  private final RelativeLayout root;

  @m0_2
  public final ConfigurableAppCompatImageView backButton;

  @m0_2
  public final LinearLayout bottomContainer;

  @m0_2
  public final ConfigurableButton finishButton;

  @m0_2
  public final TabLayout itemTabs;

  @m0_2
  public final ConfigurableButton resetButton;

  @m0_2
  public final ViewPager2 viewPager;

  private CleanInstructionBinding(@m0_2 RelativeLayout root,
      @m0_2 ConfigurableAppCompatImageView backButton,
      @m0_2 LinearLayout bottomContainer, @m0_2 ConfigurableButton finishButton,
      @m0_2 TabLayout itemTabs, @m0_2 ConfigurableButton resetButton,
      @m0_2 ViewPager2 viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.finishButton = finishButton;
    this.itemTabs = itemTabs;
    this.resetButton = resetButton;
    this.viewPager = viewPager;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The order only affects the error. When several are missing, the message names the first of
   * back_button, bottom_container, finish_button, item_tabs, reset_button, view_pager.
   */
  @m0_2
  public static CleanInstructionBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ConfigurableAppCompatImageView backButton = d_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = d_2.a(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.finish_button;
      ConfigurableButton finishButton = d_2.a(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.item_tabs;
      TabLayout itemTabs = d_2.a(rootView, id);
      if (itemTabs == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ConfigurableButton resetButton = d_2.a(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CleanInstructionBinding((RelativeLayout) rootView, backButton, bottomContainer,
          finishButton, itemTabs, resetButton, viewPager);
    }
    // For example, a layout missing only view_pager yields "Missing required view with ID:
    // <package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @m0_2
  public static CleanInstructionBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root and still applies
    // parent-based layout params.
    View root = inflater.inflate(R.layout.clean_instruction_layout, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CleanInstructionBinding inflate(@m0_2 LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }
}
