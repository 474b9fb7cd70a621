/*
 * Hosts a fast-scrolling list of selectable items with a title and a back button, and leaves all
 * logic to the presenter. The presenter is created with the fragment and initialized in
 * onCreateView once the views are found. Each onResume fetches the presenter's adapter and routes
 * item clicks to onItemClick. A back click is reported as onLoadFailed.
 */
package com.brarera.iqos.main.fragments.selector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.ConfigItemListFragment;
import com.brarera.store.PMIAPPM06543.R;

public class SelectorFragment extends ConfigItemListFragment implements SelectorView {

    private final SelectorPresenter presenter = new SelectorPresenterImpl(this);
    private ConfigurableTextView titleView;
    /**
     * Replaced on every resume by the adapter the presenter returns.
     */
    private SelectorAdapter adapter;
    private ListView listView;
    private ImageView backButton;

    public SelectorFragment() {
        screenName = "SELECTOR";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the activity's inflater; container only supplies layout parameters.
        View mainView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_selector, container, false);
        this.listView = mainView.findViewById(R.id.selector_list);
        this.titleView = mainView.findViewById(R.id.selector_title);

        this.backButton = mainView.findViewById(R.id.selector_back_button);
        backButton.setOnClickListener(this::onBackClicked);

        // Runs after the list, title and back button are found, because the presenter reads them
        // through the getters.
        presenter.initialize();

        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.setFastScrollEnabled(true);
        adapter = presenter.getAdapter();
        // Set on every resume, so whatever adapter the presenter returns at that point drives the
        // list.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemSelected);

        presenter.onResume();
    }

    private void onBackClicked(View v) {
        presenter.onLoadFailed();
    }

    private void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        presenter.onItemClick(position, v);
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public ConfigurableTextView getTitleView() {
        return titleView;
    }

    /**
     * The back button is what the presenter receives as the progress view.
     */
    @Override
    public View getProgressView() {
        return backButton;
    }

}
