/*
 * Binds layout_usage, a RelativeLayout holding four included containers plus a tab layout, a top
 * reminder and a ViewPager2. For each container, bind finds the container view and passes it to
 * that container's own binding's bind. It stores the nested binding rather than the raw view, so
 * callers reach a container's children through those fields. Lookups run in a fixed order, and the
 * first missing view ends the method with a NullPointerException naming it. inflate builds the
 * layout and feeds its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.CustomTabLayout;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  /**
   * Nested binding built by UsageBlockerBinding.bind from the usage_blocker_container view.
   */
  @NonNull
  public final UsageBlockerBinding usageBlockerContainer;

  @NonNull
  public final UsageDisclaimerBinding usageDisclaimerContainer;

  @NonNull
  public final UsageFirstSyncBinding usageFirstSyncContainer;

  @NonNull
  public final UsageNoConnectedDeviceBinding usageNoConnectedDeviceContainer;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TopSmallReminder topReminder;

  @NonNull
  public final ViewPager2 viewPager;

  private UsageLayoutBinding(@NonNull RelativeLayout root,
      @NonNull UsageBlockerBinding usageBlockerContainer,
      @NonNull UsageDisclaimerBinding usageDisclaimerContainer,
      @NonNull UsageFirstSyncBinding usageFirstSyncContainer,
      @NonNull UsageNoConnectedDeviceBinding usageNoConnectedDeviceContainer,
      @NonNull CustomTabLayout tabLayout, @NonNull TopSmallReminder topReminder,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.usageBlockerContainer = usageBlockerContainer;
    this.usageDisclaimerContainer = usageDisclaimerContainer;
    this.usageFirstSyncContainer = usageFirstSyncContainer;
    this.usageNoConnectedDeviceContainer = usageNoConnectedDeviceContainer;
    this.tabLayout = tabLayout;
    this.topReminder = topReminder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Order: the blocker, disclaimer, first-sync and no-connected-device containers, then the tab
    // layout, the top reminder and the view pager; id always holds the view currently being
    // sought.
    missingId: {
      id = R.id.usage_blocker_container;
      View usageBlockerContainer = ViewBindings.findChildViewById(rootView, R.id.usage_blocker_container);
      if (usageBlockerContainer == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found, so any exception it throws
      // propagates before the later views are checked and does not become this method's
      // missing-view message.
      UsageBlockerBinding viewUsageBlockerContainer = UsageBlockerBinding.bind(usageBlockerContainer);

      id = R.id.usage_disclaimer_container;
      View usageDisclaimerContainer = ViewBindings.findChildViewById(rootView, R.id.usage_disclaimer_container);
      if (usageDisclaimerContainer == null) {
        break missingId;
      }
      UsageDisclaimerBinding viewUsageDisclaimerContainer = UsageDisclaimerBinding.bind(usageDisclaimerContainer);

      id = R.id.usage_first_sync_container;
      View usageFirstSyncContainer = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_container);
      if (usageFirstSyncContainer == null) {
        break missingId;
      }
      UsageFirstSyncBinding viewUsageFirstSyncContainer = UsageFirstSyncBinding.bind(usageFirstSyncContainer);

      id = R.id.usage_no_connected_device_container;
      View usageNoConnectedDeviceContainer = ViewBindings.findChildViewById(rootView, R.id.usage_no_connected_device_container);
      if (usageNoConnectedDeviceContainer == null) {
        break missingId;
      }
      UsageNoConnectedDeviceBinding viewUsageNoConnectedDeviceContainer = UsageNoConnectedDeviceBinding.bind(usageNoConnectedDeviceContainer);

      // Once the four containers are bound, the remaining lookups are plain views cast to their
      // widget types.
      id = R.id.usage_tab_layout;
      CustomTabLayout tabLayout = (CustomTabLayout) ViewBindings.findChildViewById(rootView, R.id.usage_tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.usage_top_reminder;
      TopSmallReminder topReminder = (TopSmallReminder) ViewBindings.findChildViewById(rootView, R.id.usage_top_reminder);
      if (topReminder == null) {
        break missingId;
      }

      id = R.id.usage_view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.usage_view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Each container is stored as its nested binding, not as the View that was found; the root
      // is cast to RelativeLayout.
      return new UsageLayoutBinding((RelativeLayout) rootView, viewUsageBlockerContainer,
          viewUsageDisclaimerContainer, viewUsageFirstSyncContainer,
          viewUsageNoConnectedDeviceContainer, tabLayout, topReminder, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
