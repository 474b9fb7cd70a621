/*
 * Screen for a single tip that shows a looping background video or an image, with title,
 * description, a back button and an explore button. The fragment inflates and caches its views,
 * then delegates behaviour to a presenter built in the constructor, which reaches the views
 * through the getters here. Video player callbacks drive a curtain view: the presenter hides it
 * once the first frame renders and shows it again on completion. Back leads to the presenter's
 * onLoadFailed and explore to openContent.
 */
package com.brarera.iqos.main.fragments.tips.opening;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
public class TipsOpeningFragment extends BaseFragment implements TipsOpeningView {

    private final TipsOpeningPresenter presenter;

    private ConfigurableVideoView videoView;
    private View curtainView;
    private View filterView;
    private ImageView pageImageView;
    private View exploreButton;
    private ImageView exploreImageView;
    private ConfigurableTextView exploreText;
    private ConfigurableTextView titleText;
    private ConfigurableTextView descriptionText;
    private ImageView backButton;

    /**
     * The presenter is given this fragment as its view, so it can only use the views after
     * onCreateView has cached them.
     */
    public TipsOpeningFragment() {
        screenName = "TIPS_OPENING_PAGE";
        this.presenter = new TipsOpeningPresenterImpl(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_tips_opening_page, container, false);
        videoView = root.findViewById(R.id.tips_opening_video_view);
        filterView = root.findViewById(R.id.filter_video_view);
        curtainView = root.findViewById(R.id.curtain_video_view);
        pageImageView = root.findViewById(R.id.tips_opening_page_image);
        backButton = root.findViewById(R.id.tips_opening_back_button);
        exploreButton = root.findViewById(R.id.tips_opening_explore_button);
        exploreImageView = root.findViewById(R.id.tutorials_opening_explore_image_view);
        exploreText = root.findViewById(R.id.tutorials_opening_explore_text);
        titleText = root.findViewById(R.id.tips_opening_title_text);
        descriptionText = root.findViewById(R.id.tips_opening_description_text);
        // Listeners are attached after every findViewById, since setupListeners dereferences the
        // cached views.
        setupListeners();
        return root;
    }

    @Override
    public void onPause() {
        // The presenter pauses before the base class does.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content is bound here, after onCreateView, because bindContent reads the arguments and
        // the cached views.
        presenter.bindContent();
        setToolbarVisible(false);
    }

    private void setupListeners() {
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnCompletionListener(this::onVideoCompleted);
        backButton.setOnClickListener(this::onBackClicked);
        exploreButton.setOnClickListener(this::onExploreClicked);
    }

    /**
     * Runs each time the video view finishes preparing a source; the info listener is attached
     * here because the MediaPlayer is only handed over at this point.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        presenter.startVideo(mediaPlayer);
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnInfoListener(this::onVideoInfo);

    }

    /**
     * Only the first rendered frame is handled, returning true; other info events return false.
     */
    private boolean onVideoInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            presenter.hideCurtain();
            return true;
        }
        return false;
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        presenter.showCurtain();
    }

    /**
     * Back uses the presenter's failure path, which stops playback and pops the back stack to the
     * tips and tutorials entry.
     */
    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onExploreClicked(View view) {
        presenter.openContent();
    }

    /**
     * The getters below give the presenter direct access to the cached views; they hold null
     * before onCreateView runs.
     */
    @Override
    public ImageView getPageImageView() {
        return pageImageView;
    }

    @Override
    public View getFilterView() {
        return filterView;
    }

    @Override
    public ImageView getBackButton() {
        return backButton;
    }

    @Override
    public ConfigurableTextView getDescriptionText() {
        return descriptionText;
    }

    @Override
    public ConfigurableTextView getExploreText() {
        return exploreText;
    }

    @Override
    public ImageView getExploreImageView() {
        return exploreImageView;
    }

    @Override
    public ConfigurableVideoView getVideoView() {
        return videoView;
    }

    @Override
    public View getCurtainView() {
        return curtainView;
    }

    @Override
    public View getExploreButton() {
        return exploreButton;
    }

    @Override
    public ConfigurableTextView getTitleText() {
        return titleText;
    }
}
