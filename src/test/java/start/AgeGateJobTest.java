package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.fragments.lock_app.LockAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Start job (3): the age gate refuses a minor's birth date and the app lock that follows holds
 * on the next start (an adult's date is accepted in DisclaimerJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AgeGateJobTest {

    @Test
    public void aMinorIsLockedOutAndStaysLockedOnTheNextStart() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.launch();
        app.settle(20000);
        String minor = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 10);
        assertTrue(app.step("tap:Confirm"));
        assertTrue(app.step("pick:age_gate_picker_years=" + minor));
        assertTrue(app.step("tap:Confirm"));
        assertTrue(app.topFragment() instanceof LockAppFragment);

        StartDriver again = new StartDriver();
        again.launch();
        again.settle(20000);
        assertEquals(PreSignUpActivity.class, again.current().getClass());
        assertTrue(again.topFragment() instanceof LockAppFragment);
    }
}
