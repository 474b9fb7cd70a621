/*
 * Exposes one named configuration asset as an AssetSource. Reading goes through
 * ConfigurationStorage.openAsset, which opens it from the packaged assets. resolveFile returns
 * null and isAvailable returns false, so the resource can only be read as a stream.
 */
package com.brarera.iqos.helpers.configuration;

import android.content.Context;

import app.task.AssetSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ConfigurationResource implements AssetSource {

    private final String name;

    public ConfigurationResource(String name) {
        this.name = name;
    }

    @Override
    public InputStream openStream(Context context) throws IOException {
        return ConfigurationStorage.getInstance().openAsset(context, name);
    }

    @Override
    public File resolveFile(Context context) {
        return null;
    }

    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }
}
