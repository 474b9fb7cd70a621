/*
 * Language list for the selector, built from a map of language code to locale config. Each row's
 * code is a map key, used as-is for the flag name and for the selection, and its label is that
 * config's name. Sections come from config names, walked in the same order as the keys.
 */
package com.brarera.iqos.main.fragments.selector;

import android.view.View;

import com.brarera.iqos.helpers.configuration.parser.LocaleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LanguageSelectorAdapter extends SelectorAdapter<String> {

    private final LinkedHashMap<String, LocaleConfig> languages;
    private View view;

    public LanguageSelectorAdapter(String selected, LinkedHashMap<String, LocaleConfig> languages) {
        // keySet of a LinkedHashMap keeps insertion order, which the position counter in
        // buildSectionMap relies on; a null map gives an empty list.
        super(selected, languages != null ? new ArrayList<>(languages.keySet()) : new ArrayList<>());
        this.languages = languages;
        initSections();
    }

    @Override
    protected String getLabel(int position) {
        String languageIso = getItem(position);
        LocaleConfig localeConfig = languages.get(languageIso);
        // A key mapped to a null config gets a null label.
        return localeConfig != null ? localeConfig.getName() : null;
    }

    @Override
    protected HashMap<String, Integer> buildSectionMap() {
        // LinkedHashMap, so iteration order is insertion order. Each new section maps to the
        // position of its first item. Null configs are skipped, and toUpperCase
        // uses the default locale.
        HashMap<String, Integer> sectionMap = new LinkedHashMap<>();
        if (languages == null) {
            return sectionMap;
        }
        int i = 0;
        for (LocaleConfig language : languages.values()) {
            // The counter advances before the null check, so a skipped entry still uses up its
            // position and later section starts match getItem.
            int position = i++;
            if (language == null) {
                continue;
            }
            String section = language.getName().substring(0, 1).toUpperCase();
            if (!sectionMap.containsKey(section)) {
                sectionMap.put(section, position);
            }
        }
        return sectionMap;
    }

    @Override
    public void bindView(View view, int position) {
        this.view = view;
        selected = getCode(position);
        showProgress(view);
    }

    @Override
    protected String getFlagPrefix() {
        return LANGUAGE_FLAG_PREFIX;
    }

    @Override
    protected String getCode(int position) {
        return getItem(position);
    }
}
