package com.brarera.iqos.main.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import com.google.firebase.messaging.FirebaseMessaging;

public class DeleteFcmTokenService extends IntentService {
    private static final String TAG = "DeleteFcmTokenService";

    public DeleteFcmTokenService() {
        super("DeleteFcmTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The deletion is awaited; the token task is not. Requesting a token after deletion makes
        // Firebase issue a new one.
        try {
            Tasks.await(FirebaseMessaging.getInstance().deleteToken());
        } catch (ExecutionException e) {
            // Deletion failed; a token is still requested below.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        FirebaseMessaging.getInstance().getToken();
    }
}
