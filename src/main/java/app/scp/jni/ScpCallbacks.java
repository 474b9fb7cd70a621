/*
 * Extends the native SCP contract with callbacks for connection state, responses tagged by message
 * id, streamed data, progress counts, results and errors flagged fatal or not.
 */
package app.scp.jni;

public interface ScpCallbacks extends ScpNative {
    @Override
    void onStart();
    boolean isConnected();
    void onDisconnected();
    void onResponse(boolean success, byte[] data, String messageId);
    void onData(byte[] data, String messageId);
    void onProgress(int progress, int total);
    void onResult(boolean success, String messageId);
    void onError(boolean fatal, String reason);
}
