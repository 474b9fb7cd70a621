/*
 * Binds the store locator filters layout: a RelativeLayout root with a buttons container, cancel
 * and confirm buttons, a close image, a ViewPager and a TabLayout. bind finds those six children
 * by id in a fixed order, fails with NullPointerException on the first absent one, and then casts
 * the root. The inflate methods produce the layout and end in bind. The pager and the tab layout
 * are exposed separately, so any linking between them is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;

public final class StoreLocatorFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConfigurableButton cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConfigurableButton confirmButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private StoreLocatorFiltersBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout buttonsContainer, @NonNull ConfigurableButton cancelButton,
      @NonNull AppCompatImageView closeButton, @NonNull ConfigurableButton confirmButton,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLocatorFiltersBinding bind(@NonNull View rootView) {
    // Every id here carries the store_locator_2_filters_ prefix, while the layout file is
    // fragment_store_locator2_filters. The ids must match the layout's entries exactly, or bind
    // throws.
    LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.store_locator_2_filters_buttons_container);
    if (buttonsContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.store_locator_2_filters_buttons_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The lookup searches all descendants of rootView, so cancelButton may sit inside
    // buttonsContainer and still be found from the root.
    ConfigurableButton cancelButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.store_locator_2_filters_cancel_button);
    if (cancelButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.store_locator_2_filters_cancel_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // closeButton is typed as AppCompatImageView, so a layout view of an unrelated class with this
    // id makes the cast throw ClassCastException.
    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.store_locator_2_filters_close_button);
    if (closeButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.store_locator_2_filters_close_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableButton confirmButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.store_locator_2_filters_confirm_button);
    if (confirmButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.store_locator_2_filters_confirm_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The order of the checks decides which id is reported when several are missing. For example,
    // with both the pager and the tab layout absent, the message names the pager id.
    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.store_locator_2_filters_pager);
    if (pager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.store_locator_2_filters_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.store_locator_2_filters_tab_layout);
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.store_locator_2_filters_tab_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast to RelativeLayout only after all six children have been found.
    return new StoreLocatorFiltersBinding((RelativeLayout) rootView, buttonsContainer, cancelButton,
        closeButton, confirmButton, pager, tabLayout);
  }

  @NonNull
  public static StoreLocatorFiltersBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, with attachToRoot false. The manual
    // addView below is the only attach step, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_store_locator2_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }
}
