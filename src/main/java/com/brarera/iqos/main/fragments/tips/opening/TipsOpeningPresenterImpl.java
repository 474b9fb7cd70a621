/*
 * Fills the tip opening screen from the fragment arguments, where the ContentPage under
 * KEY_TIPS_SETTINGS and the index under KEY_TIPS_POSITION select one tip. bindContent picks video
 * or image, sets the texts, background and dark colours, and stores tips, position and the video
 * Uri for later calls. onResume loads the stored Uri into the video view, whose preparation leads
 * the fragment to call startVideo. onPause and both exit paths stop playback and show the curtain.
 * openContent passes the same page and index on to the tip content screen.
 */
package com.brarera.iqos.main.fragments.tips.opening;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.medialoader.image.ImageLoadListener;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import app.content.model.ContentPage;
import app.content.model.ContentSection;

@Deprecated
public class TipsOpeningPresenterImpl extends BasePresenter<TipsOpeningView> implements TipsOpeningPresenter {

    @SuppressWarnings("unused")
    private static final String TAG = "l";

    private ContentPage tips;
    /**
     * Defaults to 0 when the argument is absent.
     */
    private int position;
    private Uri videoUri;

    TipsOpeningPresenterImpl(TipsOpeningView viewTarget){
        super(viewTarget);
    }

    @Override
    public void bindContent() {
        getViewTarget().getVideoView().setControlsVisible(ConfigurationManager.getInstance().isVideoControlsEnabled());
        Bundle bundle = getViewTarget().getArguments();
        if (bundle != null) {
            // When this yields null, no tip content is bound and the layout stays as inflated.
            tips = SafeCasts.castOrNull(bundle.getSerializable("KEY_TIPS_SETTINGS"), ContentPage.class);
            position = bundle.getInt("KEY_TIPS_POSITION", 0);
            if (tips != null) {
                // position must be a valid index into the page's items.
                ContentSection tip = tips.getItems().get(position);
                if (tip != null) {
                    // A tip without media shows neither video nor image from here.
                    if (tip.hasMedia()) {
                        MediaSource mediaSource = tip.getMedia();
                        if (mediaSource.hasVideo()) {
                            showVideo(mediaSource);
                        } else {
                            showImage(mediaSource, tip.isTextLightStyle());
                        }
                    }
                    getViewTarget().getTitleText().setTextByKey(tip.getTitleKey());
                    getViewTarget().getDescriptionText().setTextByKey(tip.getDescription());
                    String backgroundColor = tip.getBackgroundColor();
                    // A null or empty colour keeps the layout background; a string
                    // Color.parseColor rejects throws IllegalArgumentException, which is caught,
                    // so the background also stays unchanged.
                    if (backgroundColor != null && !backgroundColor.isEmpty()) {
                        try {
                            int color = Color.parseColor(backgroundColor);
                            getViewTarget().getRootView().setBackgroundColor(color);
                            // The curtain takes the same colour, so covering the video matches the
                            // page.
                            getViewTarget().getCurtainView().setBackgroundColor(color);
                        } catch (IllegalArgumentException e) {
                            e.getMessage();
                        }
                    }
                    // A non-light text style tints the back button, title, description and explore
                    // controls with iqos_dark; a light style keeps the layout colours.
                    if (!tip.isTextLightStyle()) {
                        getViewTarget().getBackButton().setColorFilter(ContextCompat.getColor(getViewTarget().getBackButton().getContext(), R.color.iqos_dark));
                        getViewTarget().getTitleText().setTextColor(ContextCompat.getColor(getViewTarget().getTitleText().getContext(), R.color.iqos_dark));
                        getViewTarget().getDescriptionText().setTextColor(ContextCompat.getColor(getViewTarget().getDescriptionText().getContext(), R.color.iqos_dark));
                        getViewTarget().getExploreImageView().setColorFilter(ContextCompat.getColor(getViewTarget().getExploreImageView().getContext(), R.color.iqos_dark));
                        getViewTarget().getExploreText().setTextColor(ContextCompat.getColor(getViewTarget().getExploreText().getContext(), R.color.iqos_dark));
                    }
                }
            }
        }
    }

