package com.brarera.iqos.main.fragments.important_information;

import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * Fragment-side contract driven by the important information presenter; it adds nothing to
 * FragmentView.
 */
public interface ImportantInformationScreen extends FragmentView {
}
