/*
 * Builds the subcategory list from the fragment's arguments. A FaqNode under FAQ_SUBCATEGORY
 * becomes the adapter, whose row taps are passed on as navigation, and TITLE_KEY sets the header
 * text.
 */
package com.brarera.iqos.main.fragments.faq.faq_subcategory;

import android.os.Bundle;

import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.iqos.viewpresenter.BasePresenter;

@Deprecated
public class SubcategoryPresenterImpl extends BasePresenter<SubcategoryView> implements SubcategoryPresenter {

    private FaqSubcategoryAdapter adapter;

    public SubcategoryPresenterImpl(SubcategoryView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void setup() {
        Bundle bundle = getViewTarget().getArguments();
        // Without arguments no adapter is attached and the title keeps its inflated text.
        if(bundle != null) {
            FaqNode faq = (FaqNode) bundle.getSerializable("FAQ_SUBCATEGORY");
            adapter = new FaqSubcategoryAdapter(faq);
            adapter.setListener(this::forwardResult);
            getViewTarget().getListView().setAdapter(adapter);

            String title = bundle.getString("TITLE_KEY", "");
            getViewTarget().getTitleText().setTextByKey(title);
        }
    }

    private void forwardResult(String action, Bundle data) {
        // The adapter's action string, FAQ_QUESTIONS, is used as the navigation target together
        // with its bundle.
        navigate(action, null, data);
    }
}
