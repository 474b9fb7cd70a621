package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.garnovex.GarnoVexInsertedPopup;

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The phone of the device tests and the simulated device beside it (the device stand-in's
 * DeviceSide): Bluetooth and location on, the device in range, and the taps a user makes in the
 * app's dialogs.
 */
class SimulatedPhone {

    /**
     * The phone: Bluetooth and location on, the permissions the user grants when asked, and the
     * app's BLE service, which the system runs once the app starts it and binds to the app.
     */
    void phoneWithBluetooth() {
        StartDriver.bluetoothOn();
    }

    /** The user pairs the first simulated device in the phone's Bluetooth settings, outside the app. */
    void pairedInSystemSettings() {
        DeviceSide.bondedInSystemSettings(SimulatedDevice.get());
    }

    /**
     * The first simulated device in range for up to the given seconds, until the app shows it
     * paired: it advertises while the app scans, the user accepts the system's pairing request,
     * and its GATT server answers.
     */
    void deviceSide(StartDriver driver, int seconds) {
        BluetoothDevice device = DeviceSide.inRange(SimulatedDevice.get());
        for (int i = 0; i < seconds * 2; i++) {
            driver.settle(500);
            if (!shadowOf(device).getBluetoothGatts().isEmpty() && shown(driver, DeviceConnectedFragment.class) != null) {
                return;
            }
        }
    }

    /**
     * The app started on this phone against the backend stand-in, at its tabs, Anna signed in.
     */
    StartDriver signedIn() throws Exception {
        phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal();
        // Frames come with the clock, as on a device: the device list's looping hint animation
        // would otherwise draw its frames without end in one idle.
        ShadowChoreographer.setPaused(true);
        signIn(driver);
        return driver;
    }

    /** After "Set up a device": the user goes on, picks the device type and skips the guide. */
    static void chooseDeviceP4(StartDriver driver) {
        assertTrue(driver.describe(), tapInDialog(driver, "Continue"));
        for (String step : new String[] {"tap:Device P4", "tap:Skip"}) {
            assertTrue(step, driver.step(step));
        }
    }

