/*
 * Streams this device's logcat output into AppLog's file on a background thread, preceded by a
 * header with SDK level, manufacturer and model. getInstance returns a lazily created singleton.
 * startCollecting creates a new CollectorThread only when the static one is missing or finished,
 * so at most one collector runs at a time.
 */
package com.brarera.iqos.helpers.Logger;

import android.os.Build;

import com.obdefen.support.helpers.StreamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class LogcatCollector {
    private static final String tag = "a";

    private static CollectorThread collectorThread;
    private static LogcatCollector instance;

    public static synchronized LogcatCollector getInstance() {
        if (instance == null) {
            instance = new LogcatCollector();
        }
        return instance;
    }

    public synchronized void startCollecting() {
        if (collectorThread == null || !collectorThread.isAlive()) {
            collectorThread = new CollectorThread();
            collectorThread.start();
        }
    }

    private LogcatCollector() {
    }

    private static String buildDeviceInfo() {
        String newline = "\n";
        String separator = "\n\n";
        return "OSVersion: " + Build.VERSION.SDK_INT + "\n" +
                "Manufacturer: " + Build.MANUFACTURER + newline +
                "Model: " + Build.MODEL + separator;
    }

    private static class CollectorThread extends Thread {
        private Process logcatProcess;
        private InputStream logStream;

        @Override
        public void interrupt() {
            super.interrupt();
            if (logcatProcess != null) {
                logcatProcess.destroy();
            }
            StreamUtils.closeQuietly(logStream);
        }

        @Override
        public void run() {
            logStream = null;
            try {
                android.os.Process.myPid();
                // The threadtime format puts date, time, pid, tid, priority and tag before each
                // message.
                logcatProcess = Runtime.getRuntime().exec("logcat -v threadtime");
                logStream = logcatProcess.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(logStream));
                // The header goes through AppLog.writeLog like every logcat line, so AppLog.init
                // must have run.
                forwardLine(LogcatCollector.buildDeviceInfo());
                while (!isInterrupted()) {
                    String line;
                    // Drains until the end of stream, then waits 1 s and ends the thread so that a
                    // new one can be started. Any IOException or interruption silently ends the thread.
                    while ((line = reader.readLine()) != null) {
                        forwardLine(line);
                    }
                    Thread.sleep(1000L);
                    break;
                }
            } catch (IOException ex) {
            } catch (InterruptedException ignored) {
            } finally {
                StreamUtils.closeQuietly(logStream);
            }
        }

        private void forwardLine(String line) {
            AppLog.writeLog(line);
        }
    }
}
