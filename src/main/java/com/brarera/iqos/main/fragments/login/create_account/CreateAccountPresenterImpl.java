package com.brarera.iqos.main.fragments.login.create_account;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.Map;

/**
 * The create-account overlay: two sign-up links (IQOS and VEEV) that the login screen passed on
 * as the configured link actions, and a back button. The SignUpView names follow the buttons of
 * CreateAccountFragment: showProgress is the back button, openSignUpLink the IQOS button and
 * hideProgress the VEEV button.
 */
public class CreateAccountPresenterImpl extends BasePresenter<CreateAccountPresenter> implements SignUpView {

    public CreateAccountPresenterImpl(CreateAccountPresenter view) {
        super(view);
    }

    /**
     * Back: closes the overlay.
     */
    @Override
    public void showProgress() {
        getViewTarget().dismiss();
    }

    /**
     * The VEEV sign-up link.
     */
    @Override
    public void hideProgress() {
        openLink(SignUpView.VEEV_LINK_KEY);
    }

    /**
     * The IQOS sign-up link.
     */
    @Override
    public void openSignUpLink() {
        openLink(SignUpView.IQOS_LINK_KEY);
    }

    @Override
    public void onResume() {
    }

    /**
     * Runs the link action stored as JSON under the key; nothing without one or without a host.
     */
    private void openLink(String key) {
        Bundle args = getViewTarget().getArguments();
        FragmentActivity activity = getHostActivity();
        if (args == null || activity == null) {
            return;
        }
        Map<String, Object> action = GsonHelper.fromJsonType(args.getString(key), new TypeToken<Map<String, Object>>() {
        }.getType());
        if (action != null) {
            ConfigurationManager.getInstance().handleAction(activity, action, null);
        }
    }
}
