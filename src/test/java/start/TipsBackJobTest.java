package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.main.fragments.tips.web_module.TipsWebFragment;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tips and tutorials open from a paired device's settings list, over it, and her Back closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class TipsBackJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void tipsFromTheSettingsListCloseOnBack() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        assertTrue(driver.step("tap:Devices"));
        assertTrue(driver.step("tap:Set up a device"));
        phone.setUpRegisteredDevice(driver, simulated);
        SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
        driver.settle(3000);

        // the Back key goes to the screen shown over the list
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        // no dialog of its own over the device's page
        assertTrue(driver.describe(), SimulatedPhone.noDialogOver());
        // scrolled to its end, the list shows its last row, down to its bottom edge
        RecyclerView list = (RecyclerView) StartDriver.shownWithId(driver.current().getWindow().getDecorView(), R.id.item_device_list_device_settings_items_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle(1000);
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        Rect lastShown = new Rect();
        assertTrue(driver.describe(), last.getGlobalVisibleRect(lastShown) && lastShown.bottom == StartDriver.onScreen(last).bottom);
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Tips and tutorials"));
        TipsWebFragment tips = (TipsWebFragment) SimulatedPhone.shown(driver, TipsWebFragment.class);
        assertNotNull(driver.describe(), tips);
        Dialog shown = tips.getDialog();
        // the tips fill the window with their own opaque page
        assertTrue(driver.describe(), SimulatedPhone.fillsTheWindow(driver, shown));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        driver.settle(3000);
        assertNull(driver.describe(), SimulatedPhone.shown(driver, TipsWebFragment.class));
        assertTrue(driver.describe(), SimulatedPhone.noDialogOver());
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device settings"));
        // her tap on the Rename row opens Rename
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Rename"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Personalised name"));
    }
}
