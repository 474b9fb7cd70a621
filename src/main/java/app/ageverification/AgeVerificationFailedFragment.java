/*
 * Shows the screen for a failed hard age check. It inflates a layout whose single button asks the
 * presenter to open a configured website, and it hides navigation. It forwards pause and resume to
 * the presenter, which uses them to arm and clear a load-failure handler. The presenter is built
 * in the constructor with this fragment as its view.
 */
package app.ageverification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class AgeVerificationFailedFragment extends BaseFragment2 implements AgeVerificationView {

    /**
     * Created once per fragment instance in the constructor, so it lives exactly as long as this
     * fragment object.
     */
    private final AgeVerificationPresenter presenter;
    private LinearLayout goToWebsiteButton;

    public AgeVerificationFailedFragment() {
        screenName = "HARD_AGE_VERIFICATION_FAILED";
        presenter = new AgeVerificationPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hard_age_verification_failed_layout, container, false);
        goToWebsiteButton = view.findViewById(R.id.hard_age_verification_failed_go_to_webside_button);
        // Bound only after findViewById, because goToWebsiteButton is null until the layout has
        // been inflated.
        bindButtonListener();
        setNavigationVisible(false);
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void onGoToWebsiteClicked(View v) {
        presenter.openWebsite();
    }

    private void bindButtonListener() {
        goToWebsiteButton.setOnClickListener(this::onGoToWebsiteClicked);
    }
}
