/*
 * Receives upload and download progress values and a completion call.
 */
package com.obdefen.support.webservices;

public interface TransferProgressListener {
    void onUploadProgress(long progress);
    void onDownloadProgress(long progress);
    void onFinish();
}
