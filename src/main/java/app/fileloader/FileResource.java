package app.fileloader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * A simple resource wrapper for a File.
 */
public class FileResource extends SimpleResource<File> {
    /**
     * Wraps the given File unchanged. Nothing is opened or read here.
     */
    public FileResource(File file) {
        super(file);
    }
}
