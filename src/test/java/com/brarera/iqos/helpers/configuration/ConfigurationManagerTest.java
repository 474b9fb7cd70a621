/*
 * Builds the configuration package into a temporary folder and downloads it as a file URL before
 * every test. Each test then calls applyConfigUpdate itself, so a test can edit the downloaded
 * settings.json first and see that edit in the result. After applying, the tests read back
 * countries, USB availability, section flags and localized texts.
 */
package com.brarera.iqos.helpers.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configpackage.ConfigPackage;

/**
 * The configuration package shipped in src/main/config-package, downloaded and applied the way the
 * splash does it (MediaFileManager.downloadConfiguration, then applyConfigUpdate), and read back.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConfigurationManagerTest {

    /**
     * Each test gets a new folder for the published zip, and the folder is removed when the test
     * ends.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    /**
     * This is the path of settings.json inside the downloaded copy;
     * sectionTurnedOffInTheSettingsIsDisabled rewrites that file before applying.
     */
    private File settingsFile;

    @Before
    public void downloadPackage() throws IOException {
        File zip = ConfigPackage.publish(new File("src/main/config-package"), media.getRoot());
        // The zip URL is a file: URL, so this download reads the local copy just published; the -1
        // argument is passed as it is.
        assertTrue(MediaFileManager.getInstance().downloadConfiguration(zip.toURI().toURL().toString(), -1));
        settingsFile = new File(MediaFileManager.getInstance().getFileInDataDir(MediaFileManager.downloadedDir),
                MediaFileManager.getUtilityPath() + "settings.json");
    }

    @Test
    public void appliedConfigurationIsReadBack() {
        ConfigurationManager manager = ConfigurationManager.getInstance();

        assertTrue(manager.applyConfigUpdate());

        assertTrue(manager.isCountryConfigLoaded());
        assertTrue(manager.isUsbConnectionAvailable());
        assertEquals("ES", manager.getCountries().get(0).getCode());
        assertFalse(manager.hasSingleCountry());
        assertTrue(manager.isSectionEnabled("HOME"));
    }

    @Test
    public void sectionTurnedOffInTheSettingsIsDisabled() throws IOException {
        // The settings are parsed, one flag is set to false, and the whole file is written back
        // with Gson, so every other setting stays as shipped.
        JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(settingsFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        settings.getAsJsonObject("SECTION_FLAGS").addProperty("USAGE", false);
        Files.write(settingsFile.toPath(), new Gson().toJson(settings).getBytes(StandardCharsets.UTF_8));

        ConfigurationManager manager = ConfigurationManager.getInstance();
        assertTrue(manager.applyConfigUpdate());

        assertFalse(manager.isSectionEnabled("USAGE"));
        // Turning off USAGE leaves the other sections alone; DEVICE_LIST stays enabled.
        assertTrue(manager.isSectionEnabled("DEVICE_LIST"));
    }

    @Test
    public void marketTextReplacesTheBundledOneAndAMissingKeyStaysTheKey() {
        ConfigurationManager manager = ConfigurationManager.getInstance();
        // The language must be set before applying, so that the English texts of the market are
        // the ones loaded.
        AppPreferences.getInstance().setLanguage("en");

        assertTrue(manager.applyConfigUpdate());

        assertEquals("Welcome to IQOS Spain", manager.localize("WELCOME_TEXT"));
        assertEquals("Update available", manager.localize("FORCE_UPDATE_TITLE"));
        // A key with no text comes back unchanged rather than as null or empty.
        assertEquals("NO_SUCH_TEXT_KEY", manager.localize("NO_SUCH_TEXT_KEY"));
    }
}
