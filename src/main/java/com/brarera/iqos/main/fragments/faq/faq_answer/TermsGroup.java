package com.brarera.iqos.main.fragments.faq.faq_answer;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.viewpresenter.FragmentView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;

/**
 * The FAQ answer screen as its presenter sees it: the toolbar (image, back button, title) and the
 * list of answer items.
 */
public interface TermsGroup extends FragmentView {

    ImageView getToolbarImage();

    ConfigurableAppCompatImageView getBackButton();

    ConfigurableTextView getTitleText();

    RecyclerView getQuestionList();

    ImageLoader.ImageRequestBuilder createImageTarget(Context context);
}
