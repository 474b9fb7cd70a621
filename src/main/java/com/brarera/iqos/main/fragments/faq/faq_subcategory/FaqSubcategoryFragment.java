/*
 * Hosts the FAQ subcategory screen. It inflates the layout, exposes its back button, title text
 * and list to a presenter through the SubcategoryView getters, and forwards back and title taps to
 * that presenter. The presenter is created in the constructor with this fragment as its view. Its
 * getters return null until onCreateView has run.
 */
package com.brarera.iqos.main.fragments.faq.faq_subcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

@Deprecated
public class FaqSubcategoryFragment extends BaseFragment2 implements SubcategoryView {

    private final SubcategoryPresenter presenter;

    public FaqSubcategoryFragment() {
        screenName = "FAQ_SUBCATEGORY";
        presenter = new SubcategoryPresenterImpl(this);
    }

    private ConfigurableAppCompatImageView backButton;
    private ConfigurableTextView titleText;
    private RecyclerView listView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_faq_subcategory, container, false);
        backButton = v.findViewById(R.id.faq_subcategory_back_button);
        titleText = v.findViewById(R.id.faq_subcategory_title_text);
        listView = v.findViewById(R.id.faq_subcategory_list_view);
        // setup reads the list and title views through the getters, so it must run after the three
        // findViewById calls.
        presenter.setup();
        initButtons();
        return v;
    }

    private void initButtons() {
        backButton.setOnClickListener(this::onBackClicked);
        titleText.setOnClickListener(this::onTitleClicked);
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onTitleClicked(View view) {
        presenter.onLoadFailed();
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
    public RecyclerView getListView() {
        return listView;
    }
}
