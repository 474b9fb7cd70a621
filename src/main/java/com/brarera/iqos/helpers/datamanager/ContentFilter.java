/*
 * Decides whether a data update request type may be fetched. It checks a whitelist of content type
 * names that is read from the configuration value CONTENT_WHITE_LIST once, when the shared
 * instance is built. clearInstance drops that instance, so the next getInstance call reloads the
 * list.
 */
package com.brarera.iqos.helpers.datamanager;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContentFilter {

    private static final String TAG = "b";

    public enum ContentType {
        PACKAGE,
        CONSUMER_PROFILE,
        ONLINE_META_CONFIG, ONLINE_CONFIG
    }

    private static ContentFilter instance;
    private Set<ContentType> allowedTypes;

    public static ContentFilter getInstance() {
        if (instance == null) {
            instance = new ContentFilter();
        }
        return instance;
    }

    /**
     * Only CONSUMER_PROFILE has a matching content type; every other request type maps to null,
     * which a non-null whitelist never contains.
     */
    protected ContentType toContentType(DataUpdateManager.RequestType requestType) {
        switch (requestType) {
            case CONSUMER_PROFILE:
                return ContentType.CONSUMER_PROFILE;
            default:
                return null;
        }
    }

    protected void loadWhiteList() {
        @SuppressWarnings("unchecked")
        List<String> types = SafeCasts.castList(
                ConfigurationManager.getInstance().getConfigValue("CONTENT_WHITE_LIST"),
                String.class);
        // An empty list leaves allowedTypes null, and isAllowed treats that as allowing
        // everything. Names that are not ContentType constants are skipped, so a list of only such
        // names gives an empty set that allows nothing.
        if (!types.isEmpty()) {
            allowedTypes = new HashSet<>();
            for (String type : types) {
                if (type != null) {
                    try {
                        ContentType value = ContentType.valueOf(type);
                        allowedTypes.add(value);
                    } catch (IllegalArgumentException | NullPointerException e) {
                    }
                }
            }
        }
    }

    public boolean isAllowed(DataUpdateManager.RequestType requestType) {
        return allowedTypes == null || allowedTypes.contains(toContentType(requestType));
    }

    protected ContentFilter() {
        loadWhiteList();
    }

    public static void clearInstance() {
        instance = null;
    }
}
