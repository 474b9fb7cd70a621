/*
 * Hosts the screen for one FAQ answer and hands its views to FaqAnswerPresenterImpl through the
 * TermsGroup getters; the presenter uses them to fill the title, list, toolbar image and colours.
 * The layout is inflated once and kept, and pause and resume are forwarded to the presenter.
 */
package com.brarera.iqos.main.fragments.faq.faq_answer;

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
public class FaqAnswerFragment extends BaseFragment2 implements TermsGroup {

    /**
     * Created in the constructor with this fragment as its view target, so it exists before any
     * view does.
     */
    private final FaqAnswerPresenter presenter;

    private ConfigurableAppCompatImageView backButton;
    private ConfigurableTextView titleText;
    private ImageView toolbarImage;
    private RecyclerView questionList;

    private View rootView;
    private AppBarLayout appBarLayout;

    public FaqAnswerFragment() {
        presenter = new FaqAnswerPresenterImpl(this);

        screenName = "FAQ_ANSWER";
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached root, so a view recreation reuses the same views, and
        // loadQuestion and the listener setup run only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_faq_answer, container, false);

            appBarLayout = rootView.findViewById(R.id.faq_answer_appbar_layout);
            backButton = rootView.findViewById(R.id.faq_answer_back_button);
            titleText = rootView.findViewById(R.id.faq_answer_title_text);
            toolbarImage = rootView.findViewById(R.id.faq_answer_toolbar_image);
            questionList = rootView.findViewById(R.id.faq_answer_list);

            // Must follow the lookups above, because the presenter reads these views through the
            // getters while it loads.
            presenter.loadQuestion();
            setupListeners();
        }
        return rootView;
    }

    private void setupListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        titleText.setOnClickListener(this::onTitleClicked);

        // The cast picks the OnOffsetChangedListener overload, since a bare method reference fits
        // more than one addOnOffsetChangedListener signature.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) presenter::onAppBarOffsetChanged);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavigationVisible(false);
        presenter.onResume();
    }

    /**
     * Back and title taps both lead to the presenter's onLoadFailed.
     */
    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onTitleClicked(View view) {
        presenter.onLoadFailed();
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
    public ConfigurableTextView getTitleText() {
        return titleText;
    }

    @Override
    public RecyclerView getQuestionList() {
        return questionList;
    }
}
