package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.age_gate.hard_age_verification.HardAgeVerificationFragment;
import com.brarera.iqos.main.fragments.benefit.BenefitFragment;
import com.brarera.iqos.main.fragments.login.by_code.enter_phone.EnterPhoneFragment;
import com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesFragment;
import com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more.LearnMoreFragment;

import app.ageverification.AgeVerificationFailedFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The second country's onboarding jobs from the launcher (issue 22). */
@RunWith(RobolectricTestRunner.class)
public class SecondCountryOnboardingJobTest {

    /**
     * The second country (its market's onboarding on): the smoker verification after the age gate
     * (in walkToGlobal(true)); sign-in is mandatory there: the sign-in benefits first, Anna's login
     * by phone and SMS code, then her first start's set-up offer (no registered devices) and its
     * "Learn more"; Ben's hard age verification failed.
     */
    @Test
    public void secondCountrySmokerVerificationPhoneLoginHardAgeVerification() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal(true);

        // Anna logs in by phone from the sign-in benefits: the code the backend sent by SMS
        assertTrue(app.describe(), app.topFragment() instanceof BenefitFragment);
        for (String step : new String[] {"tap:Get started", "type:phone_number_edit_text_number=790000001", "tap:Send me a code"}) {
            assertTrue(step, app.step(step));
        }
        String code = BackendServer.onPort(StartDriver.PORT).getState().lastSmsCode("+41790000001");
        for (String step : new String[] {"type:login_enter_code_edit_text=" + code, "tap:Log in with the code"}) {
            assertTrue(step, app.step(step));
        }
        assertEquals("anna.meier@example.com", UserManager.getInstance().getUserEmail());
        // the consent, then the first start's set-up offer, each in the sign-in's place; Anna quits the set-up
        assertTrue(app.step("tap:I agree"));
        assertTrue(app.describe(), app.topFragment() instanceof NoRegisteredDevicesFragment);
        // its "Learn more" tells the benefits of a registered device; back, she quits the set-up
        assertTrue(app.describe(), app.step("tap:Learn more"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, LearnMoreFragment.class) != null);
        assertTrue(app.describe(), app.visibleTexts().contains("Follow your usage over the weeks."));
        app.current().onBackPressed();
        app.settle(3000);
        for (String step : new String[] {"tap:Not now", "tap:Quit the set-up"}) {
            assertTrue(step, app.step(step));
        }

        // Ben logs in by e-mail from the phone screen; the subscribed market asks for his age
        // verification, which the website then refuses
        for (String step : new String[] {"tap:Account", "tap:Log out"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, EnterPhoneFragment.class) != null);
        for (String step : new String[] {"tap:Log in with e-mail", "type:login=ben.keller@example.com", "type:password=Secret#42", "tap:Sign in"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, HardAgeVerificationFragment.class) != null);
        BackendServer.onPort(StartDriver.PORT).getState().verifyAge("ben.keller@example.com", "no");
        assertTrue(app.step("tap:I have verified my age"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, AgeVerificationFailedFragment.class) != null);
    }
}
