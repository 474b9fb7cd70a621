package com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection;

import app.diagnostics2.IssueItem;

/**
 * What the issue selection screen asks of its presenter.
 */
public interface IssueSelectionContract {

    void onIssueClicked(IssueItem issueItem);

    void showIssues();

    void onNoneClicked();
}
