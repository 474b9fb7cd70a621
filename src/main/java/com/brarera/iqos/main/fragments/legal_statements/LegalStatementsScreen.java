/*
 * View contract the legal statements presenter uses to reach the list it attaches its adapter to.
 */
package com.brarera.iqos.main.fragments.legal_statements;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface LegalStatementsScreen extends FragmentView {

    RecyclerView getRecyclerView();

}
