/*
 * Immutable locale descriptor that names the locale, its asset and copy-text files, and two locale
 * codes. Identity rests only on the name and the two codes, so as a map key or set member it
 * ignores which files it points at.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class LocaleConfig {
    @SerializedName("name")
    private final String name;
    @SerializedName("assets_file")
    private final String assetsFile;
    @SerializedName("copytext_file")
    private final String copytextFile;
    @SerializedName("23_locale")
    private final String locale23;
    @SerializedName("gmb_locale_code")
    private final String gmbLocaleCode;

    /**
     * The parameters are not in the field order: copytextFile comes before locale23, and
     * assetsFile comes last.
     */
    public LocaleConfig(String name, String copytextFile, String locale23, String gmbLocaleCode, String assetsFile) {
        this.name = name;
        this.assetsFile = assetsFile;
        this.copytextFile = copytextFile;
        this.locale23 = locale23;
        this.gmbLocaleCode = gmbLocaleCode;
    }

    /**
     * Ignores assetsFile and copytextFile, so two configs that differ only in those files are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check, so a subclass instance never equals a LocaleConfig.
        if (o == null || getClass() != o.getClass()) return false;
        LocaleConfig that = (LocaleConfig) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (locale23 != null ? !locale23.equals(that.locale23) : that.locale23 != null) return false;

        return gmbLocaleCode != null ? gmbLocaleCode.equals(that.gmbLocaleCode) : that.gmbLocaleCode == null;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals uses, with null counted as 0; for example, all
        // three null gives 31*(31*0+0)+0 = 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (locale23 != null ? locale23.hashCode() : 0);
        result = 31 * result + (gmbLocaleCode != null ? gmbLocaleCode.hashCode() : 0);
        return result;
    }

    public String getAssetsFile() {
        return assetsFile;
    }

    public String getCopytextFile() {
        return copytextFile;
    }

    public String getGmbLocaleCode() {
        return gmbLocaleCode;
    }

    public String getLocale23() {
        return locale23;
    }

    public String getName() {
        return name;
    }
}
