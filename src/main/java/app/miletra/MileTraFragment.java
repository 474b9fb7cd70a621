/*
 * Fragment for the quit set-up screen. It inflates its layout, looks up its views and passes
 * clicks to a presenter it creates itself. The constructor hands this fragment to
 * MileTraPresenterImpl. onCreateView must bind the views before wiring listeners and before
 * presenter.bindView, because both read the view fields.
 */
package app.miletra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Screen fragment for quit setup. It forwards every click to the presenter and exposes its views
 * to the presenter through the MileTraView getters.
 */
public class MileTraFragment extends BaseFragment2 implements MileTraView {

    private final MileTraPresenter presenter;
    private ImageView backButton;
    private ViewGroup container;
    private ConfigurableButton confirmButton;
    private ConfigurableButton skipButton;
    private View statisticItem;

    public MileTraFragment() {
        // screenName is an inherited field; setting it here means it holds from construction,
        // before any view exists.
        screenName = "QUIT_SET_UP";
        presenter = new MileTraPresenterImpl(this);
    }

    private void bindViews(View rootView) {
        backButton = (ImageView) rootView.findViewById(R.id.btn_skip_set_up_back);
        container = (ViewGroup) rootView.findViewById(R.id.quit_set_up_container);
        confirmButton = (ConfigurableButton) rootView.findViewById(R.id.confirm_button);
        skipButton = (ConfigurableButton) rootView.findViewById(R.id.skip_button);
        statisticItem = rootView.findViewById(R.id.skip_set_up_statistic_item);
    }

    private void setupListeners() {
        setToolbarVisible(false);
        // Each lambda calls one private handler, so each click reaches exactly one presenter
        // method.
        confirmButton.setOnClickListener((v) -> MileTraFragment.this.onConfirmClicked(v));
        skipButton.setOnClickListener((v) -> MileTraFragment.this.onSkipClicked(v));
        backButton.setOnClickListener((v) -> MileTraFragment.this.onBackClicked(v));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.quit_set_up, container, false);

        bindViews(rootView);
        setupListeners();

        // This runs after bindViews because the presenter reads the statistic item and confirm
        // button through the getters, which would otherwise return null.
        presenter.bindView();

        return rootView;
    }

    private void onConfirmClicked(View view) {
        presenter.confirmQuit();
    }

    private void onSkipClicked(View view) {
        presenter.openDeviceList();
    }

    private void onBackClicked(View view) {
        // Back goes to the presenter's onLoadFailed, the same call confirmQuit makes when the
        // screen was reached from pairing.
        presenter.onLoadFailed();
    }

    @Override
    public View getStatisticItem() {
        return statisticItem;
    }

    @Override
    public ConfigurableButton getConfirmButton() {
        return confirmButton;
    }

    @Override
    public ConfigurableButton getSkipButton() {
        return skipButton;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

}
