package com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

import app.diagnostics2.IssueItem;

/**
 * The issue selection screen as its presenter sees it.
 */
public interface IssueSelectionView extends FragmentPresenter {

    void setIssues(List<IssueItem> issues);
}
