/*
 * Checks the device settings list and the sync timer. DeviceItemsAdapter gets a list of DeviceItem
 * rows, a DeviceSettingsView, the activity and "S1". It is bound into a RecyclerView that the test
 * measures and lays out by hand. updateItem changes a row in the adapter's current list, and row
 * clicks reach the view's setSettingsItems, which the stub records. The timer test follows the
 * running state a SerialTimer emits through one start and stop.
 */
package com.brarera.iqos.main.fragments.device_settings.device_items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_settings.DeviceSettingsView;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItem;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemDiffCallback;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSyncTimer;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device settings list: its rows, a value read from the device shown beside a row's name, and a
 * row click going to the settings presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceItemsAdapterTest {

    /**
     * Every item type the adapter passes to setSettingsItems, in the order of the clicks.
     */
    private final List<DeviceItemType> clicked = new ArrayList<>();

    /**
     * A view that does nothing except record clicks, so they are the only effect the test can see.
     */
    private final DeviceSettingsView view = new DeviceSettingsView() {
        @Override public void setDevice(Device device) { }
        @Override public void navigateBack() { }
        @Override public void onLoadFailed() { }
        @Override public void refresh() { }
        @Override public void setSettingsItems(DeviceItemType itemType) { clicked.add(itemType); }
        @Override public void openShop() { }
        @Override public void onResume() { }
        @Override public void onPause() { }
    };

    @Test
    public void rowsShowAndChangeAndClicksReachThePresenter() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        // The theme is set before setup, so the row layouts inflate under the app theme.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // Three rows, one of each kind: a header, an action with a toggle, and a link.
        List<DeviceItem> items = Arrays.asList(
                new DeviceItem.Header(DeviceItemType.PERSONALIZE_HEADER, "Personalise", true),
                new DeviceItem.Action.Toggle(DeviceItemType.AUTO_START, "Auto start", true, R.drawable.icon_auto_start_off, false),
                new DeviceItem.Link(DeviceItemType.FAQ, "FAQ", true));
        DeviceItemsAdapter adapter = new DeviceItemsAdapter(new DeviceItemDiffCallback(items), view, activity, "S1");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // A fixed size gives the list room to lay out all three rows.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        // The layout is run by hand so the RecyclerView creates and binds its children before the
        // checks.
        layout(list);

        assertEquals(3, list.getChildCount());
        assertTrue(adapter.hasItem(DeviceItemType.AUTO_START));
        assertFalse(adapter.hasItem(DeviceItemType.LED));

        // Only the value, the icon and the enabled flag change. The row's text stays "Auto start",
        // as the checks show.
        adapter.updateItem(DeviceItemType.AUTO_START, "On", R.drawable.icon_auto_start_on, false);
        DeviceItem.Action autoStart = (DeviceItem.Action) adapter.getCurrentList().get(1);
        assertEquals("Auto start", autoStart.getText());
        assertEquals("On", autoStart.getValue());
        assertFalse(autoStart.getEnabled());

        // The list is laid out again so the rows reflect the updated item before they are clicked.
        layout(list);
        // Child 2 is the FAQ link. Its click is the only one recorded.
        list.getChildAt(2).performClick();
        // A disabled row does not react.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(DeviceItemType.FAQ), clicked);
    }

    /**
     * Measures the list exactly at 1080 by 1920 and places it at the origin, matching the size
     * given to setContentView.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void syncTimerRunsUntilStopped() {
        // A timer keyed by "S2", separate from the adapter's "S1".
        DeviceSyncTimer.SerialTimer timer = DeviceSyncTimer.instance.forSerial("S2");
        List<Boolean> values = new ArrayList<>();
        timer.observe().subscribe(values::add);

        timer.start(60_000);
        timer.stop();

        // The first false comes before start; start gives true and stop gives false again.
        assertEquals(Arrays.asList(false, true, false), values);
        assertFalse(timer.isRunning());
    }
}
