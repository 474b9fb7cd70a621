/*
 * Presenter contract for the failed-age-check screen: website opening and pause/resume forwarding.
 */
package app.ageverification;

public interface AgeVerificationPresenter {
    void openWebsite();
    void onPause();
    void onResume();
}
