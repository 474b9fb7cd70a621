/*
 * Fills one tutorial page from its arguments and plays its media only while the page is resumed
 * and visible. loadContent picks a video or an image, sets which views are visible and stores the
 * URI or URL. onResume then starts the video or loads the image, and onPause stops the video and
 * makes it transparent. A started flag prevents a second start between one resume and the next
 * pause. The video view becomes opaque again only once the player reports its first rendered
 * frame.
 */
package com.brarera.iqos.main.fragments.tips.content.item;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.medialoader.image.ImageLoadListener;
import com.brarera.iqos.helpers.NamedSource;
import com.brarera.iqos.main.activities.GalleryActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.views.DebouncedClickListener;

import app.content.model.ContentItem;

@Deprecated
public class TutorialItemPresenterImpl extends BasePresenter<TutorialItemView> implements TutorialItemPresenter {

    /**
     * loadContent sets at most one of these two, and onResume tries videoUri first.
     */
    private String imageUrl;
    private Uri videoUri;

    /**
     * True from the start in onResume until onPause, so a repeated onResume in between does not
     * restart the media.
     */
    private boolean started = false;

    TutorialItemPresenterImpl(final TutorialItemView target) {
        super(target);
    }

    /**
     * Runs once the video is prepared: it mutes the sound, turns on looping and listens for info
     * events so the first frame can be revealed.
     */
    private void setupPlayer(final MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnInfoListener(this::onVideoInfo);
    }

    private void showImage(final MediaSource media) {
        getViewTarget().getVideoView().setVisibility(View.GONE);
        getViewTarget().getImageView().setVisibility(View.VISIBLE);
        getViewTarget().getFullscreenButton().setVisibility(View.VISIBLE);
        this.imageUrl = media.getImageUrl();
    }

    private void showVideo(final MediaSource media) {
        getViewTarget().getImageView().setVisibility(View.GONE);
        getViewTarget().getFullscreenButton().setVisibility(View.GONE);
        getViewTarget().getVideoView().setVisibility(View.VISIBLE);
        this.videoUri = Uri.parse(media.getVideoUrl());
    }

    @Override
    public void loadContent() {
        // The control visibility comes from the configuration and is applied even when there are
        // no arguments.
        getViewTarget().getVideoView().setControlsVisible(ConfigurationManager.getInstance().isVideoControlsEnabled());

        final Bundle arguments = getViewTarget().getArguments();
        if (arguments != null) {
            final ContentItem content = SafeCasts.castOrNull(arguments.getSerializable(TutorialItemPresenter.ARG_CONTENT_KEY), ContentItem.class);
            final String sectionTitleKey = arguments.getString(TutorialItemPresenter.ARG_SECTION_TITLE_KEY);
            // When content is null after the cast, none of the widgets are filled.
            if (content != null) {
                if (content.hasMedia()) {
                    final MediaSource media = content.getMedia();
                    if (media.hasVideo()) {
                        showVideo(media);
                    } else {
                        showImage(media);
                    }
                } else {
                    // Without media the whole media area is hidden, and neither the URL nor the
                    // URI is stored, so onResume starts nothing.
                    getViewTarget().getMediaContainer().setVisibility(View.GONE);
                }

                getViewTarget().getTitle().setText(ConfigurationManager.getInstance().localize(content.getTitle()));
                getViewTarget().getDescription().setText(ConfigurationManager.getInstance().localize(content.getDescription()));
                getViewTarget().getSubTitle().setText(ConfigurationManager.getInstance().localize(sectionTitleKey));
            }
        }
    }

    @Override
    public void onPause() {
        // Cleared first so that the next onResume can start the media again.
        started = false;

        getViewTarget().getVideoView().stopPlayback();
        // Made transparent here; onVideoInfo makes it opaque again only after the next playback
        // renders a frame.
        getViewTarget().getVideoView().setAlpha(0);
    }

    @Override
    public void onResume() {

        // Both checks must pass: the page has to be visible, and the media must not be started
        // yet.
        if (getViewTarget().isVisible() && !started) {
            started = true;

            if (videoUri != null) {
                getViewTarget().getVideoView().setVideoURI(videoUri);
                // The listener is set before start, so setupPlayer runs when preparation finishes.
                getViewTarget().getVideoView().setOnPreparedListener(this::setupPlayer);
                getViewTarget().getVideoView().start();
            } else if (imageUrl != null) {
                // The image loads again on every resume, and its listener sets the fullscreen
                // click handler only after a successful load, so until then this code gives the
                // button no handler.
                getViewTarget().createImageTarget(IQOSApplication.getInstance()).load(imageUrl).listener(new ImageLoadListener() {
                    @Override
                    public void onLoadStarted() {

                    }

                    @Override
                    public void onLoadFailed() {
                        // On failure only the image and its fullscreen button are hidden; the text
                        // on the page stays as it is.
                        getViewTarget().getImageView().setVisibility(View.GONE);
                        getViewTarget().getFullscreenButton().setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadSuccess(Uri localUri) {
                        getViewTarget().getFullscreenButton().setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick() {
                                // If the host activity is gone by the time of the click, nothing
                                // opens.
                                final Activity activity = getHostActivity();
                                if (activity != null) {
                                    // The gallery receives the local file path of the loaded image
                                    // rather than the remote URL.
                                    final NamedSource imgSource = new NamedSource(localUri.getPath());
                                    Intent intent = new Intent(activity, GalleryActivity.class);
                                    intent.putExtra("img_url", imgSource);
                                    activity.startActivity(intent);
                                }
                            }
                        });
                    }
                }).into(getViewTarget().getImageView());
            }
        }
    }

    private void revealVideo() {
        getViewTarget().getVideoView().setAlpha(1);
    }

    /**
     * Returns true only for the first-rendered-frame event, and in that case posts revealVideo to
     * the view's UI thread; every other event returns false.
     */
    private boolean onVideoInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            getViewTarget().getVideoView().post(this::revealVideo);
            return true;
        }
        return false;
    }
}
