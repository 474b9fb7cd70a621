package com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera;

import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.adapter.BrokenTerreraItem;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

/**
 * The remove-stick instruction screen as its presenter sees it.
 */
public interface BrokenTerreraView extends FragmentPresenter {

    void setIssues(List<BrokenTerreraItem> items);
}
