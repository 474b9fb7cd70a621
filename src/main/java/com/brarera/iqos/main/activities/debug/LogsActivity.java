/*
 * Reads the logs once, when the screen is created, joining both files into a single string shown
 * in the text view. The send button shares that shown text rather than reading the files again.
 */
package com.brarera.iqos.main.activities.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarera.iqos.helpers.datamanager.MediaFileManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ui.binding.LogsActivityBinding;

/**
 * Debug screen opened from the debug mode: the application log that AppLog writes (the rotated
 * backup first, then the current file), scrolled to its end, and a button that sends it on.
 */
public class LogsActivity extends AppCompatActivity {

    private static final String LOG_DIR_NAME = "rrp_log";
    private static final String LOG_FILE_NAME = "log.txt";
    private static final String BACKUP_FILE_NAME = "log_2.txt";

    private LogsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LogsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.text.setText(readLogs());
        // Posting defers the scroll until after the new text is laid out; scrolling at once would
        // run before the view has measured it.
        binding.scroll.post(() -> binding.scroll.fullScroll(View.FOCUS_DOWN));
        binding.buttonSend.setOnClickListener(this::onSendClicked);
    }

    private void onSendClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, LOG_FILE_NAME);
        // Lines written to the log after the screen opened are not included.
        intent.putExtra(Intent.EXTRA_TEXT, binding.text.getText().toString());
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * A missing or unreadable file adds nothing.
     */
    static String readLogs() {
        File logDir = new File(MediaFileManager.getInstance().getDataStorageDir(), LOG_DIR_NAME);
        StringBuilder builder = new StringBuilder();
        // The backup's text comes first and the current file's text follows directly, with no
        // separator added.
        for (String name : new String[]{BACKUP_FILE_NAME, LOG_FILE_NAME}) {
            File file = new File(logDir, name);
            if (file.isFile()) {
                try {
                    // The whole file is loaded into memory and decoded as UTF-8; malformed bytes
                    // become replacement characters.
                    builder.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            }
        }
        // When neither file exists, this is an empty string.
        return builder.toString();
    }
}
