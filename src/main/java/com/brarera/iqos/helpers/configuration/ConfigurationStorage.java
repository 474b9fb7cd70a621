/*
 * Locates configuration files. getFolderPath joins a base directory from a string resource with an
 * optional subfolder kept in shared preferences, and resolveFile places that path under the app's
 * files directory. openStream instead reads from the app's packaged assets through AssetManager,
 * so the two methods point to different locations.
 */
package com.brarera.iqos.helpers.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.brarera.store.PMIAPPM06543.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ConfigurationStorage {

    private static final String LOG_TAG = "c";
    private static final String PREFS_NAME = "SHARED_FOLDER_NAME";
    private static final String KEY_CURRENT_FOLDER = "CURRENT_FOLDER";

    private static ConfigurationStorage instance;

    public static String getFolderPath(@NonNull Context context) {

        final SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        final String folder = prefs.getString(KEY_CURRENT_FOLDER, null);

        final String configurationStorageDir = context.getString(R.string.ConfigurationStorageDir);
        final String path;
        // A null or empty stored folder means the base directory alone; e.g. base "cfg" with
        // folder "de" gives "cfg/de".
        if (folder != null && !folder.isEmpty()) {
            path = configurationStorageDir + "/" + folder;
        } else {
            path = configurationStorageDir;
        }
        return path;
    }

    public static ConfigurationStorage getInstance() {
        if (instance == null) {
            instance = new ConfigurationStorage();
        }
        return instance;
    }

    private ConfigurationStorage() {
    }

    public File resolveFile(Context context, String name, boolean isAsset) {
        File dir = new File(context.getFilesDir(), getFolderPath(context));
        if (isAsset) {
            dir = new File(dir, "assets");
        }

        return new File(dir, name);
    }

    public InputStream openStream(Context context, String name, boolean isAsset) throws IOException {
        // Asset names get an "assets" prefix within the packaged assets, so openAsset(context,
        // "a.json") opens "assets/a.json"; a missing entry throws IOException.
        name = isAsset ? "assets" + File.separator + name : name;
        return context.getAssets().open(name);
    }

    public InputStream openAsset(Context context, String name) throws IOException {
        return openStream(context, name, true);
    }
}
