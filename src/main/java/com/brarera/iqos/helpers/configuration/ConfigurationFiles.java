/*
 * Names configuration files and picks the meta configuration by build type.
 */
package com.brarera.iqos.helpers.configuration;

import com.brarera.iqos.helpers.DeviceUtils;

public class ConfigurationFiles {

    public static final String UTILITY_PACKAGE_FILE = "utility_package_NBW.zip";

    private static final String META_CONFIG_FILE = "meta_configuration_v4.json";

    private static final String META_CONFIG_BETA_FILE = "meta_configuration_v4_beta.json";

    /**
     * Beta builds use the separate beta meta configuration; every other build gets the regular
     * one.
     */
    public static String getMetaConfigFileName() {
        if (DeviceUtils.isBetaBuild()) {
            return META_CONFIG_BETA_FILE;
        } else {
            return META_CONFIG_FILE;
        }
    }
}
