package com.brarera.iqos.helpers.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarera.iqos.main.activities.main.GlobalActivity;

/**
 * A tap on the device connection service's notification brings the app to the front, on the
 * screen it was showing.
 */
public class ForegroundNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The launcher action and category resume the existing task instead of opening a new
        // screen on top of it.
        Intent openApp = new Intent(context, GlobalActivity.class);
        openApp.setAction(Intent.ACTION_MAIN);
        openApp.addCategory(Intent.CATEGORY_LAUNCHER);
        openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openApp);
    }
}
