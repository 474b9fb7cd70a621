/*
 * Wraps a name as an AssetSource that returns null for both its stream and its file, so it carries
 * a name and no content.
 */
package com.brarera.iqos.helpers;

import android.content.Context;

import app.task.AssetSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class NamedSource implements AssetSource {
    private final String name;

    public NamedSource(String name) {
        this.name = name;
    }

    @Override
    public InputStream openStream(Context ctx) throws IOException {
        return null;
    }

    @Override
    public File resolveFile(Context ctx) {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }
}
