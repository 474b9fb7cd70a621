package app.task;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * Defines a source for an asset.
 **/

public interface AssetSource extends Serializable {
    /**
     * Opens an {@link InputStream} to the contents of the asset for reading.
     *
     * @param context The context to use to resolve the source content.
     * @return A new {@link InputStream}.
     * @throws IOException
     */
    InputStream openStream(Context context) throws IOException;

    /**
     * Returns a {@link File} where the asset can be found on the device.
     *
     * @param context The context to use to resolve the source file.
     * @return A {@link File} for this asset source.
     */
    File resolveFile(Context context);


    /**
     * Implementations are Serializable, so any fields they hold must also be serializable or
     * transient.
     */
    String getName();
}
