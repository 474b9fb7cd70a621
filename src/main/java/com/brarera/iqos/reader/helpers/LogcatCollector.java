/*
 * Dumps the system log, keeps the lines that mention the current process id, and puts the SDK
 * level, manufacturer and model in front of them. The reader is closed and the child process
 * destroyed in the finally block whenever they were created; on an IOException the method returns
 * whatever text was gathered so far, which is empty if the command could not start.
 */
package com.brarera.iqos.reader.helpers;

import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatCollector {
    private static final String TAG = "a";

    public static String collectLogcat() {
        StringBuilder output = new StringBuilder();
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            // -d makes logcat print the buffered log and exit, so the read loop reaches end of
            // stream; threadtime adds the pid column matched below.
            String[] command = new String[]{"logcat", "-d", "-v", "threadtime"};
            process = Runtime.getRuntime().exec(command);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            String PID = Integer.toString(android.os.Process.myPid());

            // Keep only the lines logged by this app's process
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(PID)) {
                    output.append(line).append("\n");
                }
            }
            // Inserted at index 0 after reading, so the header precedes the log lines; it is
            // skipped when reading fails.
            output.replace(0, 0, getDeviceInfo());
        } catch (IOException ignore) {
            //NOOP
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ignore) {
                //NOOP
            }
            if (process != null) {
                process.destroy();
            }
        }
        return output.toString();
    }

    private static String getDeviceInfo() {
        return "OSVersion: "
                + Build.VERSION.SDK_INT
                + "\nManufacturer: "
                + Build.MANUFACTURER
                + "\nModel: "
                + Build.MODEL
                + "\n\n";
    }
}
