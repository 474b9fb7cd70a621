/*
 * Goes through consumer profile, consent terms and aggregated settings with the app's requests.
 * TermsAndConditionsRequest gives consent screens, each with legal items. Accepting or deleting an
 * item changes the settings read back through AggregatedSettingsRequest, and the setting helper
 * looks each one up by key. The last test shows that acceptances made before login are found
 * through the consumer UUID that UserManager holds.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.ConsumerConfig;
import com.brarera.iqos.data.consumer.ConsumerSetting;
import com.brarera.iqos.data.consumer.ConsumerStatistics;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.AcceptConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileUpdateRequest;
import com.brarera.iqos.helpers.webservices.consumer.DeleteConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.ExternalConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest2;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Profile, terms and aggregated settings through ConsumerProfileUpdateRequest,
 * ExternalConsumerProfileRequest, TermsAndConditionsRequest (ConsentScreen), Accept/Delete/
 * AcceptedConsumerTermsRequest and AggregatedSettingsRequest(2); settings read with ConsumerConfig.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndTermsTest extends BackendTestSupport {

    @Test
    public void profileUpdateIsKeptAndTheExternalProfileIsTheConsumersOwn() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        ConsumerStatistics update = new ConsumerStatistics();
        // The update tries to change both the consumer id and the locale; the read-back keeps the
        // new locale but still has the consumer's own id.
        update.setConsumerId("other");
        update.setDefaultLocaleCode("fr");
        Reply posted = new Reply();
        send(new ConsumerProfileUpdateRequest(posted, update), posted);
        Reply read = new Reply();
        ConsumerStatistics profile = gson.fromJson(send(new ConsumerProfileRequest(read), read).body, ConsumerStatistics.class);
        assertEquals("fr", profile.getDefaultLocaleCode());
        assertEquals("5b0c2f7e-1a3d-4c51-9e0a-3f6d2b8c0001", profile.getConsumerId());

        // The profile just read is saved in UserManager before the external profile request, which
        // takes no profile arguments.
        UserManager.getInstance().saveUserObject(profile, ANNA, ANNA_PASSWORD);
        Reply external = new Reply();
        JsonObject attribute = obj(obj(send(new ExternalConsumerProfileRequest(external), external).json())
                .getAsJsonArray("ConsumerAggregatedAttributes").get(0));
        // The first aggregated attribute of the external profile has the value Gold.
        assertEquals("Gold", attribute.get("Value").getAsString());
    }

    @Test
    public void acceptingAPreferenceTermTurnsItsSettingOnAndDecliningTurnsItOff() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        ConsumerConfig before = settings();
        // Seeded state: mandatory terms approved, optional terms not all reviewed, and error
        // display off.
        assertTrue(before.isAllMandatoryTermsApproved());
        assertFalse(before.isAllNonMandatoryTermsReviewed());
        assertFalse(setting(before, "EnableErrorsDisplay"));

        // Second legal item of the third screen: the term that governs EnableErrorsDisplay, as the
        // checks after accepting it show. The indices depend on the order of the seeded terms.
        TermsAndConditions errorsTerm = terms().get(2).getLegals().get(1);
        Reply accept = new Reply();
        assertEquals(200, send(new AcceptConsumerTermsRequest(List.of(errorsTerm), accept), accept).code);
        ConsumerConfig after = settings();
        assertTrue(setting(after, "EnableErrorsDisplay"));
        // Accepting this one term turns EnableDiagnostics on as well as EnableErrorsDisplay.
        assertTrue(setting(after, "EnableDiagnostics"));

        Reply decline = new Reply();
        // DeleteConsumerTermsRequest is the decline, and it turns the error display setting back
        // off.
        send(new DeleteConsumerTermsRequest(List.of(errorsTerm), decline), decline);
        assertFalse(setting(settings(), "EnableErrorsDisplay"));
        Reply accepted = new Reply();
        // the terms-of-use screen (terms and privacy) alone, grouped
        assertEquals(1, send(new AcceptedConsumerTermsRequest(false, accepted), accepted).json().getAsJsonArray().size());

        // a setting that a term governs can't be set directly
        Reply direct = new Reply();
        // Setting the governed key directly is refused with 400.
        assertEquals(400, send(new AggregatedSettingsRequest2(Collections.singletonMap("EnableErrorsDisplay", "true"), direct), direct).code);
    }

    @Test
    public void beforeLoginTermsAreKeptUnderTheAnonymizedConsumerId() throws Exception {
        appLogin("anonymous", "any");
        List<ConsentScreen> screens = terms();
        // Three consent screens exist before login.
        assertEquals(3, screens.size());
        Reply accept = new Reply();
        send(new AcceptConsumerTermsRequest(screens.subList(0, 2), accept), accept);
        Reply accepted = new Reply();
        // After the first two screens are accepted, the query answers a single entry.
        assertEquals(1, send(new AcceptedConsumerTermsRequest(accepted), accepted).json().getAsJsonArray().size());

        // Once UserManager's consumer UUID is cleared, the same query answers an empty list, so
        // the acceptances above are no longer found.
        UserManager.getInstance().clearConsumerUuid();
        Reply another = new Reply();
        assertEquals(0, send(new AcceptedConsumerTermsRequest(another), another).json().getAsJsonArray().size());
    }

    private List<ConsentScreen> terms() throws Exception {
        Reply reply = new Reply();
        // Gson needs a TypeToken to read the list of consent screens.
        return gson.fromJson(send(new TermsAndConditionsRequest(reply), reply).body, new TypeToken<List<ConsentScreen>>() { }.getType());
    }

    private ConsumerConfig settings() throws Exception {
        Reply reply = new Reply();
        return gson.fromJson(send(new AggregatedSettingsRequest(reply), reply).body, ConsumerConfig.class);
    }

    /**
     * Returns the value of the setting with this key, and throws with the key when it is missing,
     * so a renamed key fails the test instead of reading as false.
     */
    private static boolean setting(ConsumerConfig config, String key) {
        for (ConsumerSetting s : config.getConsumerAggregatedSettings()) {
            if (s.getKey().equals(key)) {
                return s.getValue();
            }
        }
        throw new AssertionError(key);
    }
}
