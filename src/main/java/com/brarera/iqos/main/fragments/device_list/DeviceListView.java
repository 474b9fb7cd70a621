/*
 * Lists what the device list presenter can reach on its screen: mostly raw views it configures
 * directly, plus a page transformer, combined fade and clickability switches for the content, and
 * battery show and hide operations. DeviceListFragment implements it with fields bound in
 * onCreateView.
 */
package com.brarera.iqos.main.fragments.device_list;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.obdefen.support.configurable.views.device_status.DeviceStatusTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface DeviceListView extends FragmentView {

    ViewPager2.PageTransformer getPageTransformer();

    TopSmallReminder getTopSmallReminder();

    View getDiagnosticIcon();

    View getBottomItemsContainer();

    View getDevicesAvailableLayout();

    /**
     * level picks the battery icon and label is shown as text; the fragment posts the update, so
     * it takes effect later on the UI thread.
     */
    void showBatteryLevel(String label, int level);

    View getDiagnosticLabel();

    ImageView getAddDeviceIcon();

    ConfigurableTextView getKodakEligibleText();

    View getInfoButton();

    ConfigurableTextView getNoDevicesTitle();

    DeviceStatusTextView getDeviceStatusView();

    View getDeviceSettingsButton();

    void setContentAlpha(float alpha);

    ConfigurableButton getPairDeviceButton();

    void setContentClickable(boolean clickable);

    ConfigurableTextView getTradeInReminderText();

    ConfigurableTextView getNoDevicesDescription();

    View getTopItemsContainer();

    CustomTabLayout getItemTabs();

    void hideBatteryLevel();

    ConfigurableButton getActivateDeviceButton();

    ViewPager2 getViewPager();

    ConfigurableTextView getDeviceNameText();

    View getNoDevicesLayout();
}
