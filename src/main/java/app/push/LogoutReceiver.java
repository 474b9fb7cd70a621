package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.SplashScreenActivity;

/**
 * Receives the local "ACTION_NOT_AUTHORISED" broadcast sent when the backend no longer accepts the
 * user's session: the user's data is wiped and the app starts again from the splash screen as a
 * logged-out user.
 */
public class LogoutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UserManager.getInstance().clearAllUserData();
        Intent restart = new Intent(context, SplashScreenActivity.class);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(restart);
    }
}
