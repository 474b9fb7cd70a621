/*
 * Appends level-prefixed lines to a rotating text file under the app's data storage directory and
 * shows debug-only toasts for missing assets, controls, styles and texts. init must run first: it
 * holds the context weakly and builds the directory, file and backup paths that writeLogEntry and
 * showToast read. Every file write goes through writeLogEntry from a synchronized static method,
 * so lines from different threads, including LogcatCollector's thread, do not interleave.
 * getLogArchive zips that same directory, which holds the current and the rotated file.
 */
package com.brarera.iqos.helpers.Logger;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obdefen.support.helpers.ZipHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import ui.binding.SectionView;

public class AppLog {

    private static final String logTag = "c";

    private static final boolean debugMode = false;

    private static WeakReference<Context> contextRef;
    private static final String logsArchiveName = "Logs.zip";
    private static final String logDirName = "rrp_log";
    private static final String logFileName = "log.txt";
    private static final String backupFileName = "log_2.txt";
    private static String logDirPath = null;
    private static String logFilePath = null;
    private static String backupFilePath = null;
    /**
     * 8 * 1024 * 1024 = 8,388,608 bytes; a file longer than this is rotated before the next write.
     */
    private static final long logFileMaxSize = 8 * 1024 * 1024;

    public static synchronized void writeLog(String log) {
        writeLogEntry(log, null);
    }

    public static void init(Context context) {
        contextRef = new WeakReference<>(context);
        logDirPath = MediaFileManager.getInstance().getDataStorageDir().getAbsolutePath() + File.separator + logDirName;
        logFilePath = MediaFileManager.getInstance().getDataStorageDir().getAbsolutePath() + File.separator + logDirName + "/" + logFileName;
        backupFilePath = MediaFileManager.getInstance().getDataStorageDir().getAbsolutePath() + File.separator + logDirName + "/" + backupFileName;
    }

    private static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * With a null path, before init has run, the File constructor throws NullPointerException,
     * which the IOException catch does not absorb; every IOException is dropped silently.
     */
    private static void writeLogEntry(String log, Throwable logError) {
        try {
            File file = new File(logFilePath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Rotate the log once it grows too large
            if (file.length() > logFileMaxSize) {
                // Only one older generation is kept: the previous backup is deleted, then the
                // current file is renamed onto it. Afterwards file still names the original path,
                // so the append below starts a fresh file.
                File backupFile = new File(backupFilePath);
                if (backupFile.exists()) {
                    backupFile.delete();
                }
                file.renameTo(backupFile);
            }
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
                writer.write(log);
                writer.newLine();
                if (logError != null) {
                    // Flushing before the second writer opens the file in append mode keeps the
                    // message ahead of its stack trace; otherwise the buffered message would reach
                    // the file when the outer writer closes, after the trace.
                    writer.flush();
                    try (PrintWriter printWriter = new PrintWriter(new FileWriter(file, true))) {
                        logError.printStackTrace(printWriter);
                        printWriter.println();
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    public static void logAssetMissing(String assetName, Exception exception, View sourceView) {
        // A SectionView source adds its parameter map to the message; any other view, or null,
        // logs only the asset name.
        String extraInfo = (sourceView instanceof SectionView)
                ? String.format("AssetName: %s, %n MAP: %s", assetName, ((SectionView) sourceView).getParams())
                : String.format("AssetName: %s", assetName);
        logError("AssetMissing", extraInfo);
        showToast(extraInfo);
    }

    public static void logControlMissing(String sectionId, String controlId) {
        String details = String.format("Section: %s, ControlId: %s", sectionId, controlId);
        showToast(details);
        logError("ControlMissing", details);
    }

    public static void logStyleNotFound(String styleName) {
        String details = String.format("Could not find style: %s", styleName);
        showToast(details);
        logError("Style not found", details);
    }

    public static void logTextNotFound(String textId) {
        String details = String.format("Could not find text: %s", textId);
        showToast(details);
        // Unlike the other lookups, a missing text is logged at info level.
        logInfo("Text not found", details);
    }

    /**
     * Start times in epoch milliseconds keyed by section id; a second startTimer for the same id
     * overwrites the first.
     */
    private static final HashMap<String, Long> timers = new HashMap<>();

    public static void startTimer(String sectionId) {
        timers.put(sectionId, System.currentTimeMillis());
    }

    public static void stopTimer(String tag, String sectionId) {
        long startTime;
        HashMap<String, Long> collection = timers;
        // Removes the entry so a later startTimer for that id starts fresh; nothing is written to
        // the log.
        if (collection.containsKey(sectionId)) {
            startTime = collection.get(sectionId);
            collection.remove(sectionId);
        }
    }

    public static void showDebugToast(String text, int duration, Context context) {
        // Toasts appear only when the configuration value is exactly Boolean.TRUE; a missing value
        // or any other value returns at once.
        if (!Boolean.TRUE.equals(
                ConfigurationManager.getInstance().getConfigValue("DEBUG_CONFIG_MODE")
        )) return;

        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (onMainThread) {
            showToastNow(text, duration, context);
        } else {
            // Toasts must be shown from the main looper, so calls made on other threads are posted
            // there.
            new Handler(Looper.getMainLooper()).post(() -> showToastInContext(text, duration, context));
        }
    }

    public static void logDebug(String tag, String message) {
        writeLog("D/" + tag + ": " + message);
    }

    public static void logError(String tag, String message) {
        writeLog("E/" + tag + ": " + message);
    }

    public static synchronized void logErrorWithTrace(String tag, String message, Throwable throwable) {
        writeLogEntry("E/" + tag + ": " + message, throwable);
    }

    public static void logException(Exception exception) {
    }

    public static File getLogArchive(@NonNull Context context) {
        ZipHelper zip = ZipHelper.getInstance();
        return zip.zipDirectory(context, logsArchiveName, logDirPath, logDirName);
    }

    public static void logInfo(String tag, String message) {
        writeLog("I/" + tag + ": " + message);
    }

    private static void showToastNow(String msg, int len, Context context) {
        Toast.makeText(context, msg, len).show();
    }

    private static void showToastInContext(String msg, int len, Context context) {
        Toast.makeText(context, msg, len).show();
    }

    public static void logInfoTagged(String tag, String message) {
        writeLog("I/" + tag + ": " + message);
    }

    public static void showToast(String message) {
        // Needs init first, since contextRef is null until then; once the weakly held context has
        // been collected, null is passed on to the toast.
        showDebugToast(message, Toast.LENGTH_SHORT, contextRef.get());
    }

    private static void showToastFromRef(String msg, int len) {
        Toast.makeText(contextRef.get(), msg, len).show();
    }

    public static void logPlaceholder(String param, int value) {
    }

    public static void logWarning(String tag, String message) {
        writeLog("W/" + tag + ": " + message);
    }
}
