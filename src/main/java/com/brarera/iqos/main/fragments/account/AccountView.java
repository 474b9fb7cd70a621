package com.brarera.iqos.main.fragments.account;

import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * The account tab's widgets the presenter fills.
 */
public interface AccountView extends FragmentView {

    void showUser(String name, String email);

    /**
     * Signed out: the sign-in card instead of the user, the details and the logout.
     */
    void showSignedIn(boolean signedIn);

    /**
     * Unread inbox messages; 0 hides the count.
     */
    void showNotificationCount(long count);

    /**
     * Waiting surveys; 0 hides the survey cell.
     */
    void showBuddyCount(long count);
}
