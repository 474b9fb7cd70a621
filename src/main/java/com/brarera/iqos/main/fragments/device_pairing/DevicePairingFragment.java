/*
 * Runs the device pairing screen as the passive view of a presenter created in the constructor.
 * onCreateView inflates the layout, keeps each child view in a field, and routes video and button
 * events to presenter callbacks. onViewCreated then calls presenter.onViewReady, so every field is
 * bound by that time. The presenter drives the screen back through the DevicePairingView methods,
 * either with whole-screen commands such as animated title changes or by taking views from the
 * getters and changing them itself. onResume, onPause and onDestroy are passed to the presenter
 * after the superclass call.
 */
package com.brarera.iqos.main.fragments.device_pairing;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableEditText;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Every view field stays null until onCreateView has run bindViews, so the DevicePairingView
 * methods are only usable from then on.
 */
public class DevicePairingFragment extends BaseFragment2 implements DevicePairingView {

    /**
     * Holds the layout's own device_pairing_container, not the parent container parameter that
     * onCreateView receives under the same name.
     */
    private ViewGroup container;
    private ConfigurableVideoView videoView;
    private View placeholderContainer;
    private ProgressBar progressBar;
    private ProgressBar connectingProgressBar;
    private ImageView placeholderImage;
    private ConfigurableTextView titleText;
    private ConfigurableTextView descriptionText;
    private ConfigurableButton skipButton;
    private ConfigurableButton nextButton;
    private DeviceAssetsView assetsView;
    private ImageView backButton;
    private ConfigurableButton connectionTipsExploreButton;
    private ConfigurableTextView connectionTipsDescription;
    private ConfigurableTextView connectionTipsTitle;
    private View overlayView;
    private ConfigurableButton startButton;
    private View connectionTipsContainer;
    private View connectionBackground;
    private ConfigurableEditText macAddressEditText;
    /**
     * Typed as the interface and created once per fragment instance, so the same presenter is kept
     * if the view is created again; it gets this fragment so it can call back through
     * DevicePairingView.
     */
    private final DevicePairingPresenter2 presenter;

    public DevicePairingFragment() {
        screenName = "DEVICE_PAIRING";
        presenter = new DevicePairingPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_device_pairing, container, false);

        // Binding must come before setupListeners, which uses videoView and the buttons and would
        // throw on null fields.
        bindViews(rootView);

        setupListeners();

