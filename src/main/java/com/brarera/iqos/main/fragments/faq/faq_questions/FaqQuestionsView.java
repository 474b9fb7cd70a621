/*
 * Lets the presenter reach the FAQ questions screen's widgets through getters instead of the
 * fragment's fields: toolbar title and image, back button, app bar, title, description and the
 * question list.
 */
package com.brarera.iqos.main.fragments.faq.faq_questions;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.viewpresenter.FragmentView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;

@Deprecated
public interface FaqQuestionsView extends FragmentView {

    ConfigurableTextView getToolbarTitle();

    ConfigurableTextView getTitleView();

    AppBarLayout getAppBar();

    ImageView getToolbarImage();

    ConfigurableAppCompatImageView getBackButton();

    ConfigurableTextView getDescriptionView();

    RecyclerView getQuestionList();
}
