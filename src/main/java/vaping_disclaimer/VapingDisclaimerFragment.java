/*
 * Inflates the disclaimer layout and wires its continue button to a presenter that gets this
 * fragment as its view, so the presenter's navigation acts on this fragment.
 */
package vaping_disclaimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.VapingDisclaimerBinding;

/**
 * The vaping session disclaimer: its texts come from the layout's configuration keys.
 */
public class VapingDisclaimerFragment extends BaseFragment2 implements VapingDisclaimerView {

    private final VapingDisclaimerPresenter presenter;

    public VapingDisclaimerFragment() {
        screenName = "VAPING_DISCLAIMER";
        // One presenter per fragment instance, created in the constructor so it exists before
        // onCreateView wires the button to it.
        presenter = new VapingDisclaimerPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        VapingDisclaimerBinding binding = VapingDisclaimerBinding.inflate(inflater, container, false);
        // The listener only forwards the tap; storing the confirmation and navigating happen in
        // the presenter.
        binding.continueButton.setOnClickListener(v -> presenter.onContinueClicked());
        // attachToRoot is false above, so the fragment manager attaches the returned root itself.
        return binding.getRoot();
    }
}
