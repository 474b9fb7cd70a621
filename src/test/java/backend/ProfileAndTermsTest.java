package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.consumer.ConsumerConfig;
import com.brarera.iqos.data.consumer.ConsumerSetting;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Profile, terms and aggregated settings with the paths, headers and bodies of ConsumerProfile*,
 * ExternalConsumerProfileRequest, TermsAndConditionsRequest, AcceptConsumerTermsRequest,
 * AcceptedConsumerTermsRequest and AggregatedSettingsRequest(2); settings read with ConsumerConfig.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndTermsTest extends BackendTestSupport {

    @Test
    public void profileUpdateIsKeptAndTheExternalProfileIsOnlyTheConsumersOwn() throws Exception {
        String token = appLogin(ANNA, ANNA_PASSWORD).getAccessToken();
        call("POST", APP + "consumer/ConsumerProfile", token, "{\"ConsumerID\":\"other\",\"DefaultLocaleCode\":\"fr\"}");
        Reply read = new Reply();
        JsonObject profile = obj(send(new ConsumerProfileRequest(read), read).json());
        assertEquals("fr", profile.get("DefaultLocaleCode").getAsString());
        assertEquals("5b0c2f7e-1a3d-4c51-9e0a-3f6d2b8c0001", profile.get("ConsumerID").getAsString());

        JsonObject external = obj(call("GET", APP + "consumer/ExternalConsumerProfile?email=" + ANNA + "&phone=" + ANNA, token, null).json());
        assertEquals("Gold", obj(external.getAsJsonArray("ConsumerAggregatedAttributes").get(0)).get("Value").getAsString());
        assertEquals(404, call("GET", APP + "consumer/ExternalConsumerProfile?email=ben.keller@example.com&phone=x", token, null).code);
    }

    @Test
    public void acceptingAPreferenceTermTurnsItsSettingOnAndDecliningTurnsItOff() throws Exception {
        String token = login(ANNA, ANNA_PASSWORD);
        ConsumerConfig before = gson.fromJson(call("GET", "consumer/ConsumerAggregatedSettings", token, null).body, ConsumerConfig.class);
        assertTrue(before.isAllMandatoryTermsApproved());
        assertFalse(before.isAllNonMandatoryTermsReviewed());
        assertFalse(setting(before, "EnableErrorsDisplay"));

        String errorsTerm = "[{\"Code\":\"DEVICE_ERRORS\",\"VersionNumber\":1}]";
        assertEquals(200, call("POST", "consumer/ConsumerTermAndConditions", token, errorsTerm).code);
        ConsumerConfig after = gson.fromJson(call("GET", "consumer/ConsumerAggregatedSettings", token, null).body, ConsumerConfig.class);
        assertTrue(setting(after, "EnableErrorsDisplay"));
        assertTrue(setting(after, "EnableDiagnostics"));

        call("DELETE", "consumer/ConsumerTermAndConditions", token, errorsTerm);
        assertFalse(setting(gson.fromJson(call("GET", "consumer/ConsumerAggregatedSettings", token, null).body, ConsumerConfig.class), "EnableErrorsDisplay"));
        JsonArray accepted = call("GET", "consumer/AcceptedConsumerTermAndConditions/Grouped?includeDeclined=false", token, null).json().getAsJsonArray();
        assertEquals(2, accepted.size());

        assertEquals(400, call("POST", "consumer/ConsumerTermAndConditions", token, "[{\"Code\":\"TOU\",\"VersionNumber\":2}]").code);
        assertEquals(400, call("POST", "consumer/ConsumerAggregatedSettings", token,
                "{\"ConsumerAggregatedSettings\":[{\"Key\":\"EnableErrorsDisplay\",\"Value\":\"true\"}]}").code);
    }

    @Test
    public void beforeLoginTermsAreKeptUnderTheAnonymizedConsumerId() throws Exception {
        String anonymous = anonymousToken();
        assertEquals(3, call("GET", "consumer/ConsumerTermAndConditions/Grouped", anonymous, null,
                Collections.singletonMap("c", "uuid-1")).json().getAsJsonArray().size());
        call("POST", "consumer/ConsumerTermAndConditions", anonymous,
                "[{\"Code\":\"TOU\",\"VersionNumber\":3},{\"Code\":\"PRIVACY\",\"VersionNumber\":2}]", Collections.singletonMap("c", "uuid-1"));
        ConsumerConfig config = gson.fromJson(call("GET", "consumer/ConsumerAggregatedSettings", anonymous, null,
                Collections.singletonMap("c", "uuid-1")).body, ConsumerConfig.class);
        assertTrue(config.isAllMandatoryTermsApproved());
        assertEquals(0, call("GET", "consumer/AcceptedConsumerTermAndConditions/Grouped", anonymous, null,
                Collections.singletonMap("c", "uuid-2")).json().getAsJsonArray().size());
    }

    private static boolean setting(ConsumerConfig config, String key) {
        for (ConsumerSetting s : config.getConsumerAggregatedSettings()) {
            if (s.getKey().equals(key)) {
                return s.getValue();
            }
        }
        throw new AssertionError(key);
    }
}
