/*
 * Calls the welcome fragment makes on its presenter; usernameKey names the argument that holds the
 * username.
 */
package com.brarera.iqos.main.fragments.welcome;

public interface WelcomePresenter {
    String usernameKey = "USERNAME_KEY";

    void start();

    void onPause();

    void onResume();
}
