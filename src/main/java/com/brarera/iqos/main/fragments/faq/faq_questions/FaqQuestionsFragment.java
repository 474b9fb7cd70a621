/*
 * Hosts the FAQ questions screen. It inflates the layout once, caches the views and exposes them
 * through the FaqQuestionsView getters so the presenter can fill them. The presenter is created in
 * the constructor with this fragment as its view. loadContent runs after the views are found, and
 * the listeners wired afterwards forward back taps, title taps and app bar offsets to the
 * presenter.
 */
package com.brarera.iqos.main.fragments.faq.faq_questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
public class FaqQuestionsFragment extends BaseFragment2 implements FaqQuestionsView {

    private View rootView;

    private ConfigurableTextView toolbarTitle;
    private ConfigurableTextView titleView;
    private ConfigurableTextView descriptionView;
    private RecyclerView questionList;
    private ImageView toolbarImage;

    private AppBarLayout appBar;
    private ConfigurableAppCompatImageView backButton;

    private final FaqQuestionsContract presenter;

    /**
     * The presenter created here lives as long as this fragment instance and keeps it as its view
     * target.
     */
    public FaqQuestionsFragment() {
        screenName = "FAQ_QUESTIONS";

        presenter = new FaqQuestionsPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the cached rootView, so content is
        // loaded and listeners attached once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_faq_questions, container, false);

            appBar = rootView.findViewById(R.id.faq_questions_app_bar);
            backButton = rootView.findViewById(R.id.faq_questions_back_button);
            toolbarTitle = rootView.findViewById(R.id.faq_questions_toolbar_title);
            titleView = rootView.findViewById(R.id.faq_questions_title);
            descriptionView = rootView.findViewById(R.id.faq_questions_description);
            questionList = rootView.findViewById(R.id.faq_question_list);
            toolbarImage = rootView.findViewById(R.id.faq_questions_toolbar_image);

            // Must come after every findViewById above, since the presenter reads these fields
            // through the getters.
            presenter.loadContent();

            setupListeners();
        }

        return rootView;
    }

    private void setupListeners() {
        backButton.setOnClickListener(this::onBackClicked);

        toolbarTitle.setOnClickListener(v -> onToolbarTitleClicked(v));

        // The cast picks the OnOffsetChangedListener overload for the method reference; the
        // presenter then gets the layout and its vertical offset on each change.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) presenter::onAppBarOffsetChanged);
    }

    /**
     * Back taps and toolbar title taps both go to the presenter's onLoadFailed.
     */
    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onToolbarTitleClicked(View view) {
        presenter.onLoadFailed();
    }


    @Override
    public ConfigurableTextView getToolbarTitle() {
        return toolbarTitle;
    }

    @Override
    public ConfigurableTextView getTitleView() {
        return titleView;
    }

    @Override
    public AppBarLayout getAppBar() {
        return appBar;
    }

    @Override
    public ImageView getToolbarImage() {
        return toolbarImage;
    }

    @Override
    public ConfigurableAppCompatImageView getBackButton() {
        return backButton;
    }

    @Override
    public ConfigurableTextView getDescriptionView() {
        return descriptionView;
    }

    @Override
    public RecyclerView getQuestionList() {
        return questionList;
    }

}
