// Stand-in for Firebase Messaging's token hand-over: the token that FCM gives the app's messaging service in
// onNewToken (which the app passes on to super) is kept for FirebaseMessaging.getToken (ShadowFirebaseMessaging).
package playstub;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseMessagingService.class, isInAndroidSdk = false)
public class ShadowFirebaseMessagingService {

    @Implementation
    protected void onNewToken(String token) {
        ShadowFirebaseMessaging.received(token);
    }
}
