package com.brarera.iqos.main.fragments.benefit;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The sign-in benefits shown before the login, from the BENEFIT screen settings. "Get started"
 * opens the login screen the configuration chooses.
 */
public class BenefitPresenter extends BasePresenter<BenefitView> implements BenefitActions {

    public BenefitPresenter(BenefitView view) {
        super(view);
    }

    @Override
    public void loadBenefits() {
        List<BenefitItem> items = null;
        Map<String, Object> config = ConfigurationManager.getInstance().getBenefitConfig();
        if (config != null) {
            items = GsonHelper.convert(config.get("ITEMS"), new TypeToken<ArrayList<BenefitItem>>() {
            }.getType());
        }
        getViewTarget().showBenefits(items != null ? items : Collections.emptyList());
    }

    /**
     * Phone entry when the login settings enable it, otherwise the password login.
     */
    public void onGetStartedClicked() {
        if (ConfigurationManager.getInstance().getLoginScreenSettings() != null
                && ConfigurationManager.getInstance().getLoginScreenSettings().isEnterPhoneEnabled()) {
            navigateTo("LOGIN_ENTER_PHONE");
        } else {
            navigateTo("LOGIN_BY_PASSWORD");
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
