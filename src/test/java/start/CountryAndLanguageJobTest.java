/*
 * Drives first starts of the app and checks the country stored in AppPreferences and the language
 * chosen. Where a test sets them, the start.country system property and the default Locale are set
 * before the launch and restored in a finally, so later tests see the usual values. Each test
 * starts the backend, launches, settles for 20000 ms and then steps through the screens by their
 * visible text.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.age_gate.AgeGateFragment;
import com.brarera.iqos.main.fragments.selector.SelectorFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start job (2): a first start detects the SIM's country and the user chooses the language. */
@RunWith(RobolectricTestRunner.class)
public class CountryAndLanguageJobTest {

    @Test
    public void theUserChoosesTheLanguageForTheDetectedCountry() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.launch();
        app.settle(20000);
        // With no start.country set, the detected country is ES.
        assertEquals("ES", AppPreferences.getInstance().getSelectedCountryIso());

        assertTrue(app.step("tap:English"));
        assertTrue(app.topFragment() instanceof SelectorFragment);
        // The language selector's back icon must carry an image.
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.selector_back_button));
        // a finger on the row's word chooses it
        assertTrue(app.step("touch:Español"));
        assertTrue(app.step("tap:Confirm"));

        // The choice is stored as the code "es", and the age gate that follows already shows
        // Spanish text.
        assertEquals("es", AppPreferences.getInstance().getLanguage());
        assertTrue(app.topFragment() instanceof AgeGateFragment);
        assertTrue(app.visibleTexts().contains("Confirmar"));
    }

    /** A first start with a Swiss SIM: Switzerland detected, its canton then asked. */
    @Test
    public void aFirstStartDetectsTheSimsCountry() throws Exception {
        StartDriver.startBackend();
        // Cleared in the finally, so later tests in the same JVM launch without it.
        System.setProperty("start.country", "ch");
        try {
            StartDriver app = new StartDriver();
            app.launch();
            app.settle(20000);
            assertEquals("CH", AppPreferences.getInstance().getSelectedCountryIso());
            assertTrue(app.describe(), app.visibleTexts().contains("Switzerland"));
        } finally {
            System.clearProperty("start.country");
        }
    }

    /** A German SIM: no country of the package, so the default market; she confirms and goes on. */
    @Test
    public void aGermanSimStartsInTheDefaultMarket() throws Exception {
        startsInTheDefaultMarket("de", Locale.US);
    }

    /** No SIM and a US locale: likewise the default market. */
    @Test
    public void noSimAndAUsLocaleStartInTheDefaultMarket() throws Exception {
        // An empty start.country means no SIM country.
        startsInTheDefaultMarket("", Locale.US);
    }

    /**
     * Shared by the default-market tests: sim becomes start.country and locale the default locale.
     * Either way the app settles on ES with English, and confirming stores "en".
     */
    private static void startsInTheDefaultMarket(String sim, Locale locale) throws Exception {
        StartDriver.startBackend();
        System.setProperty("start.country", sim);
        // Kept so the finally can put the default locale back.
        Locale phone = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            StartDriver app = new StartDriver();
            app.launch();
            app.settle(20000);
            assertEquals("ES", AppPreferences.getInstance().getSelectedCountryIso());
            assertTrue(app.describe(), app.visibleTexts().containsAll(List.of("Spain", "English")));
            assertTrue(app.step("tap:Confirm"));
            assertEquals("en", AppPreferences.getInstance().getLanguage());
            assertTrue(app.describe(), app.topFragment() instanceof AgeGateFragment);
        } finally {
            System.clearProperty("start.country");
            Locale.setDefault(phone);
        }
    }
}
