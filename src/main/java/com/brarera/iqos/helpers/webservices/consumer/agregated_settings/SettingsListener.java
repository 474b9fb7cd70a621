/*
 * Contract that SettingsApplier reports to: onSettingsLoaded takes the raw body and
 * onSettingsFinished ends the flow.
 */
package com.brarera.iqos.helpers.webservices.consumer.agregated_settings;

public interface SettingsListener {
    String tag = createTag();

    static String createTag() {
        return "c";
    }

    void onSettingsLoaded(String body);

    void onSettingsFinished();
}
