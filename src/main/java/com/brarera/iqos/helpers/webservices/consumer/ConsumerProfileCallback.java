/*
 * Error-popup callback for consumer profile requests that copies a received profile into the user
 * manager and reports the outcome through two abstract hooks. onWarning parses the body as an
 * ExternalConsumerProfile, stores loyalty data, names, hard age verification state and email, then
 * calls onProfileLoaded. A null parse, an onResponse call or an exception leads to onProfileFailed
 * instead. A 404 status switches the error popup to a profile-specific message and, on dismissal,
 * broadcasts ACTION_NOT_AUTHORISED locally.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.main.application.IQOSApplication;

import app.ui.input.Action;

public abstract class ConsumerProfileCallback extends PopupErrorCallback {

    /**
     * Root constructor.
     *
     * @param popup    {@link ProgressPopupDialogFragment} used in this callback.
     * @param action   {@link Action} used in this callback.
     * @param activity {@link FragmentActivity} instance on which this callback should perform actions.
     */
    public ConsumerProfileCallback(@Nullable ProgressPopupDialogFragment popup, @Nullable Action action, @NonNull FragmentActivity activity, boolean showPopup) {
        super(popup, action, activity);
        this.showPopup = showPopup;
    }

    /**
     * Convenience form with no progress popup and no action.
     */
    public ConsumerProfileCallback(boolean showPopup, @NonNull FragmentActivity activity) {
        this(null, null, activity, showPopup);
    }

    /**
     * Defaults showPopup to true.
     */
    public ConsumerProfileCallback(@Nullable ProgressPopupDialogFragment popup, @Nullable Action action, @NonNull FragmentActivity activity) {
        this(popup, action, activity, true);
    }


    @Override
    public void onResponse(String body, int code) {
        super.onResponse(body, code);
        // After the superclass has handled it, every onResponse call is reported to subclasses as
        // a failure.
        onProfileFailed();
    }

    @Override
    public void onWarning(String body, int code) {
        super.onWarning(body, code);
        // The parse result picks the path: null goes to onProfileFailed, anything else is stored
        // first, so onProfileLoaded sees the user manager already updated.
        ExternalConsumerProfile consumer = ExternalConsumerProfile.fromJson(body);
        if (consumer != null) {
            String fName = consumer.getFirstname();
            String lName = consumer.getLastname();
            UserManager.getInstance().setUserLoyaltyLevel(consumer.getLoyaltyLevel());
            UserManager.getInstance().setUserLoyaltyPoints(consumer.getLoyaltyPoints());
            // Missing parts are dropped: "Ana" and "Lee" give "Ana Lee", null and "Lee" give
            // "Lee", "Ana" and null give "Ana " with a trailing space, and both null give an empty
            // string.
            UserManager.getInstance().setUserName((fName == null ? "" : fName + " ") + (lName == null ? "" : lName));
            UserManager.getInstance().setHardAgeVerificationState(consumer.getHav());
            UserManager.getInstance().setUserFirstName(fName);
            UserManager.getInstance().setUserEmail(consumer.getEmail());
            UserManager.getInstance().setUserLastName(consumer.getLastname());
            onProfileLoaded(consumer);
        } else {
            onProfileFailed();
        }
    }

    @Override
    public void onException(Exception exception) {
        super.onException(exception);
        onProfileFailed();
    }

    @Override
    protected void handleStatusCode(int code) {
        super.handleStatusCode(code);
        // Assigned after the superclass call, so for 404 these values replace whatever that call
        // set.
        if (code == 404) {
            // Show the profile 404 popup, then report that the user is not authorised
            popupType = "BACKEND_ERROR_404_POPUP";
            errorMessage = "GET_PROFILE_ERROR_404_POPUP_MESSAGE_TEXT";
            onDismiss = ConsumerProfileCallback::sendNotAuthorisedBroadcast;
        }
    }

    private static void sendNotAuthorisedBroadcast() {
        try {
            // Sent through the application instance rather than the activity; any exception is
            // printed and swallowed, so the dismissal path is not interrupted.
            LocalBroadcastManager.getInstance(IQOSApplication.getInstance()).sendBroadcast(new Intent("ACTION_NOT_AUTHORISED"));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    public abstract void onProfileFailed();

    public abstract void onProfileLoaded(@NonNull ExternalConsumerProfile profile);

}
