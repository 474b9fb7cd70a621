/*
 * Receives log lines with a level from 0 (debug) to 3 (error), plus a library flag.
 */
package app.scp.jni;

public interface ScpLogCallback {
    short LEVEL_DEBUG = 0;
    short LEVEL_INFO = 1;
    short LEVEL_WARN = 2;
    short LEVEL_ERROR = 3;

    void log(short level, String message, boolean library);
}
