/*
 * Contact screen that inflates, binds and loads its content only on the first onCreateView, and
 * keeps the root view for later calls. The on-screen back button and the activity back action both
 * call presenter.onLoadFailed. The back action is set on resume and cleared on pause, so it
 * applies only while this screen is in front. The errors and security banner button reaches the
 * presenter through a debounced listener.
 */
package com.brarera.iqos.main.fragments.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class ContactFragment extends BaseFragment2 implements ContactView {

    private View rootView;
    private View deviceErrorsAlertView;
    private View backButton;
    private ImageView contactImage;
    private ConfigurableButton deviceErrorsAlertButton;
    private final ContactPresenter presenter;

    public ContactFragment() {
        this.screenName = "CONTACT_US";
        presenter = new ContactPresenter2(this);
    }


    private void bindViews(View root) {
        deviceErrorsAlertView = root.findViewById(R.id.device_errors_and_security_alert);
        this.backButton = root.findViewById(R.id.contact_us_back);
        this.contactImage = root.findViewById(R.id.contact_us_image);

        deviceErrorsAlertButton = root.findViewById(R.id.device_errors_and_security_alert_button);
    }

    private void setListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        // Debounced, so that rapid repeated taps are filtered before they reach the presenter.
        deviceErrorsAlertButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onDeviceErrorsAndSecurityClicked();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached view without rebinding the views, setting listeners again
        // or reloading content.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
            bindViews(rootView);
            setListeners();
            presenter.loadContent();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();

        FragmentActivity activity = getActivity();
        // instanceof is also false for a null activity, so a detached fragment skips this step.
        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        FragmentActivity activity = getActivity();
        // The presenter's onLoadFailed becomes the activity's back action, matching the on-screen
        // back button.
        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBackAction(presenter::onLoadFailed);
        }
    }

    private void onBackClicked(View v) {
        presenter.onLoadFailed();
    }

    /**
     * Null until onCreateView has bound the views.
     */
    @Override
    public ImageView getBackgroundImage() {
        return contactImage;
    }

    @Override
    public View getBannerView() {
        return deviceErrorsAlertView;
    }
}
