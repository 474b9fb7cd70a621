/*
 * Builds its view from the shared try-using-device binding and replaces that layout's texts with
 * the no-holder keys. Each of its three buttons only forwards to the presenter, which does all the
 * navigation.
 */
package diagnostic_no_holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.TryUsingDeviceBinding;

/**
 * DIAGNOSTIC_NO_HOLDER: a title, a description and two answers, so it uses the try-using-device
 * layout with its own texts (ADVANCED_DIAGNOSTICS_NO_HOLDER_*); back is "not now".
 */
public class DiagnosticNoHolderFragment extends BaseFragment2 implements DiagnosticNoHolderView {

    private final DiagnosticNoHolderPresenter presenter;

    public DiagnosticNoHolderFragment() {
        this.screenName = "DIAGNOSTIC_NO_HOLDER";
        // The presenter is created in the constructor with this fragment as its view, so it
        // already exists when onCreateView attaches the click listeners that call it.
        this.presenter = new DiagnosticNoHolderPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        TryUsingDeviceBinding binding = TryUsingDeviceBinding.inflate(inflater, container, false);
        binding.titleText.setTextByKey("ADVANCED_DIAGNOSTICS_NO_HOLDER_TITLE");
        binding.descriptionText.setTextByKey("ADVANCED_DIAGNOSTICS_NO_HOLDER_DESCRIPTION");
        binding.yesButton.setTextByKey("ADVANCED_DIAGNOSTICS_NO_HOLDER_PROCEED_BUTTON");
        binding.noButton.setTextByKey("ADVANCED_DIAGNOSTICS_NO_HOLDER_ISSUE_BUTTON");
        // The layout's yes button carries the proceed answer and its no button the issue answer,
        // so the click handlers follow the same pairing.
        binding.yesButton.setOnClickListener(v -> presenter.onProceed());
        binding.noButton.setOnClickListener(v -> presenter.onIssue());
        binding.backButton.setOnClickListener(v -> presenter.onNotNow());
        return binding.getRoot();
    }
}
