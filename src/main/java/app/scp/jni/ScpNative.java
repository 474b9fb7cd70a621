/*
 * Lifecycle and command contract for the SCP layer backed by the native library named in
 * LIBRARY_NAME: initialize with a root path, send string commands, query the version, and release.
 */
package app.scp.jni;

import com.brarera.iqossdk.sdk.scp.exception.ScpInitException;

public interface ScpNative {
    String LIBRARY_NAME = "iqos-jni";

    void onInit();
    void onStart();
    void setLogCallback(ScpLogCallback callback);
    void initialize(String rootPath) throws ScpInitException;
    void onPause();
    long getVersion() throws Exception;
    void sendCommand(String message);
    void release();

    void onStop();
}