    /**
     * Swaps the video view for the image view; light text gets the dark media background and vice
     * versa, and a failed load hides the image view.
     */
    private void showImage(MediaSource mediaSource, boolean light) {
        getViewTarget().getVideoView().setVisibility(View.GONE);
        getViewTarget().getPageImageView().setVisibility(View.VISIBLE);
        getViewTarget().createImageTarget(IQOSApplication.getInstance())
                .load(mediaSource.getImageUrl())
                .backgroundColor(light ? R.color.iqos_media_dark_background_color : R.color.iqos_media_light_background_color)
                .listener(new ImageLoadListener() {
                    @Override
                    public void onLoadStarted() {

                    }

                    @Override
                    public void onLoadFailed() {
                        getViewTarget().getPageImageView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadSuccess(Uri imageUri) {

                    }
                })
                .into(getViewTarget().getPageImageView());
    }

    /**
     * Only stores the Uri; playback begins when onResume sets it on the video view.
     */
    private void showVideo(MediaSource mediaSource) {
        getViewTarget().getPageImageView().setVisibility(View.GONE);
        getViewTarget().getFilterView().setVisibility(View.VISIBLE);
        videoUri = Uri.parse(mediaSource.getVideoUrl());

    }

    /**
     * Called by the back button and handed to runOnScreenReady in onResume; popBackStack with
     * flags 0 pops down to the TIPS_AND_TUTORIALS entry without removing it.
     */
    @Override
    public void onLoadFailed() {
        getViewTarget().getVideoView().stopPlayback();
        getViewTarget().getCurtainView().setVisibility(View.VISIBLE);
        FragmentManager manager = getViewTarget().getParentFragmentManager();
        if (manager != null) {
            manager.popBackStack("TIPS_AND_TUTORIALS", 0);
        }
    }

    @Override
    public void startVideo(MediaPlayer mediaPlayer) {
        // The size is adjusted to the player before playback starts.
        getViewTarget().getVideoView().adjustVideoSize(mediaPlayer);
        getViewTarget().getVideoView().start();
    }

    @Override
    public void openContent() {
        // Playback stops and the curtain covers the video before navigating to TIPS_CONTENT with
        // the same page and index.
        getViewTarget().getVideoView().stopPlayback();
        getViewTarget().getCurtainView().setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_TIPS_SETTINGS", tips);
        bundle.putInt("KEY_TIPS_POSITION", position);

        navigate("TIPS_CONTENT", null, bundle);
    }

    @Override
    public void onPause() {
        // Replaces the action set in onResume with null.
        runOnScreenReady(null);
        // stopVideo is queued only when the video view exists.
        if (getViewTarget().getVideoView() != null) {
            runOnBackground(this::stopVideo);
        }
    }

    private void stopVideo() {
        getViewTarget().getVideoView().stopPlayback();
        getViewTarget().getCurtainView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        runOnScreenReady(this::onLoadFailed);
        // For image tips videoUri is null and nothing is loaded; otherwise setting the Uri on each
        // resume re-prepares the video, which calls onVideoPrepared in the fragment.
        if (videoUri != null) {
            getViewTarget().getVideoView().setVideoURI(videoUri);
        }
    }

    private void showCurtainView() {
        getViewTarget().getCurtainView().setVisibility(View.VISIBLE);
    }

    private void hideCurtainView() {
        getViewTarget().getCurtainView().setVisibility(View.GONE);
    }

    /**
     * The curtain toggles go through runOnBackground, as stopVideo does.
     */
    @Override
    public void hideCurtain() {
        runOnBackground(this::hideCurtainView);
    }

    @Override
    public void showCurtain() {
        runOnBackground(this::showCurtainView);
    }
}
