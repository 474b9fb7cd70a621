/*
 * Wraps a VideoView with overlay play and pause buttons inflated from a layout, and passes the
 * MediaController control calls through to the inner video view. A local playing flag, changed
 * only by start, pause and resume, works with the controlsVisible flag to decide which button
 * shows. Button taps go through debounced listeners, notify an optional VideoControlListener
 * first, then start or pause playback. Button margins come from XML attributes, so readAttributes
 * must run before initViews.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class ConfigurableVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    /**
     * Called only for taps on the overlay buttons, not when start or pause is called from code.
     */
    public interface VideoControlListener {
        void onPlay();

        void onPause();
    }

    private VideoView videoView;
    private VideoPlayerButton playButton;
    private VideoPlayerButton pauseButton;

    private VideoControlListener videoListener;

    /**
     * Records what this view last requested, not the player's state. isPlaying asks the VideoView
     * instead, and nothing here clears this flag when playback completes.
     */
    private boolean playing;
    private boolean controlsVisible;
    private int marginEnd;
    private int marginBottom;

    public ConfigurableVideoView(Context context) {
        this(context, null);
    }

    public ConfigurableVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigurableVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    public ConfigurableVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initViews();
    }

    private void initViews() {
        FrameLayout v = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_configurable_video_view, this, true);
        videoView = v.findViewById(R.id.configurable_video_view);
        playButton = v.findViewById(R.id.configurable_video_view_play_button);
        pauseButton = v.findViewById(R.id.configurable_video_view_pause_button);

        // Applies the attribute margins to the play button's params and gives that same params
        // object to both buttons, so they sit in the same spot.
        LayoutParams lp = (LayoutParams) playButton.getLayoutParams();
        lp.setMarginEnd(marginEnd);
        lp.bottomMargin = marginBottom;
        playButton.setLayoutParams(lp);
        pauseButton.setLayoutParams(lp);

        playButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                if (videoListener != null) {
                    videoListener.onPlay();
                }
                start();
            }
        });

        pauseButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                if (videoListener != null) {
                    videoListener.onPause();
                }
                pause();
            }
        });
    }

    private void updateControls() {
        // While controls are hidden, both buttons stay gone whatever the playing state. Otherwise
        // exactly one shows: pause while playing, play while not.
        if (controlsVisible) {
            playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
            pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        } else {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canPause() {
        return videoView.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return videoView.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return videoView.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        return videoView.getAudioSessionId();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void seekTo(int pos) {
        videoView.seekTo(pos);
    }

    @Override
    public void pause() {
        videoView.pause();
        playing = false;
        updateControls();
    }

    public void resume() {
        videoView.resume();
        playing = true;
        updateControls();
    }

    public void adjustVideoSize(final MediaPlayer mediaPlayer) {
        // Scales the video to this view's width while keeping its aspect ratio. A 1280×720 video
        // in a 1080 px wide view gives a ratio of 0.84375 and a height of 607 px. It needs a
        // prepared player with a non-zero video width.
        float ratio = (float) getWidth() / (float) mediaPlayer.getVideoWidth();
        final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (mediaPlayer.getVideoHeight() * ratio));
        lp.gravity = Gravity.CENTER;
        // Posted to the view's queue, so the new params are applied later on the UI thread rather
        // than inside the caller's callback.
        post(() -> setVideoLayoutParams(lp));
    }

    public void setControlsEnabled(boolean enabled) {
        // Has no effect while controls are hidden, so enabling the buttons only works after
        // setControlsVisible(true).
        if (controlsVisible) {
            pauseButton.setEnabled(enabled);
            playButton.setEnabled(enabled);
        }
    }

    public void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
        updateControls();
    }

    /**
     * Passed to both buttons whether or not they are visible.
     */
    public void setProgress(int progress) {
        playButton.setProgress(progress);
        pauseButton.setProgress(progress);
    }

    @Override
    public void start() {
        videoView.start();
        playing = true;
        updateControls();
    }

    /**
     * Unlike pause, this leaves the playing flag and the buttons unchanged.
     */
    public void stopPlayback() {
        videoView.stopPlayback();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(listener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        videoView.setOnPreparedListener(listener);
    }

    public void setVideoPath(String videoPath) {
        videoView.setVideoPath(videoPath);
    }

    public void setVideoURI(Uri videoUri) {
        videoView.setVideoURI(videoUri);
    }

    public void setVideoListener(VideoControlListener videoListener) {
        this.videoListener = videoListener;
    }

    private void setVideoLayoutParams(LayoutParams lp) {
        videoView.setLayoutParams(lp);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableVideoView);
        try {
            // Dimensions are truncated to whole pixels, and absent attributes give margins of 0.
            marginEnd = (int) attributes.getDimension(R.styleable.ConfigurableVideoView_videoMarginEnd, 0);
            marginBottom = (int) attributes.getDimension(R.styleable.ConfigurableVideoView_videoMarginBottom, 0);
        } finally {
            attributes.recycle();
        }
    }
}
