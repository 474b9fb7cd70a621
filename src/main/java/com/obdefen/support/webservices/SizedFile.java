/*
 * Pairs a file with its byte length, read once at construction, and opens a fresh input stream on
 * each request.
 */
package com.obdefen.support.webservices;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class SizedFile {
    private final File file;
    private final long length;

    public SizedFile(File file) {
        this.file = file;
        // File.length gives 0 for a missing file, and later changes to the file are not reflected
        // here.
        this.length = file.length();
    }

    public long getLength() {
        return length;
    }

    public InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
