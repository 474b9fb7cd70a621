package com.brarera.iqos.helpers.configuration;

/**
 * Told after downloaded settings were loaded and applied.
 */
public interface ConfigurationLoadedListener {

    void onConfigurationLoaded();
}
