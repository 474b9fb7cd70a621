/*
 * Drives the quick start guide from the fragment's arguments: onViewReady reads the device and the
 * guide content, builds a pager adapter of item pages, links the tabs and moves to the requested
 * start page. The adapter field stays null when the arguments or content are missing, and onNext
 * and onPageChanged then do nothing. Skip and finish both open the device list with the stored
 * device and a flag to clear the stack.
 */
package com.brarera.iqos.main.fragments.qsg;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.content.QuickStartConfig;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class QuickStartGuidePresenterImpl extends BasePresenter<QuickStartGuideView> implements QuickStartGuidePresenter {

    private ChargerDevice device;
    private FragmentStateAdapter pagerAdapter;

    public QuickStartGuidePresenterImpl(QuickStartGuideView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void onNext() {
        // Stops at the last page: with 3 items, current index 2 is not below 2, so nothing moves.
        if (pagerAdapter != null && getViewTarget().getViewPager().getCurrentItem() < pagerAdapter.getItemCount() - 1) {
            getViewTarget().getViewPager().setCurrentItem(getViewTarget().getViewPager().getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onViewReady() {
        Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            device = (ChargerDevice) arguments.getSerializable("device");
            QuickStartConfig itemsSettings = (QuickStartConfig) arguments.getSerializable(ITEM_SETTINGS_KEY);
            FragmentActivity host = getHostActivity();
            if (itemsSettings != null && host != null) {
                pagerAdapter = new QuickStartPagerAdapter(getViewTarget().getHostedFragment(), itemsSettings.getItems());
                getViewTarget().getViewPager().setAdapter(pagerAdapter);
                // Keeps up to four pages on each side of the current one alive, so nearby pages
                // are not recreated while swiping.
                getViewTarget().getViewPager().setOffscreenPageLimit(4);
                int startPage = arguments.getInt(START_ITEM_KEY, 0);
                new TabLayoutMediator(getViewTarget().getTabLayout(), getViewTarget().getViewPager(), QuickStartGuidePresenterImpl::configureTab).attach();
                // Posted so the page is chosen after the pager has laid out; startPage is 0 when
                // the key is absent.
                getViewTarget().getViewPager().post(() -> selectPage(startPage));
            }
        }
    }

    private static void configureTab(TabLayout.Tab tab, int index) {
        // Tabs need no configuration; the mediator only requires a strategy
    }

    private void selectPage(int position) {
        getViewTarget().getViewPager().setCurrentItem(position);
        // Called directly so the buttons match the start page without waiting on the pager
        // callback.
        onPageChanged(position);
    }

    @Override
    public void onPageChanged(int page) {
        if (pagerAdapter != null) {
            // Only the last index shows finish: with 4 items, page 3 shows finish and pages 0 to 2
            // show next.
            if (pagerAdapter.getItemCount() - 1 == page) {
                getViewTarget().getNextButton().setVisibility(View.GONE);
                getViewTarget().getFinishButton().setVisibility(View.VISIBLE);
            } else {
                getViewTarget().getNextButton().setVisibility(View.VISIBLE);
                getViewTarget().getFinishButton().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSkip() {
        openDeviceList();
    }

    @Override
    public void onFinish() {
        openDeviceList();
    }

    private void openDeviceList() {
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        args.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", args);
    }

}