    /** Anna signs in from the Account tab and agrees to the data collection. */
    static void signIn(StartDriver driver) {
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, driver.step(step));
        }
        agreeOnceLoaded(driver);
    }

    /**
     * She agrees to the data collection once its consent shows with its terms loaded (under a
     * loading popup till then), as the backend answers: later on a slow machine.
     */
    static void agreeOnceLoaded(StartDriver driver) {
        for (int i = 0; !agreed(driver); i++) {
            assertTrue(driver.describe(), i < 60);
            driver.settle(1000);
        }
    }

    /** She taps "I agree" where the consent shows (a dialog over the tabs, or the sign-in's place), unless it still loads. */
    private static boolean agreed(StartDriver driver) {
        return !loading(driver) && (tapInDialog(driver, "I agree")
                || StartDriver.find(driver.current().getWindow().getDecorView(), "I agree") != null && driver.step("tap:I agree"));
    }

    /**
     * In the second country (walkToGlobal(true), sign-in mandatory): Anna signs in by e-mail from the
     * sign-in benefits, agrees to the data collection and quits the first start's set-up offer for
     * the tabs (the device list).
     */
    static void signInSecondCountry(StartDriver driver) {
        for (String step : new String[] {"tap:Get started", "tap:Log in with e-mail", "type:login=anna.meier@example.com",
                "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step + " in " + driver.describe(), driver.step(step));
        }
        agreeOnceLoaded(driver);
        for (String step : new String[] {"tap:Not now", "tap:Quit the set-up"}) {
            assertTrue(step + " in " + driver.describe(), driver.step(step));
        }
    }

    /**
     * From "Set up a device" on: the user sets up the simulated device (online in the cloud), goes
     * to it, and the app registers it; once it reads ready, its settings; the device's serial.
     */
    String setUpRegisteredDevice(StartDriver driver, SimulatedDevice simulated) throws Exception {
        chooseDeviceP4(driver);
        deviceOnline("SIMCODENTIFY01");
        deviceSide(driver, 60);
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        return settingsOnceReady(driver, simulated);
    }

    /**
     * On her device list after setting up the simulated device: the app registers it, then opens
     * its cloud link; once it reads ready, its settings; the device's serial.
     */
    static String settingsOnceReady(StartDriver driver, SimulatedDevice simulated) {
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        // the app registers the paired device, then opens its cloud link: the device reads as connected
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isRegistered());
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        return serial;
    }

    /** The shown screen of the type, inside the tabs (the data-collection consent stays over them). */
    static Fragment shown(StartDriver driver, Class<? extends Fragment> type) {
        return shown(((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment shown(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed() && f.isVisible()) {
                return f;
            }
            Fragment inner = shown(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A shown button without a text (a blank button) in the view, or null. */
    static View blankButton(View view) {
        if (view.isShown() && view instanceof Button && ((Button) view).getText().toString().trim().isEmpty()) {
            return view;
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = blankButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A loading popup (progress) open over the screen. */
    static boolean loading(StartDriver driver) {
        return ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProgressPopupDialogFragment && ((ProgressPopupDialogFragment) f).getDialog() != null
                        && ((ProgressPopupDialogFragment) f).getDialog().isShowing());
    }

    /** Taps the button of the given text in a dialog open over the screen, as a user would. */
    static boolean tapInDialog(StartDriver driver, String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = StartDriver.find(dialog.getWindow().getDecorView(), text);
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view != null) {
                    view.performClick();
                    driver.settle(8000);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The system's request for the permissions the app asked for last, answered as the user who
     * taps Allow: they are granted and the result goes back to the app. False when nothing is asked.
     */
    static boolean allowAsked(StartDriver driver) {
        ShadowActivity.PermissionsRequest asked = shadowOf(driver.current()).getLastRequestedPermission();
        if (asked == null || Arrays.stream(asked.requestedPermissions).allMatch(p -> driver.current().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
            return false;
        }
        shadowOf(driver.current().getApplication()).grantPermissions(asked.requestedPermissions);
        driver.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        driver.settle(3000);
        return true;
    }

    /** The simulated device is online: the backend stand-in's record of it reads connected. */
    /** From the Devices tab: she sets up a device of the simulated one's type, which is online and in range. */
    /** From the launcher in the second country: signed in, the device set up in range, her device list. */
    static StartDriver setUpInSecondCountry(SimulatedDevice simulated) throws Exception {
        new SimulatedPhone().phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal(true);
        ShadowChoreographer.setPaused(true);
        signInSecondCountry(driver);
        setUpInRange(driver, simulated);
        for (int i = 0; i < 60 && shown(driver, DeviceConnectedFragment.class) == null; i++) {
            driver.settle(500);
        }
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        return driver;
    }

    static void setUpInRange(StartDriver driver, SimulatedDevice device) throws Exception {
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), tapInDialog(driver, "Continue"));
        for (String step : new String[] {"tap:Device " + device.type, "tap:Skip"}) {
            assertTrue(step, driver.step(step));
        }
        deviceOnline(device.codentify);
        DeviceSide.inRange(device);
    }

    /**
     * The paired device's holder, inserted and not yet registered: she taps "Register holder" in the app's
     * offer, and the app registers it and brings up its own cloud link (the holder is then ready to use).
     */
    static void registerHolder(StartDriver driver, SimulatedDevice device) {
        String serial = new SerialNumber(device.serialFirst, device.serialSecond, device.serialThird, device.serialLast).toString();
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        for (int i = 0; i < 30 && shown(driver, GarnoVexInsertedPopup.class) == null; i++) {
            driver.settle(1000);
        }
        HolderDevice read = ChargerDeviceStorage.getInstance().getDevice(serial).getHolderDevice();
        assertTrue(driver.describe() + "\nholder: " + (read == null ? null : read.getStatus()), shown(driver, GarnoVexInsertedPopup.class) != null);
        shown(driver, GarnoVexInsertedPopup.class).getView().findViewById(R.id.popup_unregister_holder_inserted_register_button).performClick();
        for (int i = 0; i < 30 && !holderReady(serial); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), holderReady(serial));
    }

    static boolean holderReady(String serial) {
        HolderDevice holder = ChargerDeviceStorage.getInstance().getDevice(serial).getHolderDevice();
        return holder != null && holder.isReadyToUse();
    }

    static void deviceOnline(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        Object device = byId.invoke(state, codentify);
        java.lang.reflect.Field connectivity = device.getClass().getDeclaredField("connectivity");
        connectivity.setAccessible(true);
        connectivity.set(device, "CONNECTED");
    }

    /**
     * Scrolls the shown lists, as a user does, until a row with the given text shows, and taps it.
     */
    static boolean tapRow(StartDriver driver, String text) {
        if (driver.tap(text)) {
            driver.settle(8000);
            return true;
        }
        return false;
    }

    /** No dialog (not even an empty one) is open over the screen, taking her taps. */
    static boolean noDialogOver() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** The dialog's window is as large as the screen's and its page is opaque. */
    static boolean fillsTheWindow(StartDriver driver, Dialog dialog) {
        View window = dialog.getWindow().getDecorView();
        View screen = driver.current().getWindow().getDecorView();
        return window.getWidth() == screen.getWidth() && window.getHeight() == screen.getHeight() && opaque(window);
    }

    /** The view's own background hides what lies under it. */
    static boolean opaque(View view) {
        return view.getBackground() != null && view.getBackground().getOpacity() == PixelFormat.OPAQUE;
    }

    /** The page indicator's shown tabs that draw a dot (their tab background, which the tab draws under it). */
    static int dots(TabLayout tabs) throws ReflectiveOperationException {
        java.lang.reflect.Field dot = TabLayout.TabView.class.getDeclaredField("baseBackgroundDrawable");
        dot.setAccessible(true);
        int found = 0;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            Drawable drawn = (Drawable) dot.get(tabs.getTabAt(i).view);
            found += tabs.getTabAt(i).view.isShown() && drawn != null && drawn.getIntrinsicWidth() > 0 ? 1 : 0;
        }
        return found;
    }
}
