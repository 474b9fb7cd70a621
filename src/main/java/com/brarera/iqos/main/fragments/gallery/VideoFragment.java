/*
 * Plays one gallery video full screen and reports viewing progress. Opening the view runs
 * setupGestures and then loadMedia: a MediaItem's URL is fetched asynchronously by guid, while any
 * other item supplies its URL directly. Either way, SubtitleLoader then yields the report id, the
 * token and a subtitle file, after which setupVideoView builds the VideoView on the UI thread.
 * Once the player is prepared, ProgressReporter polls once a second and sends reports in windows
 * of about ten seconds. onSaveInstanceState stops playback and remembers the position, which the
 * next onResume seeks back to.
 */
package com.brarera.iqos.main.fragments.gallery;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.medialoader.LoadedMedia;
import com.brarera.iqos.data.MediaItem;
import com.brarera.iqos.helpers.medialoader.media.MediaLoadListener;
import com.brarera.iqos.helpers.medialoader.media.MediaLoader;
import com.brarera.iqos.helpers.subtitle.SubtitleLoader;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.video23.Video23ReportRequest;
import com.brarera.iqos.main.activities.GalleryActivity;
import com.brarera.iqos.views.SubtitleView;
import com.brarera.store.PMIAPPM06543.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment extends GalleryFragment {

    public static final int VIDEO_REQUEST_CODE = 9124;
    /**
     * Minimum gap, in seconds, between regular reports; ProgressReporter measures positions in
     * seconds before comparing against it.
     */
    public static final int REPORT_INTERVAL_SECONDS = 10;

    private static final String TAG = "p";

    private static final int MODE_WITHOUT_CONTROLLER = 0;
    private static final int MODE_WITH_CONTROLLER = 1;

    /**
     * Static, so it is shared by every VideoFragment instance. Each reporter tick checks it at the
     * end to decide whether to schedule the next tick.
     */
    private static boolean reportingEnabled = true;

    private String videoUrl;
    private VideoView videoView;
    private View rootView;
    private ImageView closeButton;
    private ImageView previewImage;
    private String playButtonAssetKey;
    private String previewImageAssetKey;
    private String pauseButtonAssetKey;
    private ImageView actionButton;
    private GestureDetector gestureDetector;
    /**
     * Set only by setupTouchToggle, that is, in the mode without a media controller; the gesture
     * handlers, resumePlayback and pausePlayback do nothing with the player while it is null.
     */
    private VideoView playbackVideoView;
    private PlaybackListener playbackListener;
    /**
     * Both this and reportToken come from SubtitleLoader; while photoId is null no progress report
     * is sent.
     */
    private String photoId;
    private String reportToken;
    private boolean paused;
    private DisplayMetrics displayMetrics;
    /**
     * Held only while the MediaLoader request is pending; it is cleared on both success and error.
     */
    private MediaLoadListener mediaLoadCallback;
    private String mediaId;
    /**
     * Playback position in milliseconds saved by onSaveInstanceState; -1 means there is nothing to
     * restore.
     */
    private int resumePosition = -1;
    private String subtitleFilePath;
    private SubtitleView subtitleView;
    private MediaController mediaController;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    /**
     * Recomputed from the configuration in setupGestures before loadMedia runs, so setupVideoView
     * sees the final mode.
     */
    private int controllerMode = MODE_WITH_CONTROLLER;
    private ProgressReporter progressReporter;

    public VideoFragment() {
        screenName = "VIDEO_FULLSCREEN";
    }

    /**
     * The new Handler is tied to the calling thread's Looper, and the reporter's ticks repeat on
     * that thread. The reporter starts its first window at 0 seconds and replaces whatever
     * reporter the field held.
     */
    private void startProgressReporting() {
        reportingEnabled = true;
        Handler handler = new Handler();
        progressReporter = new ProgressReporter(handler);
        handler.post(progressReporter);
    }

    /**
     * Same as above, except the first window starts at the given position, so after a restore at
     * 95.0 s the first report covers 95.0 s onward instead of 0 s.
     */
    private void startProgressReportingFrom(double position) {
        reportingEnabled = true;
        Handler handler = new Handler();
        progressReporter = new ProgressReporter(position, handler);
        handler.post(progressReporter);
    }

    /**
     * Polls the VideoView once a second. lastPosition marks the start of the window not yet
     * reported, and reportedEnd keeps the end-of-video report from repeating while the position
     * stays at the end.
     */
    private class ProgressReporter implements Runnable {

        private double lastPosition;
        private double currentPosition;
        private boolean reportedEnd;
        private final Handler handler;

        {
            lastPosition = 0.0;
            currentPosition = 0.0;
            reportedEnd = false;
        }

        ProgressReporter(Handler handler) {
            this.handler = handler;
        }

        ProgressReporter(double timeStart, Handler handler) {
            this.handler = handler;
            this.lastPosition = timeStart;
        }

        /**
         * Builds a one-element JSON array describing the window from timeStart to timeEnd in
         * seconds and sends it through Video23ReportRequest. timeTotal converts the duration from
         * milliseconds, so 47500 becomes 47.5, and the resolution is written as width x height in
         * pixels, for example "1080x1920".
         */
        private void reportPlayback(double timeStart, double timeEnd) {
            if (photoId == null) {
                return;
            }
            JSONArray array = new JSONArray();
            JSONObject reportObject = new JSONObject();
            try {
                reportObject.put("timeStart", timeStart);
                reportObject.put("timeEnd", timeEnd);
                reportObject.put("timeTotal", videoView.getDuration() / 1000.0);
                reportObject.put("reportType", "play");
                reportObject.put("format", "json");
                reportObject.put("token", reportToken);
                reportObject.put("source", "consumer-app-android");
                reportObject.put("photo_id", photoId);
                reportObject.put("type", "clip");
                reportObject.put("user_player_type", "android");
                reportObject.put("user_player_resolution", displayMetrics.widthPixels + "x" + displayMetrics.heightPixels);
                reportObject.put("autoPlay", "1");
                reportObject.put("uuid", UserManager.getInstance().getUuid());
                array.put(reportObject);
                new Video23ReportRequest(array).send();
            } catch (JSONException ex) {
                // The report is skipped if it cannot be built.
            }
        }

        /**
         * Three cases are checked in order; take lastPosition 10.0. At 20.4 s the gap of 10.4
         * reaches the interval, so 10.0–20.4 is reported and lastPosition moves to 20.4. A seek
         * back to 5.0 only moves lastPosition to 5.0, with no report. For a 47500 ms video,
         * position 47.3 truncates to 47, which matches 47500 / 1000 = 47, so the tail up to 47.5
         * is reported.
         */
        @Override
        public void run() {
            currentPosition = videoView.getCurrentPosition() / 1000.0;
            if ((currentPosition - lastPosition) >= REPORT_INTERVAL_SECONDS) {
                reportPlayback(lastPosition, currentPosition);
                lastPosition = currentPosition;
                reportedEnd = false;
            } else if (currentPosition < lastPosition) {
                lastPosition = currentPosition;
                reportedEnd = false;
            } else if ((int) currentPosition == videoView.getDuration() / 1000) {
                // The end report needs a nonzero position and progress since lastPosition, and it
                // is sent at most once until one of the first two branches clears reportedEnd;
                // lastPosition is not advanced here.
                if ((currentPosition > 0.0) && (lastPosition != currentPosition) && !reportedEnd) {
                    reportPlayback(lastPosition, videoView.getDuration() / 1000.0);
                    reportedEnd = true;
                }
            }
            // The next tick is scheduled one second later only while the static flag stays set.
            if (reportingEnabled) {
                handler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * This only clears the static flag, so a tick that is already queued still runs once; onPause
     * therefore also removes the queued callback.
     */
    private void disableProgressReporting() {
        reportingEnabled = false;
    }

    /**
     * Error listener for the restore path in onResume. The error details are ignored, and the
     * screen ends through finishActivity.
     */
    private boolean onVideoErrorFinish(MediaPlayer mediaPlayer, int what, int extra) {
        return finishActivity();
    }

    /**
     * The activity is finished only when the host is a GalleryActivity. The method returns true in
     * every case, so when used as an error-listener result it marks the error as handled.
     */
    private boolean finishActivity() {
        Activity activity = getActivity();
        if (activity instanceof GalleryActivity) {
            activity.finish();
        }
        return true;
    }

    private boolean onVideoTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void onActionClicked(ImageView actionButton, VideoView videoView, View v) {
        showControlsTemporarily(actionButton, videoView);
    }

    /**
     * Acts only while the action button is visible, which is during the fade started by
     * showControlsTemporarily. The icon shows what the next tap does: play while paused, pause
     * while playing.
     */
    private static void togglePlayback(ImageView actionButton, VideoView videoView, View v) {
        if (actionButton.getVisibility() == View.VISIBLE) {
            if (videoView.isPlaying()) {
                actionButton.setImageResource(android.R.drawable.ic_media_play);
                videoView.pause();
            } else {
                actionButton.setImageResource(android.R.drawable.ic_media_pause);
                videoView.start();
            }
        }
    }

    /**
     * Shows the action and close buttons, sets the action icon to match the current state and
     * makes the button toggle playback, then fades it out over 2500 ms. When the fade ends, the
     * button is hidden and made unclickable, the close button goes away, and the system bars are
     * hidden again if configured. The bars are made visible first so they appear alongside the
     * controls.
     */
    private void showControlsTemporarily(ImageView actionButton, VideoView videoView) {
        if (videoView.isPlaying()) {
            actionButton.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            actionButton.setImageResource(android.R.drawable.ic_media_play);
        }
        actionButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);

        actionButton.setOnClickListener(view -> togglePlayback(actionButton, videoView, view));
        Animation animation = new AlphaAnimation(1.0f, 0.0f);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                actionButton.setVisibility(View.GONE);
                actionButton.setOnClickListener(null);
                actionButton.setClickable(false);
                if (videoConfiguration.isHideSystemUi()) {
                    hideSystemUi();
                }
                closeButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });
        animation.setDuration(2500);
        animation.setFillAfter(true);
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        actionButton.startAnimation(animation);
    }

    /**
     * photoId and reportToken are read from the loader right away. The subtitle-path callback is
     * what continues to video setup, so the VideoView is only built after that callback fires.
     */
    private void loadSubtitles(String file) {
        SubtitleLoader loader = new SubtitleLoader(file);
        photoId = loader.getPhotoId();
        reportToken = loader.getToken();
        loader.loadSubtitles(subtitlePath -> setSubtitleFile(subtitlePath));
    }

    /**
     * Subtitles are attached only when a file path was delivered; otherwise the subtitle view gets
     * no player or file.
     */
    private void applySubtitles(MediaPlayer mediaPlayer) {
        if (subtitleFilePath != null) {
            subtitleView.setPlayer(mediaPlayer);
            subtitleView.setSubFile(new File(subtitleFilePath));
        }
    }

    private void setSubtitleFile(String file) {
        subtitleFilePath = file;
        initVideoOnUiThread();
    }

    /**
     * Switches to the UI thread before views are touched; if the fragment is no longer attached to
     * an activity, the setup is dropped.
     */
    private void initVideoOnUiThread() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> setupVideoView());
        }
    }

    /**
     * Returns if the view was never created. The controller mode is applied before playback
     * begins. With autostart on, start() is called right after the URI is set, and the prepared
     * listener then hides the spinner, starts reporting and attaches subtitles.
     */
    private void setupVideoView() {
        if (rootView == null) {
            return;
        }

        videoView = (VideoView) rootView.findViewById(R.id.video_view);
        Uri uri = Uri.parse(videoUrl);
        videoView.setVideoURI(uri);
        setupMediaController(controllerMode, videoView);
        videoView.requestFocus();
        if (videoConfiguration.isAutoStart()) {
            videoView.start();
        }
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> onVideoError(rootView, mediaPlayer, what, extra));
        videoView.setOnCompletionListener(mediaPlayer -> onVideoCompletion(mediaPlayer));
        videoView.setOnPreparedListener(mediaPlayer -> onVideoPrepared(rootView, mediaPlayer));
    }

    /**
     * Prepared callback for the restore path. progress is in milliseconds, so reporting restarts
     * from progress / 1000.0 seconds; for example, 95000 becomes 95.0.
     */
    private void restorePlayback(final VideoView videoView, final int progress, final View root, MediaPlayer mediaPlayer) {
        videoView.seekTo(progress);
        root.findViewById(R.id.progress_view).setVisibility(View.GONE);
        videoView.start();
        startProgressReportingFrom(progress / 1000.0);
        applySubtitles(mediaPlayer);
        subtitleView.setReady(true);
    }

    /**
     * Cancels the activity result, stops reporting, shows the localized "VIDEO_LINK_NOT_VALID"
     * message and finishes the activity. loadMedia also calls it with a null player and zero codes
     * when media loading fails.
     */
    private boolean onVideoError(View view, MediaPlayer mediaPlayer, int what, int extra) {
        getActivity().setResult(Activity.RESULT_CANCELED);
        view.findViewById(R.id.progress_view).setVisibility(View.GONE);
        disableProgressReporting();
        String message = ConfigurationManager.getInstance().localize("VIDEO_LINK_NOT_VALID");
        Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_LONG).show();
        getActivity().finish();

        return true;
    }

    /**
     * Completion is passed on only to a listener set through setOnCompletionListener; otherwise
     * nothing happens.
     */
    private void onVideoCompletion(MediaPlayer mediaPlayer) {
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }

    private void onVideoPrepared(View view, MediaPlayer mediaPlayer) {
        view.findViewById(R.id.progress_view).setVisibility(View.GONE);
        startProgressReporting();
        applySubtitles(mediaPlayer);
        subtitleView.setReady(true);
    }

    /**
     * Stores the action button and the player for the gesture handlers. When a gesture detector
     * exists, raw touches on the wrapper go to it; otherwise any click on the wrapper shows the
     * controls briefly.
     */
    private void setupTouchToggle(final VideoView videoView) {
        final View videoWrapper = rootView.findViewById(R.id.video_wrapper);
        actionButton = (ImageView) rootView.findViewById(R.id.action_video);
        playbackVideoView = videoView;
        if (gestureDetector != null) {
            videoWrapper.setOnTouchListener((v, event) -> onVideoTouch(v, event));
        } else {
            videoWrapper.setOnClickListener(v -> onActionClicked(actionButton, videoView, v));
        }
    }

    /**
     * In controller mode, back-key releases inside the controller are also passed to the activity,
     * and then the controller handles the event as usual. The close button follows the controller:
     * it is shown when the controller attaches and made invisible, keeping its layout space, when
     * it detaches.
     */
    private void setupMediaController(int type, VideoView videoView) {
        if (type == MODE_WITH_CONTROLLER) {
            mediaController = new MediaController(getActivity()) {

                @Override
                public boolean dispatchKeyEvent(KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        getActivity().onBackPressed();
                    }
                    return super.dispatchKeyEvent(event);
                }
            };
            videoView.setMediaController(mediaController);
            mediaController.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View v) {
                    closeButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (videoConfiguration.isHideSystemUi()) {
                        hideSystemUi();
                    }
                    closeButton.setVisibility(View.INVISIBLE);
                }
            });
        } else if (type == MODE_WITHOUT_CONTROLLER) {
            // Without a controller, taps on the video wrapper drive playback instead.
            setupTouchToggle(videoView);
            videoView.setMediaController(null);
        }
    }

    /**
     * Must run before loadMedia, because setupVideoView later reads controllerMode. The detector
     * is created only when gestures are enabled.
     */
    private void setupGestures() {
        controllerMode = videoConfiguration.isUseMediaController() ? MODE_WITH_CONTROLLER : MODE_WITHOUT_CONTROLLER;

        if (videoConfiguration.isGesturesEnabled()) {
            gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true from onDown lets the detector go on to report taps and double
                    // taps for the same touch.
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    previewImage.setVisibility(View.GONE);
                    if (actionButton != null && playbackVideoView != null) {
                        actionButton.setVisibility(View.INVISIBLE);
                        playbackVideoView.seekTo(0);
                        if (playbackListener != null) {
                            playbackListener.onPlaybackRestarted();
                        }
                        playbackVideoView.start();
                    }
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    previewImage.setVisibility(View.GONE);
                    if (actionButton != null && playbackVideoView != null) {
                        actionButton.setVisibility(View.VISIBLE);
                        closeButton.setVisibility(View.VISIBLE);
                        if (playbackVideoView.isPlaying()) {
                            if (videoConfiguration.isUseSystemIcons()) {
                                actionButton.setImageResource(android.R.drawable.ic_media_play);
                            } else {
                                ConfigurationManager.getInstance().loadImage(actionButton, playButtonAssetKey, true);
                            }
                            playbackVideoView.pause();
                        } else {
                            if (videoConfiguration.isUseSystemIcons()) {
                                actionButton.setImageResource(android.R.drawable.ic_media_pause);
                            } else {
                                ConfigurationManager.getInstance().loadImage(actionButton, pauseButtonAssetKey, true);
                            }
                            if (playbackListener != null) {
                                playbackListener.onPlaybackRestarted();
                            }
                            playbackVideoView.start();
                        }
                    }

                    return true;
                }
            });
        }
        loadMedia();
    }

    private void loadMedia() {
        Activity activity = getActivity();
        if (activity != null) {
            // MediaItem URLs are resolved asynchronously by guid. The callback field is cleared
            // once loading succeeds or fails; on error the screen ends with a message.
            if (gallerySource instanceof MediaItem) {
                mediaId = ((MediaItem) gallerySource).getGuid();
                mediaLoadCallback = new MediaLoadListener() {

                    @Override
                    public void onLoaded(LoadedMedia media) {
                        videoUrl = media.getUrl();
                        onMediaLoaded(media);
                        mediaLoadCallback = null;
                    }

                    @Override
                    public void onError(Exception exception) {
                        mediaLoadCallback = null;
                        activity.runOnUiThread(() -> {
                            // By the time the error arrives, the view or the activity may be gone;
                            // in that case no message is shown.
                            if (rootView != null && getActivity() != null) {
                                onVideoError(rootView, null, 0, 0);
                            }
                        });
                    }

                    @Override
                    public Context getContext() {
                        return activity;
                    }
                };
                MediaLoader.create(mediaLoadCallback).loadUrl(mediaId);
            } else {
                // Other items carry their URL directly and go straight to subtitle loading.
                videoUrl = gallerySource.getVideoUrl();
                loadSubtitles(videoUrl);
            }
        }
    }

    /**
     * Arguments may replace the configuration and the asset keys on every call. The layout is
     * inflated, and setupGestures with its media loading is run, only the first time, because
     * rootView is kept when the view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            VideoConfiguration configuration = (VideoConfiguration) args.getSerializable("videoConfiguration");
            if (configuration != null) {
                videoConfiguration = configuration;
            }

            playButtonAssetKey = args.getString("playButtonAssetKey");
            pauseButtonAssetKey = args.getString("pauseButtonAssetKey");
            previewImageAssetKey = args.getString("previewImageAssetKey");
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video, container, false);
            subtitleView = (SubtitleView) rootView.findViewById(R.id.subs_box);
            previewImage = (ImageView) rootView.findViewById(R.id.preview_image);
            closeButton = (ImageView) rootView.findViewById(R.id.close_button);
            closeButton.setOnClickListener(view -> onCloseClicked(view));
            ConfigurationManager.getInstance().loadImage(previewImage, previewImageAssetKey, true);
            setupGestures();
        }
        // Refreshed on every call so that reports use the current screen size.
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return rootView;
    }

    /**
     * Removes the downloaded subtitle file; the result of the delete is not checked.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subtitleFilePath != null) {
            new File(subtitleFilePath).delete();
        }
    }

    private void onCloseClicked(View v) {
        finishActivity();
    }

    /**
     * The listener is notified before playback starts. Without a player from setupTouchToggle,
     * only the listener call happens.
     */
    public void resumePlayback() {
        if (playbackListener != null) {
            playbackListener.onPlaybackRestarted();
        }
        if (playbackVideoView != null) {
            playbackVideoView.start();
            if (paused) {
                paused = false;
            }
        }
    }

    /**
     * Rewinds to 0 before pausing, so the next resumePlayback starts from the beginning.
     */
    public void pausePlayback() {
        if (playbackVideoView != null) {
            playbackVideoView.seekTo(0);
            playbackVideoView.pause();
            paused = true;
        }
    }

    /**
     * Stops the reporting loop both by clearing the flag and by removing the queued tick.
     * subtitleView must already exist, so onCreateView has to have run.
     */
    @Override
    public void onPause() {
        super.onPause();
        disableProgressReporting();
        if (progressReporter != null) {
            progressReporter.handler.removeCallbacks(progressReporter);
        }
        subtitleView.setReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View root = rootView;
        if (root == null) {
            return;
        }
        // Restores a saved position. resumePosition is set to -1 at the end of every
        // resume, so a saved position is applied at most once.
        if (resumePosition >= 0) {
            final VideoView videoView = (VideoView) root.findViewById(R.id.video_view);
            if (mediaController != null) {
                mediaController.show();
            }
            // Setting the URI again makes the player prepare anew. The replaced prepared listener
            // seeks to the saved millisecond position, and a failure ends the screen through
            // onVideoErrorFinish.
            if ((videoView != null) && videoView.canPause()) {
                root.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
                final int  progress = resumePosition;
                videoView.setOnPreparedListener(mediaPlayer -> restorePlayback(videoView, progress, root, mediaPlayer));
                videoView.setOnErrorListener((mediaPlayer, what, extra) -> onVideoErrorFinish(mediaPlayer, what, extra));
                videoView.setVideoURI(Uri.parse(videoUrl));
            }
        } else if (progressReporter != null) {
            // With no saved position, the existing reporter continues from its own lastPosition.
            reportingEnabled = true;
            progressReporter.handler.post(progressReporter);
        }
        this.resumePosition = -1;
    }

    /**
     * The position is kept only in the resumePosition field, not in outState, so it survives only
     * while this instance lives.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        View root = rootView;
        if (root == null) {
            return;
        }
        final VideoView videoView = (VideoView) root.findViewById(R.id.video_view);
        if ((videoView != null) && videoView.canPause()) {
            this.resumePosition = videoView.getCurrentPosition();
            videoView.stopPlayback();
            disableProgressReporting();
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * The loader callback sets videoUrl before calling this, and the same URL is then used to load
     * subtitles.
     */
    private void onMediaLoaded(LoadedMedia media) {
        loadSubtitles(media.getUrl());
    }
}
