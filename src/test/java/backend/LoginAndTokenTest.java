package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileRequest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The token endpoint as PasswordTokenRequest / RefreshTokenRequest / LoginByCodeRequest send it
 * (their classes need the app core, which is not in the build yet); answers read with AuthToken.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndTokenTest extends BackendTestSupport {

    @Test
    public void passwordLoginGivesATokenThatOpensTheProfileAndRefreshesOnce() throws Exception {
        AuthToken token = appLogin(ANNA, ANNA_PASSWORD);
        assertFalse(token.isExpired());
        assertEquals("Anna", token.getProfile().getFirstName());
        Reply profile = new Reply();
        assertEquals(200, send(new ConsumerProfileRequest(profile), profile).code);

        Response refreshed = call("POST", APP + "auth/token", null, "grant_type=refresh_token&username=" + ANNA + "&password=" + ANNA_PASSWORD
                + "&refresh_token=" + token.getRefreshToken() + "&client_id=YOUR_CLIENT_ID");
        assertEquals(200, refreshed.code);
        assertEquals(401, call("GET", APP + "consumer/ConsumerProfile", token.getAccessToken(), null).code);
        Response again = call("POST", APP + "auth/token", null, "grant_type=refresh_token&refresh_token=" + token.getRefreshToken());
        assertEquals("invalid_grant", obj(again.json()).get("error").getAsString());
    }

    @Test
    public void wrongPasswordIsInvalidGrantAndAnExpiredTokenIs401() throws Exception {
        startAppBackend();
        Reply wrong = new Reply();
        send(new PasswordTokenRequest(ANNA, "nope", wrong), wrong);
        assertFalse(wrong.success);
        assertEquals(400, wrong.code);
        assertEquals("invalid_grant", obj(wrong.json()).get("error").getAsString());

        String token = login(ANNA, ANNA_PASSWORD);
        backend.getState().expireToken(token);
        assertEquals(401, call("GET", "consumer/ConsumerProfile", token, null).code);
        // a consumer endpoint refuses the anonymous token
        assertEquals(401, call("GET", "consumer/ConsumerProfile", anonymousToken(), null).code);
    }

    @Test
    public void smsLoginTakesTheCodeAsUsernameAndTheVerificationTokenAsPassword() throws Exception {
        String anonymous = anonymousToken();
        assertEquals(404, call("POST", "auth/ConsumerPhoneVerification", anonymous, "{\"Phone\":\"+41799999999\"}").code);
        Response verification = call("POST", "auth/ConsumerPhoneVerification", anonymous, "{\"Phone\":\"+41790000001\"}");
        String verificationToken = obj(verification.json()).get("Token").getAsString();
        String code = backend.getState().lastSmsCode("+41790000001");
        assertNotNull(code);

        assertEquals(400, call("POST", "auth/token", null, "grant_type=password&username=000000x&password=" + verificationToken).code);
        Response r = call("POST", "auth/token", null, "grant_type=password&username=" + code + "&password=" + verificationToken);
        assertEquals(200, r.code);
        JsonObject profile = obj(call("GET", "consumer/ConsumerProfile", gson.fromJson(r.body, AuthToken.class).getAccessToken(), null).json());
        assertEquals("EXT-100001", profile.get("ExternalConsumerID").getAsString());
    }
}
