/*
 * Fetches the external consumer profile behind a progress popup and passes it, with the row list
 * from configuration, to the view. loadProfile reaches requestProfile through the host activity.
 * The request's callback triggers showProfile, which stores the result, and the stored profile is
 * what onEditClicked later reads. A failed load only closes the popup and leaves the view
 * unchanged.
 */
package com.brarera.iqos.main.fragments.account.detail;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileCallback;
import com.brarera.iqos.helpers.webservices.consumer.ExternalConsumerProfileRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AccountDetailItem;

/**
 * Loads the external profile and shows it through the rows the ACCOUNT_DETAIL screen settings
 * list. Edit opens the profile's own link.
 */
public class AccountDetailPresenter extends BasePresenter<AccountDetailView> {

    /**
     * Null until a load succeeds; onEditClicked does nothing while it is null.
     */
    private ExternalConsumerProfile profile;

    public AccountDetailPresenter(AccountDetailView view) {
        super(view);
    }

    List<AccountDetailItem> getItems() {
        Map<String, Object> settings = ConfigurationManager.getInstance().getScreenSettings("ACCOUNT_DETAIL");
        // The raw ITEMS value from the screen settings is converted to AccountDetailItem objects.
        // A null conversion result is replaced by an empty list, so the view gets no rows rather
        // than null.
        List<AccountDetailItem> items = GsonHelper.convert(settings.get("ITEMS"), new TypeToken<ArrayList<AccountDetailItem>>() {
        }.getType());
        return items != null ? items : new ArrayList<>();
    }

    public void loadProfile() {
        withActivity(this::requestProfile);
    }

    private void requestProfile(FragmentActivity activity) {
        // The popup is shown before the request starts and is handed to the callback, which
        // dismisses it on both success and failure.
        ProgressPopupDialogFragment progress = new AnimatedPopupFragment();
        progress.showProgress(activity);
        new ExternalConsumerProfileRequest(new ConsumerProfileCallback(progress, null, activity) {
            @Override
            public void onProfileLoaded(@NonNull ExternalConsumerProfile loaded) {
                dismissPopupOnBackground();
                runOnBackground(() -> showProfile(loaded));
            }

            @Override
            public void onProfileFailed() {
                dismissPopupOnBackground();
            }
        }).execute();
    }

    private void showProfile(ExternalConsumerProfile loaded) {
        profile = loaded;
        getViewTarget().showAccountDetails(loaded, getItems());
    }

    public void onEditClicked() {
        // Edit needs a loaded profile, its deep link and a host activity to open the link from; if
        // any of these is missing, the tap is ignored.
        if (profile != null && profile.getDeepLink() != null) {
            FragmentActivity activity = getHostActivity();
            if (activity != null) {
                ConfigurationManager.getInstance().openUrl(activity, profile.getDeepLink(), null);
            }
        }
    }
}
