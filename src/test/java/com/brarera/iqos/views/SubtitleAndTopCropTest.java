/*
 * Three view checks on the Robolectric application context. The subtitle view picks the SRT cue
 * that covers a stubbed player's position. The top-crop image view scales a tall bitmap to the
 * view width and pins its top edge. The linear progress view measures to a fixed dimension height.
 */
package com.brarera.iqos.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;

import com.brarera.store.PMIAPPM06543.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Conscrypt mode is off, so Robolectric runs these tests without installing Conscrypt as a
 * security provider.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SubtitleAndTopCropTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A player standing at a fixed position. */
    private static class PlayerAt extends MediaPlayer {
        /**
         * Milliseconds, as getCurrentPosition returns them; the test sets it before each lookup.
         */
        int position;

        @Override
        public int getCurrentPosition() {
            return position;
        }
    }

    @Test
    public void subtitleShowsTheCueAtThePlayersPosition() throws Exception {
        File srt = folder.newFile("video.srt");
        // The second cue writes its milliseconds after a dot instead of a comma, and the test
        // expects it to parse anyway. The first cue spans two text lines.
        Files.write(srt.toPath(), ("1\n00:00:01,000 --> 00:00:02,500\nHello\nworld\n\n"
                + "2\n00:01:00.000 --> 00:01:01.000\nBye\n").getBytes(StandardCharsets.UTF_8));
        SubtitleView view = new SubtitleView(RuntimeEnvironment.getApplication());
        PlayerAt player = new PlayerAt();
        view.setPlayer(player);

        player.position = 1500;
        // The file is set again after every position change, and the text checked is the one for
        // the position current at that call.
        view.setSubFile(srt);
        assertEquals("Hello\nworld", view.getText().toString());

        player.position = 30_000;
        view.setSubFile(srt);
        // 30 000 ms falls between the first cue's end at 2 500 and the second cue's start at 60
        // 000, so no text shows.
        assertEquals("", view.getText().toString());

        player.position = 60_500;
        view.setSubFile(srt);
        assertEquals("Bye", view.getText().toString());
    }

    @Test
    public void topCropFillsTheWidthAndKeepsTheTopEdge() {
        Context context = RuntimeEnvironment.getApplication();
        TopCropImageView view = new TopCropImageView(context);
        // a tall image (50 x 200 px) in a 100 x 100 px view: scaled x2 to fill the width, bottom cut
        view.setImageDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(50, 200, Bitmap.Config.ARGB_8888)));
        view.layout(0, 0, 100, 100);

        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.001f);
        assertEquals(0f, values[Matrix.MTRANS_X], 0.001f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 0.001f);
    }

    @Test
    public void linearProgressTakesTheBarsHeight() {
        Context context = RuntimeEnvironment.getApplication();
        LinearProgressView view = new LinearProgressView(context);
        // a wrap_content row 300 px wide that offers up to 200 px of height
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals((int) context.getResources().getDimension(R.dimen.progress_bar_height), view.getMeasuredHeight());
    }
}
