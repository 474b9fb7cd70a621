package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager2.widget.ViewPager2;

import com.brarera.iqos.helpers.connected_care.JalneNorDialog;
import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation.SkipConfirmationFragment;
import com.brarera.iqos.main.fragments.qsg.QuickStartGuideFragment;
import com.brarera.iqos.main.fragments.usage.usage_nbw.UsageFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;
import com.google.android.material.shape.MaterialShapeDrawable;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What follows a pairing, from the launcher: the app registers the new device (registration on in
 * the configuration), opens its cloud link once registered and, the device not yet activated in
 * the cloud, offers its activation, which asks to connect the device while it is out of reach and
 * completes once it is back; the paired screen's "Learn how to use it" opens the device type's
 * quick start guide, whose Next moves a page and Finish leaves it; an activation paused as the
 * phone loses its network is skipped. The device, set up in the app only, then reports two errors,
 * each with its popup, and the usage details show its puffs of the day and the week as its
 * sessions in the cloud grow, as does Home's usage page, whose expanded bar's button opens the
 * Usage tab again.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingFollowUpJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aPairedDeviceIsRegisteredLinkedAndOfferedActivationAndItsGuide() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        // the set-up popup's close icon shows
        View popup = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && StartDriver.find(dialog.getWindow().getDecorView(), "Continue") != null) {
                popup = dialog.getWindow().getDecorView();
            }
        }
        assertNotNull(driver.describe(), popup);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(popup, R.id.full_screen_popup_close_button));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        // the chooser's header description hidden (its flag is off), its arrow shown; the pairing page: the P4's image
        // as its placeholder, the tips and the test field hidden, its back and video icons shown
        assertEquals(null, StartDriver.shownWithId(driver.current().getWindow().getDecorView(), R.id.item_device_list_choose_header_description));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.topFragment().getView(), R.id.btn_item_device_list_chooser_arrow));
        assertTrue(driver.step("tap:Device P4"));
        View pairing = driver.topFragment().getView();
        assertEquals(List.of(), StartDriver.iconsWithoutImage(pairing, R.id.device_pairing_back_button, R.id.video_player_button_icon));
        assertEquals(driver.current().getDrawable(R.drawable.p4_pairing_image).getConstantState(),
                ((ImageView) pairing.findViewById(R.id.device_pairing_placeholder_image)).getDrawable().getConstantState());
        assertFalse(pairing.findViewById(R.id.device_connection_to_iot_tips_title).isShown() || pairing.findViewById(R.id.automation_test_mac_address_edit_text).isShown());
        assertTrue(driver.step("tap:Skip"));
        // the device is new: online, but not yet activated in the cloud
        SimulatedPhone.deviceOnline("SIMCODENTIFY01");
        Object record = backendDevice("SIMCODENTIFY01");
        java.lang.reflect.Field activated = record.getClass().getDeclaredField("activated");
        activated.setAccessible(true);
        activated.set(record, false);
        phone.deviceSide(driver, 60);
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceConnectedFragment.class));

        // registered by the app without a tap, then linked to the cloud
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        assertTrue(driver.describe(), stored.isRegistered());
        assertTrue(driver.describe(), stored.isReadyToUse());

        // the quick start guide of the type
        assertTrue(driver.describe(), driver.step("tap:Learn how to use it"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, QuickStartGuideFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Start heating"));
        // its pages show in it, no dialog over them; its indicator shows a dot for each
        assertTrue(driver.describe(), SimulatedPhone.noDialogOver());
        ViewPager2 guide = driver.current().findViewById(R.id.quick_start_guide_item_view_pager);
        assertEquals(guide.getAdapter().getItemCount(), SimulatedPhone.dots(driver.current().findViewById(R.id.quick_start_guide_item_tabs)));

        // from its first page, a finger on its Next moves a page each time; on its last page Next
        // gives way to Finish, which leaves the guide (its Skip beside them)
        assertTrue(driver.describe(), driver.visibleTexts().contains("Skip guide"));
        guide.setCurrentItem(0); // she swipes back to the first page
        driver.settle(3000);
        for (int page = 1; page < guide.getAdapter().getItemCount(); page++) {
            assertTrue(driver.describe(), driver.step("touch:Next"));
            assertEquals(driver.describe(), page, guide.getCurrentItem());
        }
        assertFalse(driver.describe(), driver.visibleTexts().contains("Next"));
        // the guide finished, the device list offers the activation; with the device out of reach
        // it asks her to connect it first
        assertTrue(driver.describe(), driver.step("touch:Finish"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceListFragment.class));
        DeviceSide.outOfRange(simulated);
        assertTrue(driver.describe(), driver.step("tap:Activate"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Connect your device to activate it."));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "OK"));
        // back in reach, she starts the activation, and the phone loses its network as the screen
        // opens: the activation pauses, and she skips it, confirming by the words a finger finds
        DeviceSide.inRange(simulated);
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.tap("Activate"));
        network(driver, false);
        for (int i = 0; i < 20 && !driver.visibleTexts().contains("Skip activation"); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.step("tap:Skip activation"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, SkipConfirmationFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("You can activate your device later over Bluetooth."));
        // Continue returns to the paused activation; skipped again, Skip confirms
        assertTrue(driver.describe(), driver.step("touch:Continue"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, SkipConfirmationFragment.class));
        assertTrue(driver.describe(), driver.step("tap:Skip activation"));
        assertTrue(driver.describe(), driver.step("touch:Skip"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceListFragment.class));
        network(driver, true);
        // online again, the activation completes: the list shows it activated, as the cloud has it
        driver.settle(3000);
        assertTrue(driver.describe(), driver.step("tap:Activate"));
        for (int i = 0; i < 20 && !driver.visibleTexts().contains("Device settings"); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device settings"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Activate"));
        assertTrue((Boolean) activated.get(record));

        // the device, set up in the app only (never paired in the phone's settings), reports a
        // charger failure and then a heater failure: each shows its scenario's popup
        simulated.raiseError(1L << 11);
        errorPopup(driver, "Let your device rest");
        simulated.raiseError(1L << 5);
        errorPopup(driver, "The issue is still there");

        // usage: the device's sessions in the cloud, two (one within the time delta of the other),
        // then one more within the delta; the app syncs them and shows the day's and week's puffs,
        // in the phone's part of the day: the phone is in Europe/Zurich (the second country's zone,
        // not a whole 6 hours from UTC), clear of the parts' bounds (at most 8 minutes' wait), so
        // the records and the chart share one part
        TimeZone zurich = TimeZone.getTimeZone("Europe/Zurich");
        long intoPart = (System.currentTimeMillis() + zurich.getOffset(System.currentTimeMillis())) % 21_600_000L;
        if (intoPart < 180_000L || intoPart > 21_300_000L) {
            Thread.sleep((21_780_000L - intoPart) % 21_600_000L);
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        }
        TimeZone phoneZone = TimeZone.getDefault();
        ((AlarmManager) driver.current().getSystemService(Context.ALARM_SERVICE)).setTimeZone("Europe/Zurich");
        String now = List.of("00:00 - 06:00", "06:00 - 12:00", "12:00 - 18:00", "18:00 - 24:00")
                .get((int) ((System.currentTimeMillis() + zurich.getOffset(System.currentTimeMillis())) / 21_600_000L % 4));
        long first = System.currentTimeMillis() - 150_000L;
        sessions(record, first, first + 50_000L);
        driver.step("tap:Usage");
        for (String step : new String[] {"tap:Turn on usage history", "tap:Accept", "tap:See usage"}) {
            assertTrue(step, driver.step(step));
        }
        seeMyPuffs(driver, "1 puffs");
        assertEquals(driver.describe(), "1", part(driver, now));
        sessions(record, first + 100_000L);
        // Home's usage page: the week's puffs as stored; its expanded bar's button opens Usage
        View page = homeUsage(driver, "1");
        // Home's button (under the carousel, which the configuration turns on) holds its words
        assertSame(driver.current().findViewById(R.id.home_button), driver.current().findViewById(R.id.home_button_text).getParent());
        assertEquals("Swipe up to see more", ((TextView) page.findViewById(R.id.home_item_usage_toolbar_swipe_more_text)).getText().toString());
        // the words read clearly on the bar's colour (they were drawn dark on its purple)
        Drawable bar = page.findViewById(R.id.home_item_usage_app_bar).getBackground();
        int barColour = bar instanceof MaterialShapeDrawable ? ((MaterialShapeDrawable) bar).getFillColor().getDefaultColor() : ((ColorDrawable) bar).getColor();
        assertTrue(ColorUtils.calculateContrast(((TextView) page.findViewById(R.id.home_item_usage_toolbar_swipe_more_text)).getCurrentTextColor(), barColour) >= 4.5);
        assertTrue(driver.step("tap:home_item_usage_toolbar_expand_button"));
        // expanded, its title's words read clearly on the bar's colour too (they were drawn dark)
        TextView title = page.findViewById(R.id.home_item_usage_toolbar_title);
        assertTrue(driver.describe(), title.isShown() && title.getText().length() > 0);
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), barColour) >= 4.5);
        assertEquals("See usage", ((TextView) page.findViewById(R.id.home_item_usage_toolbar_confirm_button)).getText().toString());
        assertTrue(driver.step("tap:home_item_usage_toolbar_confirm_button"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, UsageFragment.class));
        seeMyPuffs(driver, "2 puffs");
        assertEquals(driver.describe(), "2", part(driver, now));
        // the week's list: this week's puffs
        assertTrue(driver.describe(), driver.step("tap:Day"));
        assertTrue(driver.describe(), driver.step("tap:Week"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("2 puffs"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("This week"));
        homeUsage(driver, "2");
        TimeZone.setDefault(phoneZone);
    }

    /** Back from the details, Home swiped to its last page, the usage page: its value and value description. */
    private static View homeUsage(StartDriver driver, String puffs) {
        driver.current().onBackPressed();
        assertTrue(driver.describe(), driver.step("tap:Home"));
        ViewPager2 pages = driver.current().findViewById(R.id.home_carousel_view_pager);
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1); // she swipes to the last page
        driver.settle(3000);
        View page = driver.topFragment().getView();
        assertEquals(driver.describe(), puffs, ((TextView) page.findViewById(R.id.home_item_usage_value)).getText().toString());
        assertEquals("puffs", ((TextView) page.findViewById(R.id.home_item_usage_value_description)).getText().toString());
        return page;
    }

    /** The phone's network lost, or back, as its connectivity service reports it. */
    private static void network(StartDriver driver, boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) driver.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            lostNetwork = connectivity.getActiveNetwork();
            lostInfo = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(on ? lostInfo : null);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (on) {
                callback.onAvailable(lostNetwork);
            } else {
                callback.onLost(lostNetwork);
            }
        }
    }

    private static Network lostNetwork;
    private static NetworkInfo lostInfo;

    /** The error's popup shows after the monitor's debounce, and she closes it. */
    private static void errorPopup(StartDriver driver, String title) throws Exception {
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, JalneNorDialog.class) == null; i++) {
            Thread.sleep(300);
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, JalneNorDialog.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains(title));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Got it"));
    }

    /** Usage › "See my puffs": the app syncs the device's usage, and the day list shows today's. */
    private static void seeMyPuffs(StartDriver driver, String today) {
        assertTrue(driver.describe(), driver.step("tap:See my puffs"));
        SimulatedPhone.tapInDialog(driver, "OK");
        for (int i = 0; i < 30 && !driver.visibleTexts().contains(today); i++) {
            // the day's list opens (again once the synced usage replaces the lists)
            if (!driver.visibleTexts().contains("00:00 - 06:00")) {
                driver.step("tap:Day");
            }
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains(today));
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(List.of("Today", "12-hour clock")));
    }

    /** The figure the day's chart shows for a part of the day (its label, e.g. "18:00 - 24:00"). */
    private static String part(StartDriver driver, String label) {
        List<String> texts = driver.visibleTexts();
        for (int i = 0; i + 1 < texts.size(); i++) {
            if (texts.get(i).startsWith(label)) {
                return texts.get(i + 1);
            }
        }
        return null;
    }

    /** The device's sessions in the cloud (the backend stand-in's record of them), at the given times. */
    @SuppressWarnings("unchecked")
    static void sessions(Object record, long... times) throws Exception {
        java.lang.reflect.Field f = record.getClass().getDeclaredField("sessions");
        f.setAccessible(true);
        java.lang.reflect.Field p = record.getClass().getDeclaredField("sessionProfiles");
        p.setAccessible(true);
        synchronized (backend.BackendServer.onPort(StartDriver.PORT).getState()) {
            for (long t : times) {
                ((java.util.List<long[]>) f.get(record)).add(new long[] {t, 14});
                ((java.util.List<String>) p.get(record)).add("DEFAULT");
            }
        }
    }

    static Object backendDevice(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        return byId.invoke(state, codentify);
    }
}
