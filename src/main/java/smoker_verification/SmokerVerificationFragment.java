/*
 * Screen for the smoker question. The constructor names the screen and creates its presenter, and
 * onCreateView inflates the layout and sends each button press to one presenter method.
 */
package smoker_verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;

import app.ui.binding.SmokerVerificationBinding;

/**
 * Asks whether the user smokes and forwards the answer to the presenter.
 */
public class SmokerVerificationFragment extends BaseFragment2 implements SmokerVerificationView {

    private final SmokerVerificationPresenter presenter;

    public SmokerVerificationFragment() {
        screenName = "SMOKER_VERIFICATION";
        // Created once per fragment instance, with this fragment as its view, before any layout
        // exists.
        presenter = new SmokerVerificationPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false keeps the layout unattached to container, because the fragment framework adds the
        // returned root itself.
        SmokerVerificationBinding binding = SmokerVerificationBinding.inflate(inflater, container, false);
        binding.yesButton.setOnClickListener(v -> presenter.onSmokerConfirmed());
        binding.noButton.setOnClickListener(v -> presenter.onNonSmoker());
        // Back goes through onLoadFailed, which the presenter inherits from BundleHandler.
        binding.backButton.setOnClickListener(v -> presenter.onLoadFailed());
        setNavigationVisible(false);
        return binding.getRoot();
    }
}
