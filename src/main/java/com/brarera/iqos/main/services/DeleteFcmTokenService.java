package com.brarera.iqos.main.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

public class DeleteFcmTokenService extends IntentService {
    private static final String TAG = "DeleteFcmTokenService";

    public DeleteFcmTokenService() {
        super("DeleteFcmTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Neither returned task is awaited. Requesting a token after deletion makes Firebase issue
        // a new one.
        FirebaseMessaging.getInstance().deleteToken();
        FirebaseMessaging.getInstance().getToken();
    }
}
