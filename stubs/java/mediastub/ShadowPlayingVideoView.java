// Stand-in for the media engine behind VideoView, which Robolectric does not run (its ShadowVideoView
// only records the calls): a video set on the view is prepared by a MediaPlayer (Robolectric's
// ShadowMediaPlayer, given the video's length), handed to the view's prepared listener, and plays while
// started, so that the view's position advances with the clock. A test class opts in with
// @Config(shadows = ShadowPlayingVideoView.class).
package mediastub;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@Implements(VideoView.class)
public class ShadowPlayingVideoView extends ShadowVideoView {

    /** The length every video plays for (the stand-in decodes none). */
    public static final int DURATION_MS = 60000;

    private MediaPlayer player;

    @Implementation
    @Override
    protected void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        release();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        MediaPlayer prepared = new MediaPlayer();
        try {
            prepared.setDataSource(uri.toString());
            prepared.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        player = prepared;
        setDuration(DURATION_MS);
        // as the engine does, once the caller has set its listeners
        new Handler(Looper.getMainLooper()).post(() -> {
            if (player == prepared && getOnPreparedListener() != null) {
                getOnPreparedListener().onPrepared(prepared);
            }
        });
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        if (player != null) {
            player.start();
        }
    }

    @Implementation
    @Override
    protected void pause() {
        super.pause();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Implementation
    @Override
    protected void seekTo(int msec) {
        super.seekTo(msec);
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Implementation
    @Override
    protected int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : super.getCurrentPosition();
    }

    @Implementation
    @Override
    protected boolean isPlaying() {
        return player != null ? player.isPlaying() : super.isPlaying();
    }

    @Implementation
    @Override
    protected void stopPlayback() {
        super.stopPlayback();
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
