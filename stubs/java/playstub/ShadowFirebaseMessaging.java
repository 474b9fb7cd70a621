// Stand-in for Firebase Messaging's token (Google's servers can't be reached here): getToken answers with the
// token that the app's messaging service last received in onNewToken (FCM hands it there), or, before any
// came, once one comes; deleteToken forgets it.
package playstub;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {

    private static String token;
    private static final List<TaskCompletionSource<String>> waiting = new ArrayList<>();

    @Implementation
    protected Task<String> getToken() {
        synchronized (waiting) {
            if (token != null) {
                return Tasks.forResult(token);
            }
            TaskCompletionSource<String> pending = new TaskCompletionSource<>();
            waiting.add(pending);
            return pending.getTask();
        }
    }

    @Implementation
    protected Task<Void> deleteToken() {
        synchronized (waiting) {
            token = null;
        }
        return Tasks.forResult(null);
    }

    /** The token that the app's onNewToken received (null: none yet, or deleted). */
    public static String token() {
        synchronized (waiting) {
            return token;
        }
    }

    static void received(String newToken) {
        List<TaskCompletionSource<String>> answered;
        synchronized (waiting) {
            token = newToken;
            answered = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (TaskCompletionSource<String> pending : answered) {
            pending.trySetResult(newToken);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (waiting) {
            token = null;
            waiting.clear();
        }
    }
}
