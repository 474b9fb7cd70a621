/*
 * Hosts a device list screen with a ViewPager2 and tabs, a status or battery row and an
 * empty-state layout, and hands user actions and lifecycle events to a DeviceListPresenter created
 * in the constructor. onCreateView inflates the layout, binds all view fields and wires listeners;
 * onViewCreated then configures the pager's inner RecyclerView and only after that calls
 * presenter.initialize. Clicks, page selections and height changes of the top and bottom
 * containers flow to the presenter, which drives the UI back through the DeviceListView getters,
 * the content fade and clickability switches and the battery methods.
 */
package com.brarera.iqos.main.fragments.device_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.obdefen.support.configurable.views.device_status.DeviceStatusTextView;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class DeviceListFragment extends BaseFragment2 implements DeviceListView {

    /**
     * Fraction of the page width used as the base sideways shift in transformPage; the shift per
     * page of distance is three times this, 0.6 of the width.
     */
    private static final float PAGE_OFFSET_FACTOR = 0.2f;
    /**
     * Floor for the page scale, so far pages never shrink below 30 percent.
     */
    private static final float MIN_PAGE_SCALE = 0.3f;
    private final DeviceListPresenter2 presenter;
    private View deviceSettingsButton;
    private View topItemsContainer;
    private View bottomItemsContainer;
    private TopSmallReminder topSmallReminder;
    private ImageView addDeviceIcon;
    private ViewPager2 viewPager;
    private CustomTabLayout itemTabs;
    private ConfigurableButton pairDeviceButton;
    private ConfigurableButton activateDeviceButton;
    private ImageView batteryLevelIcon;
    private LinearLayout batteryLevelContainer;
    private View diagnosticIcon;
    private View diagnosticLabel;
    private DeviceStatusTextView deviceStatusView;
    private View noDevicesLayout;
    private View devicesAvailableLayout;
    private View noDevicesPairDeviceButton;
    private View noDevicesLearnMoreButton;
    private ConfigurableTextView tradeInReminderText;
    private ConfigurableTextView deviceNameText;
    private ConfigurableTextView noDevicesTitle;
    private ConfigurableTextView noDevicesDescription;
    private View infoButton;
    private ConfigurableTextView batteryLevelText;
    private ConfigurableTextView kodakEligibleText;

    /**
     * The presenter is created before any view exists and reaches views only through the getters,
     * which return null until onCreateView has run bindViews.
     */
    public DeviceListFragment() {

        screenName = "DEVICE_LIST";
        presenter = new DeviceListPresenter(this);
    }

    private void bindViews(View view) {
        topSmallReminder = view.findViewById(R.id.device_list_top_small_reminder);
        addDeviceIcon = view.findViewById(R.id.device_list_add_device);
        infoButton = view.findViewById(R.id.device_list_info_button);
        deviceNameText = view.findViewById(R.id.device_list_device_name);
        viewPager = view.findViewById(R.id.device_list_device_view_pager);
        itemTabs = view.findViewById(R.id.device_list_item_tabs);
        pairDeviceButton = view.findViewById(R.id.device_list_pair_device);
        activateDeviceButton = view.findViewById(R.id.device_list_activate_device);
        deviceSettingsButton = view.findViewById(R.id.device_list_device_settings_button);
        noDevicesLayout = view.findViewById(R.id.device_list_no_devices_layout);
        devicesAvailableLayout = view.findViewById(R.id.device_list_devices_available_layout);
        noDevicesPairDeviceButton = view.findViewById(R.id.device_list_no_devices_no_device_pair);
        noDevicesLearnMoreButton = view.findViewById(R.id.device_list_no_devices_no_device_learn_more);
        noDevicesTitle = view.findViewById(R.id.device_list_no_devices_no_device_title);
        noDevicesDescription = view.findViewById(R.id.device_list_no_devices_no_device_description);
        deviceStatusView = view.findViewById(R.id.device_list_current_device_status);
        tradeInReminderText = view.findViewById(R.id.device_list_current_trade_in_reminder);
        topItemsContainer = view.findViewById(R.id.device_list_device_top_items_container);
        bottomItemsContainer = view.findViewById(R.id.device_list_device_bottom_items_container);
        batteryLevelText = view.findViewById(R.id.device_list_device_battery_level_text);
        batteryLevelContainer = view.findViewById(R.id.device_list_device_battery_level_container);
        batteryLevelIcon = view.findViewById(R.id.device_list_device_battery_level_icon);
        diagnosticIcon = view.findViewById(R.id.item_device_list_finish_device_diagnostic_icon);
        diagnosticLabel = view.findViewById(R.id.item_device_list_finish_device_diagnostic_label);
        kodakEligibleText = view.findViewById(R.id.device_list_kodak_eligible);
    }

    // Shifts neighbouring pages sideways and shrinks them the farther they are from the current page.
    private void transformPage(View page, float position) {
        // Distance of this page from the presenter's current page, in pages; it drives both the
        // shift and the scale.
        float viewPagerPosition = position - presenter.getCurrentPage();
        boolean isLtr = !IQOSApplication.isRightToLeft();
        int pageWidth = page.getWidth();
        float pageOffset = pageWidth * PAGE_OFFSET_FACTOR;
        // For a page width of 1000 px, pageOffset is 200 and the factor is 200 × 2 + 200 = 600, so
        // a page at distance 1 moves 600 px in left-to-right layouts and −600 px in right-to-left
        // ones.
        float offsetToSet = (pageOffset * 2 + pageOffset) * viewPagerPosition * (isLtr ? +1 : -1);
        // The page's parent is the pager's inner RecyclerView and its parent the ViewPager2; the
        // cast throws ClassCastException under any other grandparent.
        int viewPagerPadding = ((ViewPager2) page.getParent().getParent()).getPaddingEnd();
        // The padding ratio moves where the scale peaks: with end padding 200 and width 1000 it is
        // 0.2, so distance 0 gets offsetFactor 0.2 and scale 0.8, distance 0.2 gets full scale 1,
        // and distance 1 gets 0.8, whose scale of 0.2 MIN_PAGE_SCALE lifts to 0.3. A width of 0
        // with non-zero padding makes the ratio Infinity and the scale settles at 0.3.
        float offsetFactor = Math.abs(viewPagerPosition - viewPagerPadding / (float) pageWidth);
        float scaleToSet = Math.max(MIN_PAGE_SCALE, 1.0f - offsetFactor);
        page.setTranslationX(offsetToSet);
        page.setScaleX(scaleToSet);
        page.setScaleY(scaleToSet);
    }

    /**
     * Reached through showBatteryLevel on the UI thread; the status view becomes INVISIBLE rather
     * than GONE, so it keeps its space and the layout does not shift.
     */
    private void showBatteryLevelNow(String text, int level) {
        batteryLevelText.setText(text);
        batteryLevelIcon.setImageResource(DeviceSettingsHelperKt.getBatteryIcon(level));
        batteryLevelContainer.setVisibility(View.VISIBLE);
        deviceStatusView.setVisibility(View.INVISIBLE);
    }

    private void setListeners() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                presenter.onPageChanged(position);
            }
        });
        pairDeviceButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {

                presenter.onPairDeviceClicked();
            }
        });
        deviceSettingsButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {

                presenter.onDeviceSettingsClicked();
            }
        });
        activateDeviceButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onActivateDeviceClicked();
            }
        });
        addDeviceIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onAddDeviceClicked();
            }
        });
        noDevicesPairDeviceButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onNoDevicesPairClicked();
            }
        });
        infoButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onInfoClicked();
            }
        });
        noDevicesLearnMoreButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onLearnMoreClicked();
            }
        });
        // The listeners stay registered, so the presenter hears of later height changes as well as
        // the first layout.
        topItemsContainer.addOnLayoutChangeListener(this::onTopItemsLayoutChanged);
        bottomItemsContainer.addOnLayoutChangeListener(this::onBottomItemsLayoutChanged);
    }

    private void setupViewPagerChild() {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the instanceof check
        // leaves the pager untouched if that child is anything else.
        View child = viewPager.getChildAt(0);

        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Lets the presenter choose the order in which RecyclerView draws the pages, and so
            // which one ends up on top.
            final RecyclerView.ChildDrawingOrderCallback pickFavoriteContentRecyclerViewChildDrawingOrderCallback = presenter.getChildDrawingOrderCallback();
            ((RecyclerView) child).setChildDrawingOrderCallback(pickFavoriteContentRecyclerViewChildDrawingOrderCallback);
        }
    }

    /**
     * Fades eleven content views together; the pair, info and empty-state views keep their alpha.
     */
    @Override
    public void setContentAlpha(float alpha) {

        addDeviceIcon.setAlpha(alpha);
        deviceNameText.setAlpha(alpha);
        deviceSettingsButton.setAlpha(alpha);
        itemTabs.setAlpha(alpha);
        deviceStatusView.setAlpha(alpha);
        activateDeviceButton.setAlpha(alpha);
        batteryLevelContainer.setAlpha(alpha);
        tradeInReminderText.setAlpha(alpha);
        diagnosticLabel.setAlpha(alpha);
        diagnosticIcon.setAlpha(alpha);
        kodakEligibleText.setAlpha(alpha);
    }

    /**
     * Toggles only five views; the status view, battery row, diagnostic views, trade-in text and
     * the pair and info buttons are left as they are.
     */
    @Override
    public void setContentClickable(boolean clickable) {
        addDeviceIcon.setClickable(clickable);
        deviceNameText.setClickable(clickable);
        deviceSettingsButton.setClickable(clickable);
        itemTabs.setClickable(clickable);
        activateDeviceButton.setClickable(clickable);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);

        // Views are bound before listeners are set, and both happen before the view is returned,
        // so onViewCreated gets a fully wired layout.
        bindViews(view);
        setListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager child is set up before initialize, so the drawing-order callback is in place
        // before the presenter starts.
        setupViewPagerChild();
        presenter.initialize();
    }

    /**
     * After layout getHeight equals bottom minus top, so the coordinate arguments are not needed.
     */
    private void onTopItemsLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int newHeight = view.getHeight();
        presenter.onTopItemsHeightChanged(newHeight);
    }

    private void onBottomItemsLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int newHeight = view.getHeight();
        presenter.onBottomItemsHeightChanged(newHeight);
    }

    @Override
    public ViewPager2.PageTransformer getPageTransformer() {

        // Each call returns a new lambda; every one delegates to transformPage and so reads the
        // presenter's current page at transform time.
        return (View view, float v) -> transformPage(view, v);
    }

    @Override
    public TopSmallReminder getTopSmallReminder() {

        return topSmallReminder;
    }

    /**
     * setContentAlpha fades it, but setContentClickable leaves it alone.
     */
    @Override
    public View getDiagnosticIcon() {

        return diagnosticIcon;
    }

    @Override
    public View getBottomItemsContainer() {

        return bottomItemsContainer;
    }

    /**
     * Alternative to getNoDevicesLayout; the fragment never changes the visibility of either one
     * itself.
     */
    @Override
    public View getDevicesAvailableLayout() {

        return devicesAvailableLayout;
    }

    @Override
    public void showBatteryLevel(String label, int level) {

        // View.post queues the update on the UI thread, so the text, icon and visibility change
        // together later and callers need not be on the UI thread.
        batteryLevelText.post(() -> showBatteryLevelNow(label, level));
    }

    @Override
    public View getDiagnosticLabel() {

        return diagnosticLabel;
    }

    @Override
    public ImageView getAddDeviceIcon() {

        return addDeviceIcon;
    }

    @Override
    public ConfigurableTextView getKodakEligibleText() {

        return kodakEligibleText;
    }

    @Override
    public View getInfoButton() {

        return infoButton;
    }

    /**
     * Part of the empty-state layout, so setContentAlpha and setContentClickable do not touch it.
     */
    @Override
    public ConfigurableTextView getNoDevicesTitle() {

        return noDevicesTitle;
    }

    @Override
    public DeviceStatusTextView getDeviceStatusView() {

        return deviceStatusView;
    }

    @Override
    public View getDeviceSettingsButton() {

        return deviceSettingsButton;
    }

    /**
     * Left out of setContentAlpha and setContentClickable, so those calls never change it.
     */
    @Override
    public ConfigurableButton getPairDeviceButton() {

        return pairDeviceButton;
    }

    @Override
    public ConfigurableTextView getTradeInReminderText() {

        return tradeInReminderText;
    }

    @Override
    public ConfigurableTextView getNoDevicesDescription() {

        return noDevicesDescription;
    }

    @Override
    public View getTopItemsContainer() {

        return topItemsContainer;
    }

    /**
     * Both faded and made unclickable with the content; page selection is forwarded from the
     * pager, not from these tabs.
     */
    @Override
    public CustomTabLayout getItemTabs() {

        return itemTabs;
    }

    @Override
    public void hideBatteryLevel() {

        // Only hides the battery row. It does not restore the device status view that
        // showBatteryLevelNow made INVISIBLE.
        batteryLevelContainer.setVisibility(View.GONE);
    }

    @Override
    public ConfigurableButton getActivateDeviceButton() {

        return activateDeviceButton;
    }

    @Override
    public ViewPager2 getViewPager() {

        return viewPager;
    }

    @Override
    public ConfigurableTextView getDeviceNameText() {

        return deviceNameText;
    }

    /**
     * Holds its own pair and learn-more buttons, wired in setListeners to onNoDevicesPairClicked
     * and onLearnMoreClicked.
     */
    @Override
    public View getNoDevicesLayout() {

        return noDevicesLayout;
    }
}
