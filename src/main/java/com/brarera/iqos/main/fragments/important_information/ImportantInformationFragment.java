package com.brarera.iqos.main.fragments.important_information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Hosts the important information list; the presenter builds the adapter and handles item taps.
 */
public class ImportantInformationFragment extends BaseFragment2 implements ImportantInformationScreen {

    private final ImportantInformationView presenter;

    public ImportantInformationFragment() {
        screenName = "IMPORTANT_INFORMATION";
        // The presenter is created with the fragment, so its adapter exists before onCreateView
        // attaches it.
        presenter = new ImportantInformationPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.important_information_layout, container, false);

        layout.findViewById(R.id.important_information_back_button).setOnClickListener(this::onBackClicked);

        ((RecyclerView) layout.findViewById(R.id.important_information_items_container)).setAdapter(presenter.getAdapter());

        // Called only after the adapter is attached to the list.
        presenter.onViewReady();

        return layout;
    }

    private void onBackClicked(View v) {
        presenter.onLoadFailed();
    }
}
