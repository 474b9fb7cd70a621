/*
 * Presenter contract for the FAQ questions screen, covering content loading and app bar scroll
 * handling on top of BundleHandler.
 */
package com.brarera.iqos.main.fragments.faq.faq_questions;

import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.viewpresenter.BundleHandler;

@Deprecated
public interface FaqQuestionsContract extends BundleHandler {
    String QUESTION_KEY = "QUESTION";

    void loadContent();

    void onAppBarOffsetChanged(AppBarLayout appbarLayout, int offset);

}
