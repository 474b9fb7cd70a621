/*
 * Fills a quick start page from its ContentItem and runs its optional video. bind chooses image or
 * video and sets title and description; for video it only records the URI. onResume then loads and
 * starts the video and onPause stops it, so playback follows the page's visibility. The prepared
 * player is muted and looped, and the view is made fully opaque once the first frame renders.
 */
package com.brarera.iqos.main.fragments.qsg.qsg_item;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.content.model.ContentItem;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.medialoader.image.ImageLoadListener;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

public class QsgItemPresenterImpl extends BasePresenter<QsgItemView> implements QsgItemPresenter {

    /**
     * Set only for video items; while null, onResume leaves the video view alone.
     */
    private Uri videoUri;

    QsgItemPresenterImpl(QsgItemView view) {
        super(view);
    }

    private void showImageItem(MediaSource media) {
        getViewTarget().getVideoView().setVisibility(View.GONE);
        getViewTarget().getPageImage().setVisibility(View.VISIBLE);
        getViewTarget().createImageTarget(IQOSApplication.getInstance())
                .load(media.getImageUrl())
                .listener(new ImageLoadListener() {
                    @Override
                    public void onLoadStarted() {
                        //do nothing
                    }
                    @Override
                    public void onLoadFailed() {
                        // A failed image hides the image view; start and success need no action.
                        getViewTarget().getPageImage().setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadSuccess(Uri uri) {
                        //do nothing
                    }
                })
                .into(getViewTarget().getPageImage());
    }

    private void showVideoItem(MediaSource media) {
        getViewTarget().getPageImage().setVisibility(View.GONE);
        getViewTarget().getVideoView().setVisibility(View.VISIBLE);
        // Playback is deferred to onResume, which reads this URI.
        this.videoUri = Uri.parse(media.getVideoUrl());
    }

    @Override
    public void bind() {
        // Controls are configured even when the item turns out to have no video.
        getViewTarget().getVideoView().setControlsVisible(ConfigurationManager.getInstance().isVideoControlsEnabled());
        Bundle arguments = getViewTarget().getArguments();
        if(arguments != null){
            ContentItem qsgItem = SafeCasts.castOrNull(arguments.getSerializable(ARGUMENTS_KEY), ContentItem.class);
            if(qsgItem != null) {
                if (qsgItem.hasMedia()) {
                    getViewTarget().getMediaContainer().setBackgroundColor(ContextCompat.getColor(IQOSApplication.getInstance(),R.color.iqos_media_light_background_color));
                    MediaSource media = qsgItem.getMedia();
                    // When hasVideo is true the image is never loaded, even if the source also
                    // carries an image URL.
                    if (media.hasVideo()) {
                        showVideoItem(media);
                    } else {
                        showImageItem(media);
                    }
                } else {
                    // Without media the whole container is hidden; title and description below are
                    // set either way.
                    getViewTarget().getMediaContainer().setVisibility(View.GONE);
                }
                getViewTarget().getTitle().setText(ConfigurationManager.getInstance().localize(qsgItem.getTitle()));
                getViewTarget().getDescription().setText(ConfigurationManager.getInstance().localize(qsgItem.getDescription()));
            }
        }
    }

    @Override
    public void onResume() {
        // stopPlayback in onPause releases the player, so the URI is set again on each resume to
        // reopen it; a page that is not visible does not start.
        if(getViewTarget().isVisible() && videoUri != null) {
            getViewTarget().getVideoView().setVideoURI(videoUri);
            getViewTarget().getVideoView().setOnPreparedListener(this::configurePlayer);
            getViewTarget().getVideoView().start();
        }
    }

    private void revealVideo() {
        getViewTarget().getVideoView().setAlpha(1f);
    }

    private void configurePlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0F, 0F);
        // Muted and looping; the info listener is attached here because the player only exists
        // once prepared.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnInfoListener(this::onVideoInfo);
    }

    private boolean onVideoInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Posting runs revealVideo on the view's thread; returning true marks the
            // rendering-start info as handled.
            getViewTarget().getVideoView().post(QsgItemPresenterImpl.this::revealVideo);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Called on every pause, including pages that never had a video.
        getViewTarget().getVideoView().stopPlayback();
    }
}
