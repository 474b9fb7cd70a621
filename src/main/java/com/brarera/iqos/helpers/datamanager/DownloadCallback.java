/*
 * A no-op base callback, so subclasses override only the success, error or progress hooks they
 * need.
 */
package com.brarera.iqos.helpers.datamanager;

public class DownloadCallback {
    public void onSuccess() {
    }

    public void onError(Exception error) {
    }

    public void onProgress(int percentage) {
    }
}
