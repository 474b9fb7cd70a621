/*
 * Walks one launch through to the tabs, then starts a second driver, lets it settle and checks
 * that it lands on GlobalActivity with its Home text.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.activities.main.GlobalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start job (5): a second start with the first one's preferences goes straight to GlobalActivity. */
@RunWith(RobolectricTestRunner.class)
public class SecondStartJobTest {

    @Test
    public void theSecondStartSkipsTheOnboarding() throws Exception {
        StartDriver.startBackend();
        new StartDriver().walkToGlobal();

        // No StartDriver.newProcess call comes between the two runs, so this launch follows the
        // first in the same process.
        StartDriver second = new StartDriver();
        second.launch();
        second.settle(20000);
        assertEquals(GlobalActivity.class, second.current().getClass());
        assertTrue(second.visibleTexts().contains("Home"));
    }
}
