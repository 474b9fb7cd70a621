/*
 * Emits "countrySelector" with the chosen country and language. Both are read from the
 * AppPreferences singleton each time getParameters runs, not at construction.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.Device;

public class CountrySelectorEvent implements AnalyticsEvent {
    @Override
    public Bundle getParameters() {
        Bundle result = new Bundle();
        String selectedCountryIso = AppPreferences.getInstance().getSelectedCountryIso();
        // Any ISO value starting with "CA" is reduced to "CA", and that reduced value is also used
        // in the language entry below.
        if (selectedCountryIso != null && selectedCountryIso.startsWith("CA")) {
            selectedCountryIso = "CA";
        }
        result.putString("countrySelectorChoice", selectedCountryIso);
        // Added only when a language is set, as language + "_" + country; for example "fr" with
        // "CA" gives "fr_CA".
        if (AppPreferences.getInstance().getLanguage() != null) {
            result.putString("countrySelectorLang", AppPreferences.getInstance().getLanguage() + "_" + selectedCountryIso);
        }
        return result;
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @Override
    public String getName() {
        return "countrySelector";
    }
}
