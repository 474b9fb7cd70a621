package com.brarera.iqos.main.fragments.benefit;

import com.brarera.iqos.viewpresenter.FragmentView;

import java.util.List;

/**
 * The benefits list the presenter fills.
 */
public interface BenefitView extends FragmentView {

    void showBenefits(List<BenefitItem> items);
}
