/*
 * Parses an SRT file into timed cues on the calling thread. While ready, it polls the player's
 * position every REFRESH_MS and shows the first cue whose span holds that position, or no text.
 * setPlayer, setSubFile and setReady can come in any order, since each refresh reads the current
 * player and cues.
 */
package com.brarera.iqos.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the subtitles of a playing video: reads an SRT file (setSubFile) and, while ready, shows
 * the cue at the player's current position.
 */
public class SubtitleView extends AppCompatTextView {

    private static final long REFRESH_MS = 100;
    /**
     * Matches a timing anywhere in a line, with a comma or a dot before the milliseconds, for
     * example 00:01:02,500 --> 00:01:04.000.
     */
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    private final List<Cue> cues = new ArrayList<>();
    @Nullable
    private MediaPlayer player;
    private boolean ready;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showCueAt(currentPosition());
            if (ready) {
                postDelayed(this, REFRESH_MS);
            }
        }
    };

    public SubtitleView(@NonNull Context context) {
        super(context);
    }

    public SubtitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(@Nullable MediaPlayer player) {
        this.player = player;
    }

    /** Reads the cues of an SRT file; an unreadable file leaves no cues. */
    public void setSubFile(@NonNull File file) {
        cues.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            Cue cue = null;
            // Each timing line opens a new cue, a blank line closes it, and any other line joins
            // the open cue's text. The cue number line after a blank line is skipped because no
            // cue is open at that point.
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher m = TIMING.matcher(line);
                if (m.find()) {
                    cue = new Cue(millis(m, 1), millis(m, 5));
                    cues.add(cue);
                } else if (line.trim().isEmpty()) {
                    cue = null;
                } else if (cue != null) {
                    cue.text.append(cue.text.length() > 0 ? "\n" : "").append(line);
                }
            }
        } catch (IOException e) {
            // An error partway through drops the cues already read, so a file is used whole or not
            // at all.
            cues.clear();
        }
        showCueAt(currentPosition());
    }

    /** Starts following the player once it plays; false stops. */
    public void setReady(boolean ready) {
        this.ready = ready;
        removeCallbacks(refresh);
        // Pending callbacks are removed first, so calling setReady(true) twice still runs only one
        // refresh loop.
        if (ready) {
            post(refresh);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop without clearing ready; the loop only restarts on a new setReady(true).
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }

    private long currentPosition() {
        try {
            // A position of -1 (no player, or getCurrentPosition throwing) matches no cue, because
            // every parsed start is zero or more, so the text is cleared.
            return player != null ? player.getCurrentPosition() : -1;
        } catch (IllegalStateException e) {
            // a released player
            return -1;
        }
    }

    private void showCueAt(long position) {
        for (Cue cue : cues) {
            // Both ends of a cue count, and among overlapping cues the earlier one in the file
            // wins.
            if (position >= cue.start && position <= cue.end) {
                setText(cue.text);
                return;
            }
        }
        setText("");
    }

    private static long millis(Matcher m, int group) {
        // Converts hours, minutes, seconds and milliseconds to milliseconds: 01:02:03,456 gives
        // ((1 x 60 + 2) x 60 + 3) x 1000 + 456 = 3723456.
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    private static final class Cue {
        final long start;
        final long end;
        final StringBuilder text = new StringBuilder();

        Cue(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
