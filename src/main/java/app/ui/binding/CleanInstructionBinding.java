/*
 * Holds typed references to the views of the clean instruction layout. The root is a
 * RelativeLayout holding a back button, a bottom container, finish and reset buttons, a tab strip
 * and a ViewPager2 pager. Callers get an instance from inflate, which builds
 * clean_instruction_layout and then calls bind, or from bind directly on a view that already holds
 * that hierarchy. bind looks up each child by id in a fixed order and throws at the first one that
 * is absent, so every public field is set once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CleanInstructionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConfigurableButton finishButton;

  @NonNull
  public final TabLayout itemTabs;

  @NonNull
  public final ConfigurableButton resetButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after it has found every view; the references are
   * stored without further checks.
   */
  private CleanInstructionBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull LinearLayout bottomContainer, @NonNull ConfigurableButton finishButton,
      @NonNull TabLayout itemTabs, @NonNull ConfigurableButton resetButton,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.finishButton = finishButton;
    this.itemTabs = itemTabs;
    this.resetButton = resetButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CleanInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing the exception names
      // back_button before any later one.
      id = R.id.back_button;
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.finish_button;
      ConfigurableButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.item_tabs;
      TabLayout itemTabs = ViewBindings.findChildViewById(rootView, id);
      if (itemTabs == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ConfigurableButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new CleanInstructionBinding((RelativeLayout) rootView, backButton, bottomContainer,
          finishButton, itemTabs, resetButton, viewPager);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CleanInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters and the call returns
    // the layout's own root; with true it would return parent, and bind would be handed the wrong
    // view.
    View root = inflater.inflate(R.layout.clean_instruction_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, only when asked, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its XML attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }
}
