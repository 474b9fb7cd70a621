package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.age_gate.hard_age_verification.HardAgeVerificationFragment;
import com.brarera.iqos.main.fragments.benefit.BenefitFragment;
import com.brarera.iqos.main.fragments.data_terms.DataCollectionFragment;
import com.brarera.iqos.main.fragments.login.by_code.enter_phone.EnterPhoneFragment;
import com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesFragment;
import com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more.LearnMoreFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;

import app.ageverification.AgeVerificationFailedFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The second country's onboarding jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SecondCountryOnboardingJobTest {

    /**
     * The second country (its market's onboarding on): the smoker verification after the age gate
     * (in walkToGlobal(true)); sign-in is mandatory there: the sign-in benefits first; her country
     * kept at a new process start, whose login by phone and SMS code Anna passes, then her first
     * start's set-up offer (no registered devices) and its "Learn more", after an unknown number's
     * inline error (no server-error popup); quitting the set-up lands on the Devices tab; Ben's hard
     * age verification pending, then failed.
     */
    @Test
    public void secondCountrySmokerVerificationPhoneLoginHardAgeVerification() throws Exception {
        StartDriver.startBackend();
        StartDriver first = new StartDriver();
        first.walkToGlobal(true);
        assertTrue(first.describe(), first.topFragment() instanceof BenefitFragment);
        // her country's age gate text, not the first country's
        assertTrue(first.seen.toString(), first.seen.stream().anyMatch(t -> t.contains("adult smokers in Switzerland only")));
        assertFalse(first.seen.stream().anyMatch(t -> t.contains("Spain only")));

        // her choice holds at the next process start: the second country's login by phone
        StartDriver.newProcess();
        StartDriver app = new StartDriver();
        app.launch();
        app.settle(20000);
        assertEquals("CH", AppPreferences.getInstance().getSelectedCountryIso());
        assertTrue(app.describe(), SimulatedPhone.shown(app, EnterPhoneFragment.class) != null);
        // as it opens: the remember box in words, no warning yet
        assertTrue(app.describe(), app.visibleTexts().contains("Remember my number"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.login_enter_phone_back_button));
        assertFalse(app.current().findViewById(R.id.login_enter_phone_invalid_credentials_warning_container).isShown());
        assertFalse(app.current().findViewById(R.id.login_enter_phone_invalid_phone_number_text_view).isShown());

        // an unknown number first: only the inline error, no server-error popup
        for (String step : new String[] {"type:phone_number_edit_text_number=790000009", "tap:Send me a code"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), app.visibleTexts().contains("We could not sign you in with this number."));
        assertFalse(app.describe(), app.visibleTexts().contains("Something went wrong"));

        // Anna logs in by phone: the code the backend sent by SMS
        for (String step : new String[] {"type:phone_number_edit_text_number=790000001", "tap:Send me a code"}) {
            assertTrue(step, app.step(step));
        }
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.login_enter_code_back_button));
        String code = BackendServer.onPort(StartDriver.PORT).getState().lastSmsCode("+41790000001");
        for (String step : new String[] {"type:login_enter_code_edit_text=" + code, "tap:Log in with the code"}) {
            assertTrue(step, app.step(step));
        }
        assertEquals("anna.meier@example.com", UserManager.getInstance().getUserEmail());
        assertTrue(app.describe(), app.visibleTexts().contains("Welcome to IQOS Switzerland"));
        // the consent over it: its preference center link in words, its page opaque over the welcome line
        assertTrue(app.describe(), app.visibleTexts().contains("Set my preferences"));
        Drawable page = SimulatedPhone.shown(app, DataCollectionFragment.class).requireView().getBackground();
        assertTrue(page != null && page.getOpacity() == PixelFormat.OPAQUE);
        // the login kept her market (its later tokens carry CH and her canton)
        assertEquals("CH", AppPreferences.getInstance().getSelectedCountryIso());
        // the consent, then the first start's set-up offer, each in the sign-in's place; Anna quits the set-up
        assertTrue(app.step("tap:I agree"));
        assertTrue(app.describe(), app.topFragment() instanceof NoRegisteredDevicesFragment);
        // its "Learn more" tells the benefits of a registered device; back, she quits the set-up
        assertTrue(app.describe(), app.step("tap:Learn more"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, LearnMoreFragment.class) != null);
        assertTrue(app.describe(), app.visibleTexts().contains("Follow your usage over the weeks."));
        app.current().onBackPressed();
        app.settle(3000);
        assertTrue(app.step("tap:Not now"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.btn_skip_set_up_back));
        assertTrue(app.step("tap:Quit the set-up"));
        // the tabs intact: the Devices tab
        assertTrue(app.describe(), app.visibleTexts().contains("No device yet"));

        // Ben logs in by e-mail from the phone screen; the subscribed market asks for his age
        // verification, which the website then refuses
        for (String step : new String[] {"tap:Account", "tap:Log out"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, EnterPhoneFragment.class) != null);
        assertTrue(app.step("tap:Log in with e-mail"));
        // the log-in: no switch without its label, its back icon
        View login = app.current().getWindow().getDecorView();
        assertNull(StartDriver.shownWithId(login, R.id.mobile_id_switch));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(login, R.id.login_back_button));
        for (String step : new String[] {"type:login=ben.keller@example.com", "type:password=Secret#42", "tap:Sign in"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, HardAgeVerificationFragment.class) != null);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(app, HardAgeVerificationFragment.class).getView(), R.id.hard_age_verification_back_button));
        // while it is pending, the check keeps him there, its loading popup closed
        assertTrue(app.step("tap:I have verified my age"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, HardAgeVerificationFragment.class) != null);
        assertFalse(app.describe(), SimulatedPhone.loading(app));
        BackendServer.onPort(StartDriver.PORT).getState().verifyAge("ben.keller@example.com", "no");
        assertTrue(app.step("tap:I have verified my age"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, AgeVerificationFailedFragment.class) != null);
    }
}
