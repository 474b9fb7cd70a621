/*
 * Keeps a lazily created singleton that picks the app language and applies it both as the JVM
 * default Locale and to the application resources' configuration. initLanguage prefers a language
 * stored in AppPreferences. Without one, resolveLanguage takes the device locale's language if the
 * ConfigurationManager section keys contain it, and otherwise getFallbackLanguage reads
 * DEFAULT_LOCALIZATION, ending at the UK locale's language. The chosen value is cached in
 * currentLanguage.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;

import java.util.Locale;
import java.util.Set;

public class LocaleManager extends ManagersHelper {

    private static LocaleManager instance;
    /**
     * Locale.UK's language code, "en"; used when no non-empty String is configured.
     */
    private static final String defaultLanguage = Locale.UK.getLanguage();

    /**
     * Null until initLanguage runs; afterwards the language it chose.
     */
    private String currentLanguage;

    public static LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    private LocaleManager() {

    }

    /**
     * Sets the process-wide default Locale first, then copies it, with its layout direction, into
     * the shared resources configuration so resources loaded afterwards use the new language.
     */
    private void applyLocale(String language) {
        Locale.setDefault(new Locale(language));
        Configuration config = IQOSApplication.getInstance().getResources().getConfiguration();
        config.setLayoutDirection(Locale.getDefault());
        config.setLocale(Locale.getDefault());
        IQOSApplication.getInstance().getResources().updateConfiguration(config,
                IQOSApplication.getInstance().getResources().getDisplayMetrics());
    }

    @Override
    public void reset() {
        // After release, nulling instance makes the next getInstance build a new manager whose
        // currentLanguage starts null.
        release();

        instance = null;
    }

    public Locale getLocaleFromContext(Context context) {
        Locale locale;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // From API 24 the configuration holds a locale list; entry 0 is taken as the
                // primary locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = resources.getConfiguration().getLocales().get(0);
                } else {
                    locale = resources.getConfiguration().locale;
                }
                return locale;
            }
        }
        // Null when the context or its resources are null.
        return null;
    }

    // Uses the device language when the configuration supports it, otherwise the fallback language.
    public String resolveLanguage() {
        Locale l = getLocaleFromContext(getContext());
        if (l != null) {
            // Example: a device locale of fr-FR gives "fr"; if the section keys contain "fr" it is
            // returned, otherwise the fallback applies.
            Set<String> keys = ConfigurationManager.getInstance().getSectionKeys();
            if (keys != null && keys.contains(l.getLanguage())) {
                return l.getLanguage();
            }
        }
        return getFallbackLanguage();
    }

    @NonNull
    public String getFallbackLanguage() {
        Object configLanguage = ConfigurationManager.getInstance().getConfigValue("DEFAULT_LOCALIZATION");
        if (configLanguage instanceof String) {
            String lang = ((String) configLanguage);
            // An empty configured String is treated like an unset value.
            return lang.isEmpty() ? defaultLanguage : lang;
        }
        return defaultLanguage;
    }

    public void initLanguage() {
        String currentLanguageCandidate = AppPreferences.getInstance().getLanguage();
        // A stored preference wins over detection and is applied without checking it against the
        // configuration keys.
        if (currentLanguageCandidate != null) {
            currentLanguage = currentLanguageCandidate;
            applyLocale(currentLanguage);
        } else {
            currentLanguage = resolveLanguage();
            if (currentLanguage != null) {
                applyLocale(currentLanguage);
            }
        }
    }

    @Nullable
    public String getCurrentLanguage() {
        return currentLanguage;
    }
}
