package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;

public final class QuickStartGuideBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout buttonsContainer;

  @androidx.annotation.NonNull
  public final LinearLayout finishButton;

  @androidx.annotation.NonNull
  public final LinearLayout nextButton;

  @androidx.annotation.NonNull
  public final ConfigurableButton skipButton;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  private QuickStartGuideBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout buttonsContainer, @androidx.annotation.NonNull LinearLayout finishButton,
      @androidx.annotation.NonNull LinearLayout nextButton, @androidx.annotation.NonNull ConfigurableButton skipButton,
      @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.finishButton = finishButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static QuickStartGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static QuickStartGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated RelativeLayout is returned rather than the parent. The
    // parent still supplies layout params, and bind receives the right root.
    View root = inflater.inflate(R.layout.fragment_quick_start_guide, parent, false);
    // A true value requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static QuickStartGuideBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can name the failing
    // view. If the tabs view is absent, id stays at quick_start_guide_item_tabs and the view pager
    // is never looked up.
    int id;
    missingId: {
      // Each cast below requires the found view to have the declared type. For example, the finish
      // and next buttons must be LinearLayouts, and a view of another type throws
      // ClassCastException.
      id = R.id.quick_start_guide_buttons_container;
      RelativeLayout buttonsContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.quick_start_guide_item_finish_button;
      LinearLayout finishButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.quick_start_guide_item_next_button;
      LinearLayout nextButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.quick_start_guide_item_skip_button;
      ConfigurableButton skipButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.quick_start_guide_item_tabs;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.quick_start_guide_item_view_pager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded. The root must be a RelativeLayout for the cast
      // to pass.
      return new QuickStartGuideBinding((RelativeLayout) rootView, buttonsContainer, finishButton,
          nextButton, skipButton, tabLayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
