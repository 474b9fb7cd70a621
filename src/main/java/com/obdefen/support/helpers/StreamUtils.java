/*
 * Copies one stream into another through buffers and closes both afterwards, optionally reporting
 * progress to a TransferProgressListener. closeQuietly closes a resource while ignoring close
 * failures, and copy runs the same routine with no listener.
 */
package com.obdefen.support.helpers;

import com.obdefen.support.webservices.TransferProgressListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    private static final String TAG = "b";

    /**
     * Null is ignored and any IOException from close is swallowed, which suits finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    public static void copyWithProgress(InputStream inputStream, OutputStream outputStream, long totalSize, TransferProgressListener transferProgressListener) throws IOException {
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            if (transferProgressListener != null) {
                // The start callback carries the expected total size, not the bytes copied so far.
                transferProgressListener.onUploadProgress(totalSize);
            }
            int chunkCount = 0;
            long bytesCopied = 0;
            byte[] buffer = new byte[4096];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                chunkCount++;
                bufferedOutputStream.write(buffer, 0, read);
                if (transferProgressListener != null) {
                    bytesCopied += read;
                    // Report progress every tenth chunk
                    if (chunkCount % 10 == 0) {
                        transferProgressListener.onDownloadProgress(bytesCopied);
                    }
                }
            }
            // The flush is required because the finally block closes the raw outputStream, not the
            // buffered wrapper, so bytes still in the buffer would be lost.
            bufferedOutputStream.flush();
            if (transferProgressListener != null) {
                transferProgressListener.onFinish();
            }
        } finally {
            // The nested finally closes the input even if closing the output throws; onFinish is
            // skipped when copying fails.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
    }

    private StreamUtils() {
    }

    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        copyWithProgress(inputStream, outputStream, 0, (TransferProgressListener) null);
    }
}
