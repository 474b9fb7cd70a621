/*
 * Shows the legal statements list. The constructor creates the presenter bound to this fragment.
 * onCreateView inflates the layout, keeps the RecyclerView, wires the back button and then calls
 * presenter.show, which fetches the terms and fills the list through getRecyclerView.
 */
package com.brarera.iqos.main.fragments.legal_statements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseContentFragment;
import com.brarera.store.PMIAPPM06543.R;

public class LegalStatementsFragment extends BaseContentFragment implements LegalStatementsScreen {

    private final LegalStatementsPresenter presenter;
    private RecyclerView recyclerView;

    public LegalStatementsFragment() {
        screenName = "LEGAL_STATEMENTS";
        // Created once per fragment instance, and the presenter keeps this fragment as its view
        // target.
        this.presenter = new LegalStatementsPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.legal_statements_layout, container, false);
        recyclerView = rootView.findViewById(R.id.legal_statements_items_container);
        rootView.findViewById(R.id.legal_statements_back_button).setOnClickListener(this::onBackClicked);
        // Must run after recyclerView is assigned, because show reads it through getRecyclerView
        // to attach the adapter, and a null list would fail there.
        presenter.show();

        return rootView;
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
