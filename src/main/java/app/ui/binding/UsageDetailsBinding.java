/*
 * Binds the layout_usage_details screen, a CoordinatorLayout root, to thirteen public final
 * fields. These cover an app bar, a tab layout with a pager and a divider, titles, a description,
 * back buttons, a reminder view and a nested notification banner. inflate builds the tree and
 * always passes it to bind. bind looks up each child in a fixed order and builds the binding only
 * when every lookup succeeds. The banner child is not stored as a view; it is wrapped in its own
 * RoundedNotificationBannerBinding. The first missing ID is reported through a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageDetailsBinding implements ViewBinding {

    /**
     * Root of the screen; getRoot returns it typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Bound from collapsed_header_container.
     */
    @NonNull
    public final RelativeLayout collapsedHeaderContainer;

    /**
     * A nested binding rather than a view. bind finds the child with ID
     * kodak_get_started_notification and passes it to RoundedNotificationBannerBinding.bind, and
     * the resulting binding is stored here.
     */
    @NonNull
    public final RoundedNotificationBannerBinding kodakGetStartedNotification;

    @NonNull
    public final AppBarLayout usageDetailsAppBarLayout;

    /**
     * Expanded-header back button. It uses a different type from usageDetailsCollapsedBackButton,
     * so the two are not interchangeable in the constructor.
     */
    @NonNull
    public final ConfigurableAppCompatImageView usageDetailsBackButton;

    @NonNull
    public final AppCompatImageView usageDetailsCollapsedBackButton;

    @NonNull
    public final ConfigurableTextView usageDetailsCollapsedTitle;

    @NonNull
    public final ConfigurableTextView usageDetailsDescription;

    @NonNull
    public final ConfigurableTextView usageDetailsLastSynced;

    @NonNull
    public final ViewPager2 usageDetailsPager;

    @NonNull
    public final TabLayout usageDetailsTabLayout;

    /**
     * Typed as plain View because bind looks it up as a View; no subtype is required for the
     * divider.
     */
    @NonNull
    public final View usageDetailsTabLayoutDivider;

    @NonNull
    public final ConfigurableTextView usageDetailsTitle;

    /**
     * Last child looked up in bind. Its absence is reported only after the other twelve children
     * have been found.
     */
    @NonNull
    public final TopSmallReminder usageDetailsTopReminder;

    /**
     * Parameters are positional. Four share ConfigurableTextView (collapsed title, description,
     * last synced, title, in that order), so a swap compiles but binds the wrong text views. The
     * order must follow the constructor call in bind.
     */
    private UsageDetailsBinding(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RelativeLayout relativeLayout,
            @NonNull RoundedNotificationBannerBinding kodakGetStartedNotification,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConfigurableAppCompatImageView configurableAppCompatImageView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull ConfigurableTextView configurableTextView,
            @NonNull ConfigurableTextView configurableTextView2,
            @NonNull ConfigurableTextView configurableTextView3,
            @NonNull ViewPager2 viewPager2,
            @NonNull TabLayout tabLayout,
            @NonNull View view,
            @NonNull ConfigurableTextView configurableTextView4,
            @NonNull TopSmallReminder topSmallReminder
    ) {
        // Each parameter is stored once; no field is reassigned after construction.
        rootView = coordinatorLayout;
        collapsedHeaderContainer = relativeLayout;
        this.kodakGetStartedNotification = kodakGetStartedNotification;
        usageDetailsAppBarLayout = appBarLayout;
        usageDetailsBackButton = configurableAppCompatImageView;
        usageDetailsCollapsedBackButton = appCompatImageView;
        usageDetailsCollapsedTitle = configurableTextView;
        usageDetailsDescription = configurableTextView2;
        usageDetailsLastSynced = configurableTextView3;
        usageDetailsPager = viewPager2;
        usageDetailsTabLayout = tabLayout;
        usageDetailsTabLayoutDivider = view;
        usageDetailsTitle = configurableTextView4;
        usageDetailsTopReminder = topSmallReminder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent, so the root receives no container layout params and is not
     * attached.
     */
    @NonNull
    public static UsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // False is always passed for attach because the inflater would otherwise return the
        // parent, and bind needs the layout root. The parent only contributes layout params.
        View view = inflater.inflate(R.layout.layout_usage_details, parent, false);

        if(attachToParent) {
            // Attaching is done only after inflation has returned the root; bind then runs on the
            // same root either way.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static UsageDetailsBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup so that, at the throw, it names the first ID whose
        // lookup returned null.
        int id = R.id.collapsed_header_container;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(
                rootView,
                R.id.collapsed_header_container);
        if(relativeLayout != null) {
            id = R.id.kodak_get_started_notification;
            // Found as a plain View because the stored value is a nested binding built from it,
            // not the view itself.
            View nbw2InfoNotification = ViewBindings.findChildViewById(
                    rootView,
                    R.id.kodak_get_started_notification);
            if(nbw2InfoNotification != null) {
                // The nested bind runs before any later lookup. Anything it throws propagates out
                // of this bind before the app bar and the views after it are checked.
                final RoundedNotificationBannerBinding kodakGetStartedNotification = RoundedNotificationBannerBinding.bind(nbw2InfoNotification);
                // id moves on only after the nested binding was built, so a later failure never
                // reports the banner's ID.
                id = R.id.usage_details_app_bar_layout;
                AppBarLayout appBarLayout = ViewBindings.findChildViewById(
                        rootView,
                        R.id.usage_details_app_bar_layout);
                if(appBarLayout != null) {
                    id = R.id.usage_details_back_button;
                    ConfigurableAppCompatImageView configurableAppCompatImageView =
                            ViewBindings.findChildViewById(
                                    rootView,
                                    R.id.usage_details_back_button);
                    if(configurableAppCompatImageView != null) {
                        id = R.id.usage_details_collapsed_back_button;
                        AppCompatImageView appCompatImageView =
                                ViewBindings.findChildViewById(
                                        rootView,
                                        R.id.usage_details_collapsed_back_button);
                        if(appCompatImageView != null) {
                            id = R.id.usage_details_collapsed_title;
                            ConfigurableTextView configurableTextView =
                                    ViewBindings.findChildViewById(
                                            rootView,
                                            R.id.usage_details_collapsed_title);
                            if(configurableTextView != null) {
                                id = R.id.usage_details_description;
                                ConfigurableTextView configurableTextView2 =
                                        ViewBindings.findChildViewById(
                                                rootView,
                                                R.id.usage_details_description);
                                if(configurableTextView2 != null) {
                                    id = R.id.usage_details_last_synced;
                                    ConfigurableTextView configurableTextView3 =
                                            ViewBindings.findChildViewById(
                                                    rootView,
                                                    R.id.usage_details_last_synced);
                                    if(configurableTextView3 != null) {
                                        id = R.id.usage_details_pager;
                                        // Lookup order follows the constructor's parameter order,
                                        // which keeps the two easy to check side by side.
                                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(
                                                rootView,
                                                R.id.usage_details_pager);
                                        if(viewPager2 != null) {
                                            id = R.id.usage_details_tab_layout;
                                            TabLayout tabLayout = ViewBindings.findChildViewById(
                                                    rootView,
                                                    R.id.usage_details_tab_layout);
                                            if(tabLayout != null) {
                                                id = R.id.usage_details_tab_layout_divider;
                                                View view = ViewBindings.findChildViewById(
                                                        rootView,
                                                        R.id.usage_details_tab_layout_divider);
                                                if(view != null) {
                                                    id = R.id.usage_details_title;
                                                    ConfigurableTextView configurableTextView4 =
                                                            ViewBindings.findChildViewById(
                                                                    rootView,
                                                                    R.id.usage_details_title);
                                                    if(configurableTextView4 != null) {
                                                        // Example: if every lookup through
                                                        // usage_details_title succeeds but
                                                        // usage_details_top_reminder is missing, id holds
                                                        // R.id.usage_details_top_reminder and the message
                                                        // names it.
                                                        id = R.id.usage_details_top_reminder;
                                                        TopSmallReminder topSmallReminder =
                                                                ViewBindings.findChildViewById(
                                                                        rootView,
                                                                        R.id.usage_details_top_reminder);
                                                        if(topSmallReminder != null) {
                                                            // Reached only when all thirteen children and the
                                                            // nested banner binding are present. The root cast
                                                            // throws ClassCastException if the root is not a
                                                            // CoordinatorLayout.
                                                            return new UsageDetailsBinding((CoordinatorLayout) rootView,
                                                                    relativeLayout,
                                                                    kodakGetStartedNotification,
                                                                    appBarLayout,
                                                                    configurableAppCompatImageView,
                                                                    appCompatImageView,
                                                                    configurableTextView,
                                                                    configurableTextView2,
                                                                    configurableTextView3,
                                                                    viewPager2,
                                                                    tabLayout,
                                                                    view,
                                                                    configurableTextView4,
                                                                    topSmallReminder
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single failure exit for every lookup in the chain; getResourceName turns the integer ID
        // into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
