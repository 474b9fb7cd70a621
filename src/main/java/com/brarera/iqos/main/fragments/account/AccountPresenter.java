package com.brarera.iqos.main.fragments.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.LoginScreenSettings;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.notification.BuddyNotificationStore;
import com.brarera.iqos.reader.storage.wrapper.notification.BuddyNotification;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.viewpresenter.BasePresenter;

/**
 * The account tab: who is logged in, the inbox and survey counts, the profile details and the
 * logout, which goes through the same "ACTION_NOT_AUTHORISED" broadcast as a rejected session.
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(AccountView view) {
        super(view);
    }

    public void onViewReady() {
        UserManager userManager = UserManager.getInstance();
        getViewTarget().showSignedIn(userManager.isLoggedIn());
        getViewTarget().showUser(userManager.getUserName(), userManager.getUserEmail());
        long unread = 0;
        for (Notification2 notification : AppPreferences.getInstance().getNotificationsToShow()) {
            if (!notification.isViewed()) {
                unread++;
            }
        }
        getViewTarget().showNotificationCount(unread);
        getViewTarget().showBuddyCount(BuddyNotificationStore.getInstance().count());
    }

    /**
     * The login screen the start screens use: phone entry where the login settings enable it,
     * otherwise e-mail and password.
     */
    public void onSignInClicked() {
        LoginScreenSettings settings = ConfigurationManager.getInstance().getLoginScreenSettings();
        navigateTo(settings != null && settings.isEnterPhoneEnabled() ? "LOGIN_ENTER_PHONE" : "LOGIN_BY_PASSWORD");
    }

    public void onAccountDetailClicked() {
        navigateTo("ACCOUNT_DETAIL");
    }

    public void onNotificationsClicked() {
        navigateTo("NOTIFICATION_INBOX");
    }

    /**
     * Opens the latest survey in the web view, as its system notification does.
     */
    public void onBuddyClicked() {
        BuddyNotification notification = BuddyNotificationStore.getInstance().findLatest();
        if (notification != null) {
            Bundle args = new Bundle();
            args.putSerializable("BUDDY_APP_NOTIFICATION", notification);
            args.putBoolean("is.buddy.app", true);
            navigateWithBundle("BROWSER_WEB_VIEW", args);
        }
    }

    public void onLogoutClicked() {
        withActivity(activity -> LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_NOT_AUTHORISED")));
    }
}
