/*
 * Deserialises configuration JSON into ConfigurationReader and CountryConfig with Gson, in the
 * same way ConfigurationManager does. Two tests read the bundled asset file from the module's
 * working directory. The other two use small inline JSON, to check variant files and the fallback
 * for a missing ISO code.
 */
package com.brarera.iqos.helpers.configuration.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.Map;

/**
 * The bundled configuration.json as ConfigurationManager reads it.
 */
public class ConfigurationReaderTest {

    private static ConfigurationReader read(String path) throws IOException {
        // try-with-resources closes the file even when Gson throws while parsing.
        try (Reader reader = new FileReader(path)) {
            return new Gson().fromJson(reader, ConfigurationReader.class);
        }
    }

    @Test
    public void bundledConfigurationNamesTheDefaultLanguagesFiles() throws IOException {
        ConfigurationReader reader = read("src/main/assets/configuration.json");

        // The DEFAULT_LOCALIZATION setting, turned into a string, is the key that getLocalization
        // looks up.
        LocaleConfig localization = reader.getLocalization(reader.getSettings().get("DEFAULT_LOCALIZATION").toString());

        assertEquals("strings_en.json", localization.getCopytextFile());
        assertEquals("images_en.json", localization.getAssetsFile());
        assertEquals("en", localization.getLocale23());
    }

    @Test
    public void controlOfASectionIsFoundAndAMissingOneIsNull() throws IOException {
        ConfigurationReader reader = read("src/main/assets/configuration.json");

        // A control is read as an untyped value, so Gson returns a Map; its "text" entry holds the
        // copytext key.
        Map<?, ?> header = (Map<?, ?>) reader.getValue("SELECTOR", "COUNTRY_SELECTOR_HEADER");

        assertEquals("COUNTRY_SELECTOR_HEADER", header.get("text"));
        assertNull(reader.getValue("SELECTOR", "NO_SUCH_CONTROL"));
        assertNull(reader.getValue("NO_SUCH_SECTION", "COUNTRY_SELECTOR_HEADER"));
    }

    @Test
    public void variantsAreTheOtherLanguagesFiles() {
        ConfigurationReader reader = new Gson().fromJson("{\"LOCALIZATIONS\": {"
                + "\"en\": {\"copytext_file\": \"strings_en.json\", \"assets_file\": \"images.json\"},"
                + "\"es\": {\"copytext_file\": \"strings_es.json\", \"assets_file\": \"images.json\"}}}", ConfigurationReader.class);

        // Variants are the files that other languages name in place of the given one: es names
        // strings_es.json, so that file is the only variant.
        assertEquals(Collections.singleton("strings_es.json"), reader.getStringsFileVariants("strings_en.json"));
        // Both languages name the same images.json, so that file has no variants.
        assertTrue(reader.getImageFileVariants("images.json").isEmpty());
    }

    @Test
    public void countryWithoutIsoCodeUsesItsCode() {
        CountryConfig country = new Gson().fromJson("{\"code\": \"ES\", \"name\": \"Spain\"}", CountryConfig.class);

        // With no ISO code in the JSON, the country code ES is used as the ISO code.
        assertEquals("ES", country.getCountryIsoCode());
    }
}