        return rootView;
    }

    /**
     * Looks up each child once; an id missing from fragment_device_pairing leaves its field null,
     * and the first use of that field throws NullPointerException.
     */
    private void bindViews(final View rootView) {

        videoView = (ConfigurableVideoView) rootView.findViewById(R.id.device_pairing_video_view);
        placeholderContainer = rootView.findViewById(R.id.device_pairing_placeholder_container);
        progressBar = rootView.findViewById(R.id.device_pairing_progress_bar);
        connectingProgressBar = rootView.findViewById(R.id.device_connecting_progress_bar);
        placeholderImage = (ImageView) rootView.findViewById(R.id.device_pairing_placeholder_image);
        titleText = (ConfigurableTextView) rootView.findViewById(R.id.device_pairing_title_text);
        descriptionText = (ConfigurableTextView) rootView.findViewById(R.id.device_pairing_description_text);
        skipButton = (ConfigurableButton) rootView.findViewById(R.id.device_pairing_skip_button);
        nextButton = (ConfigurableButton) rootView.findViewById(R.id.device_pairing_next_button);
        overlayView = rootView.findViewById(R.id.device_pairing_overlay_view);
        container = (ViewGroup) rootView.findViewById(R.id.device_pairing_container);
        backButton = (ImageView) rootView.findViewById(R.id.device_pairing_back_button);
        startButton = (ConfigurableButton) rootView.findViewById(R.id.device_pairing_start_button);
        connectionTipsTitle = rootView.findViewById(R.id.device_connection_to_iot_tips_title);
        connectionTipsDescription = rootView.findViewById(R.id.device_connection_to_iot_tips_description);
        connectionTipsExploreButton = rootView.findViewById(R.id.device_connection_to_iot_tips_explore);
        connectionTipsContainer = rootView.findViewById(R.id.device_connection_to_iot_tips_container);
        assetsView = (DeviceAssetsView) rootView.findViewById(R.id.device_connection_to_iot_assets);
        connectionBackground = rootView.findViewById(R.id.device_connection_background);
        macAddressEditText = (ConfigurableEditText) rootView.findViewById(R.id.automation_test_mac_address_edit_text);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {

        // The prepared listener is what installs the info listener, so rendering-start events can
        // only arrive after preparation.
        videoView.setOnPreparedListener(createPreparedListener());
        // Set again on each onCreateView, which re-arms the one-shot behaviour of
        // onVideoCompleted.
        videoView.setOnCompletionListener(mp -> onVideoCompleted(mp));
        startButton.setOnClickListener(v -> onStartClicked(v));
        nextButton.setOnClickListener(v -> onNextClicked(v));
        skipButton.setOnClickListener(v -> onSkipClicked(v));
        backButton.setOnClickListener(v -> onBackClicked(v));
    }

    private MediaPlayer.OnPreparedListener createPreparedListener() {
        return mp -> onVideoPrepared(mp);
    }

    /**
     * The presenter gets the player first, then the info listener goes on that same player; each
     * new preparation installs it again on the player passed in.
     */
    private void onVideoPrepared(final MediaPlayer mp) {

        presenter.onPlayerPrepared(mp);
        mp.setOnInfoListener((player, which, extra) -> onVideoInfo(player, which, extra));
    }

    /**
     * Returns true only for MEDIA_INFO_VIDEO_RENDERING_START, which tells MediaPlayer the event
     * was handled; any other info code returns false and is left to default handling.
     */
    private boolean onVideoInfo(final MediaPlayer mp, int what, int extra) {

        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

            presenter.onVideoRendering();
            return true;
        }
        else {

            return false;
        }
    }

    private void onStartClicked(final View v) {

        presenter.onStartRequested();
    }

    private void onNextClicked(final View v) {
        presenter.onNextRequested();
    }

    private void onSkipClicked(final View v) {
        presenter.onSkipRequested();
    }

    private void onBackClicked(final View v) {

        presenter.onLoadFailed();
    }

    /**
     * Not wired in setupListeners; it becomes the next button's handler only after
     * showOutsideRegisterButton runs.
     */
    private void onRegisterClicked(final View v) {

        presenter.onRegisterRequested();
    }

    /**
     * Removing the listener makes this run at most once per setupListeners call, so later
     * completions on the same view are not reported.
     */
    private void onVideoCompleted(final MediaPlayer mp) {

        videoView.setOnCompletionListener(null);
    }

    /**
     * Second half of a text change: clearAnimation drops the slide-out, which fillAfter had held
     * off-screen, then the new text is set, made visible and faded in.
     */
    private void showTextWithAnimation(final TextView textView, final String title) {

        textView.clearAnimation();

        // false lets each child keep its own interpolator instead of sharing one from the set.
        final AnimationSet textSet = new AnimationSet(false);

        textSet.addAnimation(createStaticTranslateAnimation());
        textSet.addAnimation(createFadeAnimation());

        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        textView.startAnimation(textSet);
    }

    private AlphaAnimation createFadeAnimation() {

        // Alpha 0 to 1 over 600 ms, the same length as the slide-out, so a full text change takes
        // about 1200 ms.
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);

        animation.setDuration(600);

        return animation;
    }

    /**
     * All four deltas are zero and no duration is set, so it moves nothing; in the set it only
     * keeps the text at its laid-out position while the fade runs.
     */
    private TranslateAnimation createStaticTranslateAnimation() {

        final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);

        return animation;
    }

    /**
     * Slides the view one full parent width sideways over 600 ms, to -1 (left) normally or +1
     * (right) when the app is right-to-left. fillAfter keeps it at that off-screen end until
     * clearAnimation.
     */
    private TranslateAnimation createTranslateAnimation(final Animation.AnimationListener animationListener) {

        final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, IQOSApplication.isRightToLeft() ? 1 : -1,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);

        animation.setAnimationListener(animationListener);
        animation.setFillAfter(true);
        animation.setDuration(600);

        return animation;
    }

    @Override
    public void setPlaceholderImage(final int resId) {

        placeholderImage.setImageResource(resId);
    }

    @Override
    public void showDevice(final ChargerDevice device) {

        assetsView.setupDevice(device);
        assetsView.setDisplayHolderAlways(true);
        assetsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {

        // Runs on every resume, so the toolbar is hidden again each time the screen comes back to
        // the foreground.
        super.onResume();
        presenter.onResume();

        setToolbarVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {

        // Runs after onCreateView has bound views and listeners, so presenter.onViewReady can rely
        // on every getter.
        super.onViewCreated(view, savedInstanceState);

        presenter.onViewReady();
    }

    /**
     * Animated: the old title slides out and the new text fades in; setTitleByKey instead sets a
     * key at once with no animation.
     */
    @Override
    public void setTitle(final String title) {

        startTextAnimation(titleText, title);
    }

    /**
     * The argument reaches setText in showTextWithAnimation unchanged, through the same two-step
     * animation as setTitle.
     */
    @Override
    public void setDescriptionByKey(final String descriptionKey) {
        startTextAnimation(descriptionText, descriptionKey);
    }

    @Override
    public void clearDeviceAssets() {

        assetsView.hideHolderImage();
    }

    /**
     * Back becomes INVISIBLE and keeps its layout space, while next and skip become GONE and
     * collapse; hideBackButton uses GONE instead.
     */
    @Override
    public void hideNavigationButtons() {
        backButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
    }

    /**
     * Reuses the next button with a new label key and replaces its click listener, so from here
     * next taps reach onRegisterRequested instead of onNextRequested until setupListeners runs
     * again.
     */
    @Override
    public void showOutsideRegisterButton() {
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setTextByKey("DEVICE_CONNECTION_TO_IOT_OUTSIDE_REGISTER_BUTTON");
        skipButton.setVisibility(View.VISIBLE);

        nextButton.setOnClickListener(v -> onRegisterClicked(v));
    }

    @Override
    public void resetDeviceAssets() {
        assetsView.showHolderImage();
    }

    /**
     * The text is only replaced in the end callback, so the old text stays on screen while it
     * slides out.
     */
    private void startTextAnimation(final TextView textView, final String text) {

        final TranslateAnimation animation = createTranslateAnimation(createTextAnimationListener(textView, text));

        textView.startAnimation(animation);
    }

    /**
     * The end callback chains into the fade-in with the text captured here; the view is hidden
     * first so it is not shown at its reset position before showTextWithAnimation makes it visible
     * again; onAnimationRepeat and onAnimationStart do nothing.
     */
    private Animation.AnimationListener createTextAnimationListener(final TextView textView, final String text) {

        return new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {

                textView.setVisibility(View.INVISIBLE);
                DevicePairingFragment.this.showTextWithAnimation(textView, text);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }

            @Override
            public void onAnimationStart(final Animation animation) {

            }
        };
    }

    /**
     * The getters below hand raw views to the presenter, which changes them directly, so their
     * state is shared between the two classes.
     */
    @Override
    public View getProgressBar() {
        return progressBar;
    }

    @Override
    public ConfigurableTextView getTitleText() {
        return titleText;
    }

    @Override
    public ConfigurableTextView getDescriptionText() {
        return descriptionText;
    }

    /**
     * getSkipView returns this same button typed as View.
     */
    @Override
    public ConfigurableButton getSkipButton() {
        return skipButton;
    }

    @Override
    public ConfigurableVideoView getVideoView() {
        return videoView;
    }

    @Override
    public View getOverlayView() {
        return overlayView;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public View getPlaceholderContainer() {
        return placeholderContainer;
    }

    @Override
    public ImageView getPlaceholderImage() {
        return placeholderImage;
    }

    @Override
    public ConfigurableButton getConnectionTipsExploreButton() {
        return connectionTipsExploreButton;
    }

    @Override
    public ImageView getBackButton() {
        return backButton;
    }

    @Override
    public void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }

    @Override
    public DeviceAssetsView getAssetsView() {
        return assetsView;
    }

    @Override
    public ConfigurableTextView getConnectionTipsTitle() {
        return connectionTipsTitle;
    }

    @Override
    public ConfigurableTextView getConnectionTipsDescription() {
        return connectionTipsDescription;
    }

    @Override
    public View getConnectionTipsContainer() {
        return connectionTipsContainer;
    }

    @Override
    public View getConnectionBackground() {
        return connectionBackground;
    }

    @Override
    public void hideStartButton() {
        startButton.setVisibility(View.GONE);
    }

    /**
     * Only shows the bar; nothing in this class hides it again.
     */
    @Override
    public void showConnectingProgress() {
        connectingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setConnectingProgress(final int value) {
        // ProgressBar.setProgress clamps the value to the bar's range, so 150 on a bar with max
        // 100 shows as 100.
        connectingProgressBar.setProgress(value);
    }

    @Override
    public View getConnectingProgressBar() {
        return connectingProgressBar;
    }

    @Override
    public void setTitleByKey(final String titleKey) {
        titleText.setTextByKey(titleKey);
    }

    @Override
    public ConfigurableEditText getMacAddressEditText() {
        return macAddressEditText;
    }

    @Override
    public View getSkipView() {
        return skipButton;
    }

    @Override
    public View getNextButton() {
        return nextButton;
    }
}
