package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Start job (4): an adult's birth date passes the age gate, the legal disclaimer is accepted and
 * GlobalActivity opens with the bottom tabs that the configuration builds; the icons on the way
 * (the age gate's back icon and wheel arrows, the disclaimer's back icon, Home's toolbar icons) show.
 */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerJobTest {

    @Test
    public void acceptingTheDisclaimerOpensTheTabs() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.launch();
        app.settle(20000);
        assertTrue(app.step("tap:Confirm"));
        // the age gate's back icon and its wheels' arrows show
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.age_gate_back_button, R.id.top_button, R.id.bottom_button));
        for (String step : new String[] {"pick:age_gate_picker_years=1990", "tap:Confirm"}) {
            assertTrue(step, app.step(step));
        }
        // the disclaimer's back icon shows
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.legal_disclaimer_back_button));
        assertTrue(app.step("tap:I understand"));

        assertEquals(GlobalActivity.class, app.current().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Home", "Devices", "Usage", "Account", "More")));
        // Home's toolbar icons show
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.home_carousel_item_collapse_toolbar_button, R.id.home_carousel_item_toolbar_expand_button));
    }
}
