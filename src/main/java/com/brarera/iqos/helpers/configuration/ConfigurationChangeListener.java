package com.brarera.iqos.helpers.configuration;

/**
 * Told after the country's settings were applied from a meta configuration.
 */
public interface ConfigurationChangeListener {

    void onConfigurationChanged();
}
