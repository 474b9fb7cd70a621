/*
 * Fills the activity's names and aliases views from the shared ConfigurationCache singleton,
 * writing each entry as a dash-prefixed line. Each view is written only when the cache exists and
 * reports entries of that kind; otherwise the view keeps whatever text it already had.
 */
package com.brarera.iqos.main.activities.debug.config_validation;

import com.brarera.iqos.helpers.configuration.ConfigurationCache;

class ValidationTextUpdater {

    private final ConfigValidationActivity activity;

    ValidationTextUpdater(final ConfigValidationActivity activity) {
        this.activity = activity;
    }

    public void refresh() {
        final ConfigurationCache cache = ConfigurationCache.getInstance();

        if (cache != null) {
            if (cache.hasNames()) {
                final StringBuilder builder = new StringBuilder();

                for (final String name : cache.getNames()) {
                    builder.append("- ").append(name).append("\n");
                }

                activity.getNamesView().setText(builder.toString());
            }

            if (cache.hasAliases()) {
                final StringBuilder builder = new StringBuilder();

                for (final String alias : cache.getAliases()) {
                    // Aliases are followed by a blank line, unlike names, so each alias sits in
                    // its own paragraph.
                    builder.append("- ").append(alias).append("\n\n");
                }

                activity.getAliasesView().setText(builder.toString());
            }
        }
    }
}
