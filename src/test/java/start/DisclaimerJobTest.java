package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.activities.main.GlobalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Start job (4): an adult's birth date passes the age gate, the legal disclaimer is accepted and
 * GlobalActivity opens with the bottom tabs that the configuration builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerJobTest {

    @Test
    public void acceptingTheDisclaimerOpensTheTabs() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.launch();
        app.settle(20000);
        for (String step : new String[] {"tap:Confirm", "pick:age_gate_picker_years=1990", "tap:Confirm", "tap:I understand"}) {
            assertTrue(step, app.step(step));
        }

        assertEquals(GlobalActivity.class, app.current().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Home", "Devices", "Usage", "Account", "More")));
    }
}
