/*
 * Collects the views of the usage screen layout, a CoordinatorLayout root, into one object: plain
 * child views become typed fields and each included sub-layout becomes its own nested binding.
 * inflate creates the layout and passes its root to bind. bind walks the required ids in a fixed
 * order, converts each included view into its binding as soon as it is found, and only then builds
 * the instance. A missing id stops the walk at once with a NullPointerException naming that id.
 * The daily and weekly groups mirror each other, each with a pager, a date text, an experience
 * name, a label and a value text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.main.fragments.nbw2_usage.FadingValueChangeTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NbwUsageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held as a nested binding rather than a View, so its children are reached through this field's
   * own members; the same holds for consentLayout, deviceNotRegisteredBanner, disclaimerLayout,
   * firstSyncLayout, leviaGetStartedBanner and noDataLayout.
   */
  @NonNull
  public final ConnectDeviceBinding connectDeviceLayout;

  @NonNull
  public final UsageBlockerBinding consentLayout;

  /**
   * The daily group is dailyPager and the four daily text and label fields after it; weeklyPager
   * heads the matching weekly group.
   */
  @NonNull
  public final ViewPager2 dailyPager;

  @NonNull
  public final FadingValueChangeTextView dailyUsageDateText;

  @NonNull
  public final FadingValueChangeTextView dailyUsageExperienceName;

  @NonNull
  public final ConfigurableTextView dailyUsageLabel;

  @NonNull
  public final FadingValueChangeTextView dailyUsageValueText;

  @NonNull
  public final NbwUsageDeviceNotRegisteredBannerBinding deviceNotRegisteredBanner;

  @NonNull
  public final UsageDisclaimerBinding disclaimerLayout;

  @NonNull
  public final LinearLayout filtersButton;

  @NonNull
  public final UsageFirstSyncBinding firstSyncLayout;

  @NonNull
  public final RoundedNotificationBannerBinding leviaGetStartedBanner;

  /**
   * Typed only as View, so bind accepts any view class under line_1; line2 is the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final UsageNoDataBinding noDataLayout;

  @NonNull
  public final ViewPager2 weeklyPager;

  @NonNull
  public final FadingValueChangeTextView weeklyUsageDateText;

  @NonNull
  public final FadingValueChangeTextView weeklyUsageExperienceName;

  @NonNull
  public final ConfigurableTextView weeklyUsageLabel;

  @NonNull
  public final FadingValueChangeTextView weeklyUsageValueText;

  /**
   * Private, so instances come only from bind, which passes every argument non-null and in
   * declaration order.
   */
  private NbwUsageBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull ConnectDeviceBinding connectDeviceLayout, @NonNull UsageBlockerBinding consentLayout,
      @NonNull ViewPager2 dailyPager, @NonNull FadingValueChangeTextView dailyUsageDateText,
      @NonNull FadingValueChangeTextView dailyUsageExperienceName,
      @NonNull ConfigurableTextView dailyUsageLabel,
      @NonNull FadingValueChangeTextView dailyUsageValueText,
      @NonNull NbwUsageDeviceNotRegisteredBannerBinding deviceNotRegisteredBanner,
      @NonNull UsageDisclaimerBinding disclaimerLayout, @NonNull LinearLayout filtersButton,
      @NonNull UsageFirstSyncBinding firstSyncLayout,
      @NonNull RoundedNotificationBannerBinding leviaGetStartedBanner, @NonNull View line1,
      @NonNull View line2, @NonNull UsageNoDataBinding noDataLayout,
      @NonNull ViewPager2 weeklyPager, @NonNull FadingValueChangeTextView weeklyUsageDateText,
      @NonNull FadingValueChangeTextView weeklyUsageExperienceName,
      @NonNull ConfigurableTextView weeklyUsageLabel,
      @NonNull FadingValueChangeTextView weeklyUsageValueText) {
    this.root = root;
    this.appBar = appBar;
    this.connectDeviceLayout = connectDeviceLayout;
    this.consentLayout = consentLayout;
    this.dailyPager = dailyPager;
    this.dailyUsageDateText = dailyUsageDateText;
    this.dailyUsageExperienceName = dailyUsageExperienceName;
    this.dailyUsageLabel = dailyUsageLabel;
    this.dailyUsageValueText = dailyUsageValueText;
    this.deviceNotRegisteredBanner = deviceNotRegisteredBanner;
    this.disclaimerLayout = disclaimerLayout;
    this.filtersButton = filtersButton;
    this.firstSyncLayout = firstSyncLayout;
    this.leviaGetStartedBanner = leviaGetStartedBanner;
    this.line1 = line1;
    this.line2 = line2;
    this.noDataLayout = noDataLayout;
    this.weeklyPager = weeklyPager;
    this.weeklyUsageDateText = weeklyUsageDateText;
    this.weeklyUsageExperienceName = weeklyUsageExperienceName;
    this.weeklyUsageLabel = weeklyUsageLabel;
    this.weeklyUsageValueText = weeklyUsageValueText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, not a copy.
    return root;
  }

  @NonNull
  public static NbwUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbwUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind casts to
    // CoordinatorLayout; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_nbw2_usage, parent, false);
    if (attachToParent) {
      // Only runs when attaching, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbwUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so on break it holds the id that just failed; the
    // order of the steps below fixes which id is reported when several are missing, e.g. with both
    // app_bar and line_1 absent the message names app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.connect_device_layout;
      // An included layout is first found as a plain View, since only its root is looked up here,
      // and it is checked for null like any other child.
      View connectDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceLayout == null) {
        break missingId;
      }
      // Converted to its binding straight away, before the next id is searched, so the raw view
      // goes no further and only the binding reaches the constructor.
      ConnectDeviceBinding binding_connectDeviceLayout = ConnectDeviceBinding.bind(connectDeviceLayout);

      id = R.id.consent_layout;
      View consentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentLayout == null) {
        break missingId;
      }
      UsageBlockerBinding binding_consentLayout = UsageBlockerBinding.bind(consentLayout);

      id = R.id.daily_pager;
      // The generic findChildViewById returns the view as the declared type; a view of another
      // class under this id fails at this assignment with ClassCastException.
      ViewPager2 dailyPager = ViewBindings.findChildViewById(rootView, id);
      if (dailyPager == null) {
        break missingId;
      }

      id = R.id.daily_usage_date_text;
      FadingValueChangeTextView dailyUsageDateText = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageDateText == null) {
        break missingId;
      }

      id = R.id.daily_usage_experience_name;
      FadingValueChangeTextView dailyUsageExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageExperienceName == null) {
        break missingId;
      }

      id = R.id.daily_usage_label;
      ConfigurableTextView dailyUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageLabel == null) {
        break missingId;
      }

      id = R.id.daily_usage_value_text;
      FadingValueChangeTextView dailyUsageValueText = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageValueText == null) {
        break missingId;
      }

      id = R.id.device_not_registered_banner;
      View deviceNotRegisteredBanner = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotRegisteredBanner == null) {
        break missingId;
      }
      NbwUsageDeviceNotRegisteredBannerBinding binding_deviceNotRegisteredBanner = NbwUsageDeviceNotRegisteredBannerBinding.bind(deviceNotRegisteredBanner);

      id = R.id.disclaimer_layout;
      View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }
      UsageDisclaimerBinding binding_disclaimerLayout = UsageDisclaimerBinding.bind(disclaimerLayout);

      id = R.id.filters_button;
      LinearLayout filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.first_sync_layout;
      View firstSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSyncLayout == null) {
        break missingId;
      }
      UsageFirstSyncBinding binding_firstSyncLayout = UsageFirstSyncBinding.bind(firstSyncLayout);

      id = R.id.levia_get_started_banner;
      View leviaGetStartedBanner = ViewBindings.findChildViewById(rootView, id);
      if (leviaGetStartedBanner == null) {
        break missingId;
      }
      // Same include pattern as connect_device_layout, here for the banner bound through
      // RoundedNotificationBannerBinding.
      RoundedNotificationBannerBinding binding_leviaGetStartedBanner = RoundedNotificationBannerBinding.bind(leviaGetStartedBanner);

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The includes are bound whatever their visibility; bind never checks which of them is
      // shown.
      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      UsageNoDataBinding binding_noDataLayout = UsageNoDataBinding.bind(noDataLayout);

      id = R.id.weekly_pager;
      ViewPager2 weeklyPager = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPager == null) {
        break missingId;
      }

      id = R.id.weekly_usage_date_text;
      FadingValueChangeTextView weeklyUsageDateText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyUsageDateText == null) {
        break missingId;
      }

      id = R.id.weekly_usage_experience_name;
      FadingValueChangeTextView weeklyUsageExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (weeklyUsageExperienceName == null) {
        break missingId;
      }

      id = R.id.weekly_usage_label;
      ConfigurableTextView weeklyUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyUsageLabel == null) {
        break missingId;
      }

      id = R.id.weekly_usage_value_text;
      FadingValueChangeTextView weeklyUsageValueText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyUsageValueText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast of rootView runs last, so a
      // root that is not a CoordinatorLayout throws ClassCastException only after every child was
      // found.
      return new NbwUsageBinding((CoordinatorLayout) rootView, appBar, binding_connectDeviceLayout,
          binding_consentLayout, dailyPager, dailyUsageDateText, dailyUsageExperienceName,
          dailyUsageLabel, dailyUsageValueText, binding_deviceNotRegisteredBanner,
          binding_disclaimerLayout, filtersButton, binding_firstSyncLayout,
          binding_leviaGetStartedBanner, line1, line2, binding_noDataLayout, weeklyPager,
          weeklyUsageDateText, weeklyUsageExperienceName, weeklyUsageLabel, weeklyUsageValueText);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of the failed id,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
