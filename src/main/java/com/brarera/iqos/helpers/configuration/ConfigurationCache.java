/*
 * Keeps two lists of strings, names and aliases, in a lazily created singleton. Every change hands
 * the whole object to DeviceSettingsManager. When there is no in-memory instance, getInstance
 * takes the object stored there.
 */
package com.brarera.iqos.helpers.configuration;

import app.devicesettings.DeviceSettingsManager;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationCache {

    private static ConfigurationCache instance;

    private List<String> names;
    private List<String> aliases;

    /**
     * Clears the stored copy as well, so the next getInstance starts empty instead of reloading
     * the old state.
     */
    public static synchronized void resetInstance() {
        DeviceSettingsManager.getInstance().setConfigValidationState(null);
        instance = null;
    }

    /**
     * Prefers the in-memory instance, then the copy last stored with DeviceSettingsManager, and
     * only then a new empty one.
     */
    public static synchronized ConfigurationCache getInstance() {
        if (instance == null) {
            instance = DeviceSettingsManager.getInstance().getConfigValidationState();
            if (instance == null) {
                instance = new ConfigurationCache();
            }

        }
        return instance;
    }

    private ConfigurationCache() {
    }

    synchronized void addName(String name) {
        if (names == null) {
            names = new ArrayList<>();
        }
        names.add(name);
        persist();
    }

    synchronized void addAlias(String alias) {
        if (aliases == null) {
            aliases = new ArrayList<>();
        }
        aliases.add(alias);
        persist();
    }

    /**
     * Clears the names of the last run's failures, before the configuration is loaded again.
     */
    public synchronized void reset() {
        if (hasNames()) {
            names = null;
            persist();
        }
    }

    public synchronized void clearAliases() {
        if (hasAliases()) {
            aliases = null;
            persist();
        }
    }

    private void persist() {
        DeviceSettingsManager.getInstance().setConfigValidationState(this);
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getAliases() {
        return aliases;
    }

    /**
     * A null list means nothing is recorded: the first add creates the list, and reset or
     * clearAliases set it back to null.
     */
    public boolean hasNames() {
        return names != null;
    }

    public boolean hasAliases() {
        return aliases != null;
    }
}
