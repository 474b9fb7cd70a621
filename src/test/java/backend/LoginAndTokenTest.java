/*
 * Checks how tokens are issued and rotated through the app's authentication requests. appLogin
 * stores the token in UserManager, so later ConsumerProfileRequest calls carry it. Refreshing
 * replaces the access token and uses up the refresh token, and the checks after the refresh depend
 * on both. The SMS flow reads the sent code from the backend's state, because no reply carries it.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.brarera.iqos.helpers.webservices.authentication.RefreshTokenRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileRequest;
import com.brarera.iqos.helpers.webservices.login_by_code.LoginByCodeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * PasswordTokenRequest, RefreshTokenRequest and the SMS login (LoginByCodeRequest, then
 * PasswordTokenRequest with the code and the verification token); tokens read with AuthToken.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndTokenTest extends BackendTestSupport {

    @Test
    public void passwordLoginGivesATokenThatOpensTheProfileAndRefreshesOnce() throws Exception {
        AuthToken token = appLogin(ANNA, ANNA_PASSWORD);
        assertFalse(token.isExpired());
        // The token comes with profile data, so the first name is read without another request.
        assertEquals("Anna", token.getProfile().getFirstName());
        Reply profile = new Reply();
        assertEquals(200, send(new ConsumerProfileRequest(profile), profile).code);

        Reply refreshed = new Reply();
        // The refreshed token is not stored in UserManager, so the next profile request still
        // carries the old access token.
        assertEquals(200, send(new RefreshTokenRequest(ANNA, ANNA_PASSWORD, token.getRefreshToken(), refreshed), refreshed).code);
        // the refreshed-away access token is refused
        Reply old = new Reply();
        assertEquals(401, send(new ConsumerProfileRequest(old), old).code);
        Reply again = new Reply();
        // The same refresh token sent again is refused with invalid_grant, so a refresh token
        // works only once.
        send(new RefreshTokenRequest(ANNA, ANNA_PASSWORD, token.getRefreshToken(), again), again);
        assertEquals("invalid_grant", obj(again.json()).get("error").getAsString());
    }

    @Test
    public void wrongPasswordIsInvalidGrant() throws Exception {
        // No login first: this password grant is the request under test.
        Reply wrong = new Reply();
        send(new PasswordTokenRequest(ANNA, "nope", wrong), wrong);
        assertFalse(wrong.success);
        // A refused grant arrives through onResponse, so success stays false and the reply holds
        // 400 with an OAuth error body.
        assertEquals(400, wrong.code);
        assertEquals("invalid_grant", obj(wrong.json()).get("error").getAsString());
    }

    @Test
    public void smsLoginTakesTheCodeAsUsernameAndTheVerificationTokenAsPassword() throws Exception {
        appLogin("anonymous", "any");
        Reply unknown = new Reply();
        // An unregistered phone number answers 404 and gives no verification token.
        assertEquals(404, send(new LoginByCodeRequest("+41799999999", unknown), unknown).code);
        Reply verification = new Reply();
        String verificationToken = obj(send(new LoginByCodeRequest("+41790000001", verification), verification).json()).get("Token").getAsString();

        Reply login = new Reply();
        // The code from the backend's record of the last SMS for this number is sent as username,
        // and the verification token as password.
        send(new PasswordTokenRequest(backend.getState().lastSmsCode("+41790000001"), verificationToken, login), login);
        AuthToken token = gson.fromJson(login.body, AuthToken.class);
        // The same storing steps as appLogin, done by hand because the username here is the SMS
        // code and not an account name.
        token.setIssuedAt(System.currentTimeMillis());
        UserManager.getInstance().setDevice(token);
        Reply profile = new Reply();
        // The profile behind the new token belongs to the consumer registered with that phone
        // number.
        assertEquals("EXT-100001", obj(send(new ConsumerProfileRequest(profile), profile).json()).get("ExternalConsumerID").getAsString());
    }
}
