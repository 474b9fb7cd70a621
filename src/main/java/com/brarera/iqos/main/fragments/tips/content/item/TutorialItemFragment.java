/*
 * Shows one tutorial item: an image or a video, a title, a description and the section subtitle.
 * The fragment builds the view, exposes its widgets to the presenter and forwards lifecycle events
 * to it. The presenter fills the widgets from the arguments written by newInstance. When scrolling
 * is enabled in the promo configuration, the page layout is wrapped in a ScrollView that is built
 * in code.
 */
package com.brarera.iqos.main.fragments.tips.content.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.store.PMIAPPM06543.R;

import app.content.model.ContentItem;

@Deprecated
public class TutorialItemFragment extends BaseFragment implements TutorialItemView {

    private ImageView image;
    private View fullscreenButton;
    private View mediaContainer;
    private ConfigurableVideoView videoView;
    private AppCompatTextView title;
    private AppCompatTextView description;
    private AppCompatTextView subTitle;

    private final TutorialItemPresenter presenter = new TutorialItemPresenterImpl(this);

    public TutorialItemFragment() {
        this.screenName = "TIPS_CONTENT_ITEM";
    }

    /**
     * Stores the item and the section title key in the arguments Bundle, which the framework keeps
     * across fragment recreation; the presenter reads them back under the same two keys.
     */
    public static TutorialItemFragment newInstance(final ContentItem settings, final String sectionTitleKey) {
        final Bundle args = new Bundle();
        args.putSerializable(TutorialItemPresenter.ARG_CONTENT_KEY, settings);
        args.putString(TutorialItemPresenter.ARG_SECTION_TITLE_KEY, sectionTitleKey);
        final TutorialItemFragment fragment = new TutorialItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view;
        if (ConfigurationManager.getInstance().getPromoConfig().isScrollEnabled()) {
            ScrollView scrollView = new ScrollView(inflater.getContext());
            // The scrollbar stays visible instead of fading out.
            scrollView.setScrollbarFadingEnabled(false);
            ViewGroup.LayoutParams layoutParms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollView.setLayoutParams(layoutParms);
            view = scrollView;

            // The layout is inflated without being attached, then given match-parent width and
            // wrap-content height, so a page taller than the screen can scroll.
            View contentView = inflater.inflate(R.layout.tutorial_page, scrollView, false);
            layoutParms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView.setLayoutParams(layoutParms);
            scrollView.addView(contentView);

        } else {
            view = inflater.inflate(R.layout.tutorial_page, parent, false);
        }

        // These lookups work on either branch, because the widgets sit inside the inflated
        // tutorial_page layout.
        image = view.findViewById(R.id.tutorial_page_image);
        fullscreenButton = view.findViewById(R.id.tutorial_page_fullscreen_button);
        mediaContainer = view.findViewById(R.id.tutorial_media_container);
        videoView = view.findViewById(R.id.tutorial_video_view);
        title = view.findViewById(R.id.tutorial_page_title);
        description = view.findViewById(R.id.tutorial_page_description);
        subTitle = view.findViewById(R.id.tutorial_page_sub_title_text);

        return view;
    }

    @Override
    public void onPause() {
        // Playback is stopped before the base class pause runs, which is the reverse of the order
        // in onResume.
        presenter.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        setToolbarVisible(false);

        // Only a visible page starts its media; the presenter checks visibility again and also
        // guards against a second start.
        if (isVisible()) {
            presenter.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.loadContent();
    }

    @Override
    public ImageView getImageView() {
        return image;
    }

    @Override
    public View getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    public AppCompatTextView getDescription() {
        return description;
    }

    @Override
    public AppCompatTextView getTitle() {
        return title;
    }

    @Override
    public View getMediaContainer() {
        return mediaContainer;
    }

    @Override
    public ConfigurableVideoView getVideoView() {
        return videoView;
    }

    @Override
    public AppCompatTextView getSubTitle() {
        return subTitle;
    }
}
