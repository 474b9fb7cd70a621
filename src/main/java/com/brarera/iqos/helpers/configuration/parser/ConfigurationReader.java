package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import responses.DeviceInfo;

/**
 * The bundled configuration.json: settings, the localizations (strings and images file per
 * language), error message keys, the screens' sections (section name to control id to control
 * map), pages, devices, value limits and media loader settings.
 */
public class ConfigurationReader {

    @SerializedName("SETTINGS")
    private Map<String, Object> settings;

    @SerializedName("LOCALIZATIONS")
    private LinkedHashMap<String, LocaleConfig> localizations;

    @SerializedName("ERROR_MESSAGES")
    private Map<String, Object> errorMessages;

    @SerializedName("SECTIONS")
    private Map<String, Map<String, Object>> sections;

    @SerializedName("PAGES")
    private Map<String, PageConfig> pages;

    @SerializedName("DEVICES")
    private List<DeviceInfo> devices;

    @SerializedName("VALUE_LIMITS")
    private ValueLimits valueLimits;

    @SerializedName("MEDIA_LOADER_SETTINGS")
    private MediaLoaderSettings mediaLoaderSettings;

    public Map<String, Object> getSettings() {
        return settings;
    }

    public LinkedHashMap<String, LocaleConfig> getLocalizations() {
        return localizations;
    }

    public LocaleConfig getLocalization(String key) {
        return localizations != null ? localizations.get(key) : null;
    }

    public Map<String, Object> getErrorMessages() {
        return errorMessages != null ? errorMessages : Collections.emptyMap();
    }

    public Map<String, Object> getSection(String key) {
        return sections != null ? sections.get(key) : null;
    }

    public Set<String> getSectionNames() {
        return sections != null ? sections.keySet() : Collections.emptySet();
    }

    /**
     * The control of a section, or null when the section or the control is absent.
     */
    public Object getValue(String section, String field) {
        Map<String, Object> map = getSection(section);
        return map != null ? map.get(field) : null;
    }

    public PageConfig getPage(String key) {
        return pages != null ? pages.get(key) : null;
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }

    public ValueLimits getValueLimits() {
        return valueLimits;
    }

    public MediaLoaderSettings getMediaLoaderSettings() {
        return mediaLoaderSettings;
    }

    /**
     * The images files of the other localizations, e.g. "images_de.json" when file is
     * "images_en.json" and both languages are configured.
     */
    public Set<String> getImageFileVariants(String file) {
        Set<String> files = new LinkedHashSet<>();
        if (localizations != null) {
            for (LocaleConfig localization : localizations.values()) {
                if (localization.getAssetsFile() != null && !localization.getAssetsFile().equals(file)) {
                    files.add(localization.getAssetsFile());
                }
            }
        }
        return files;
    }

    /**
     * The strings files of the other localizations.
     */
    public Set<String> getStringsFileVariants(String file) {
        Set<String> files = new LinkedHashSet<>();
        if (localizations != null) {
            for (LocaleConfig localization : localizations.values()) {
                if (localization.getCopytextFile() != null && !localization.getCopytextFile().equals(file)) {
                    files.add(localization.getCopytextFile());
                }
            }
        }
        return files;
    }
}
