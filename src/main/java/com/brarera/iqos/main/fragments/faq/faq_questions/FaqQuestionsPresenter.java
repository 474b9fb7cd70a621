/*
 * Fills the FAQ questions screen from a FaqNode passed in the fragment arguments under
 * FAQ_QUESTIONS. loadContent creates the list adapter with an image builder and sets the toolbar,
 * title, description and header image, whitening text when the group has a dark background.
 * onAppBarOffsetChanged then switches the toolbar title and back button between white and dark as
 * the app bar collapses. faqData is the shared state: without it loadContent sets nothing, and the
 * scroll handler changes no colours.
 */
package com.brarera.iqos.main.fragments.faq.faq_questions;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
@SuppressWarnings("ConstantConditions")
public class FaqQuestionsPresenter
        extends BasePresenter<FaqQuestionsView>
        implements FaqQuestionsContract {

    /**
     * Set only by loadContent; stays null when the arguments are missing or hold no FaqNode.
     */
    private FaqNode faqData;
    private FaqQuestionsAdapter adapter;

    public FaqQuestionsPresenter(FaqQuestionsView view) {
        super(view);
    }

    @Override
    public void loadContent() {
        Bundle bundle = getViewTarget().getArguments();

        if (bundle != null) {
            faqData = SafeCasts.castOrNull(
                    bundle.getSerializable("FAQ_QUESTIONS"),
                    FaqNode.class);

            // A null result skips all the setup below and leaves the screen's views as inflated.
            if (faqData != null) {
                adapter = new FaqQuestionsAdapter(faqData);
                // The builder is set before the adapter is attached, since a tile row uses it when
                // bound.
                adapter.setImageRequestBuilder(getViewTarget().createImageTarget(IQOSApplication.getInstance()));

                getViewTarget().getQuestionList().setAdapter(adapter);

                // The toolbar title comes from the arguments' TITLE_KEY and defaults to an empty
                // string, while the large title uses the group's own title key.
                String titleKey = bundle.getString("TITLE_KEY", "");

                getViewTarget().getToolbarTitle().setTextByKey(titleKey);
                if (faqData.getFaq().isDarkBackground()) {
                    getViewTarget().getToolbarTitle().setTextColor(ContextCompat.getColor(getViewTarget().getToolbarTitle().getContext(), R.color.iqos_white));
                    getViewTarget().getBackButton().setColorFilter(ContextCompat.getColor(getViewTarget().getBackButton().getContext(), R.color.iqos_white));
                }

                // A null or empty URL hides the toolbar image; with a URL, the image loads only
                // while a host activity exists, and otherwise the view is left as it is.
                if (faqData.getFaq().getImageUrl() != null &&
                        !faqData.getFaq().getImageUrl().isEmpty()) {
                    if (getHostActivity() != null) {
                        getViewTarget().createImageTarget(IQOSApplication.getInstance())
                                .backgroundColor(faqData.getFaq().isDarkBackground() ? R.color.iqos_media_dark_background_color : R.color.iqos_media_light_background_color)
                                .load(faqData.getFaq().getImageUrl())
                                .into(getViewTarget().getToolbarImage());
                    }
                } else {
                    getViewTarget().getToolbarImage().setVisibility(View.GONE);
                }

                if (faqData.getFaq().getTitleKey() != null) {
                    getViewTarget().getTitleView().setTextByKey(faqData.getFaq().getTitleKey());
                    if (faqData.getFaq().isDarkBackground()) {
                        getViewTarget().getTitleView().setTextColor(ContextCompat.getColor(getViewTarget().getTitleView().getContext(), R.color.iqos_white));
                    }
                }

                if (faqData.getFaq().getDescriptionKey() != null) {
                    getViewTarget().getDescriptionView().setTextByKey(faqData.getFaq().getDescriptionKey());
                    if (faqData.getFaq().isDarkBackground()) {
                        getViewTarget().getDescriptionView().setTextColor(ContextCompat.getColor(getViewTarget().getDescriptionView().getContext(), R.color.iqos_white));
                    }
                }
            }
        }
    }

    @Override
    public void onAppBarOffsetChanged(AppBarLayout appbarLayout, int offset) {
        // Uses the app bar's own y rather than the offset argument, and the ratio is how far it
        // has collapsed. Example: a total range of 200 and a y of -170 give 0.85, which is above
        // 0.8, so the title and back button turn dark.
        final float dy = -appbarLayout.getY();
        final float val = dy / (float) appbarLayout.getTotalScrollRange();

        // Only dark-background groups change colour. A zero scroll range makes the float division
        // give NaN or infinity rather than throw, and a y of zero then gives NaN, which fails the
        // test and lands in the white branch.
        if (val > 0.8) {
            if (faqData != null && faqData.getFaq().isDarkBackground()) {
                getViewTarget().getToolbarTitle().setTextColor(ContextCompat.getColor(getViewTarget().getToolbarTitle().getContext(), R.color.iqos_dark));
                getViewTarget().getBackButton().setColorFilter(ContextCompat.getColor(getViewTarget().getBackButton().getContext(), R.color.iqos_dark));
            }
        } else {
            if (faqData != null && faqData.getFaq().isDarkBackground()) {
                getViewTarget().getToolbarTitle().setTextColor(ContextCompat.getColor(getViewTarget().getToolbarTitle().getContext(), R.color.iqos_white));
                getViewTarget().getBackButton().setColorFilter(ContextCompat.getColor(getViewTarget().getBackButton().getContext(), R.color.iqos_white));
            }
        }
    }
}
