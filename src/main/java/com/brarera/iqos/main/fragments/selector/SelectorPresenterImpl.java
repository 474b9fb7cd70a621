/*
 * Runs the selection screen for the list named by the SELECTOR_KEY argument: country, province or
 * language. initialize sets the header, the adapter and an analytics screen event. A tap on a new
 * value disables the list and hands the value to that list's save path. Countries go through
 * selectCountry and provinces through a configuration reset and download; both report to
 * retryAction or errorHandler, while languages are stored or applied at once. pendingAction holds
 * a follow-up that onResume posts through handler and onPause removes.
 */
package com.brarera.iqos.main.fragments.selector;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ui.input.Action;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.main.activities.ReadyListener;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.reader.helpers.AppPreferences;

public class SelectorPresenterImpl extends SelectorBasePresenter<SelectorView> implements SelectorPresenter {

    private String selectorKey;
    private SelectorAdapter adapter;
    private SelectorBasePresenter.ResultCallback errorHandler;
    private Runnable retryAction;
    private Runnable pendingAction;
    private String selectedValue;
    private Handler handler;
    private boolean cameFromPressingUp;

    public SelectorPresenterImpl(SelectorView target) {
        super(target);
    }

    @Override
    public void initialize() {
        // saveSelection hands these two to selectCountry and downloadConfiguration, so initialize
        // must run before any item click.
        retryAction = this::onSelectionLoaded;
        errorHandler = this::showErrorPopup;
        // handler exists only after initialize; onPause and onResume do nothing while it is null.
        handler = new Handler();
        SelectorView view = getViewTarget();
        ConfigurableTextView headerView = view.getTitleView();
        Bundle args = view.getArguments();
        // With no arguments, or with a key that matches none of the three lists, adapter stays
        // null.
        if (args != null) {
            cameFromPressingUp = args.getBoolean(CAME_FROM_PRESSING_UP_KEY, false);
            selectorKey = args.getString(SELECTOR_KEY);
            if (SELECTOR_COUNTRY_KEY.equalsIgnoreCase(selectorKey)) {
                headerView.setControl("COUNTRY_SELECTOR_HEADER");
                adapter = new CountrySelectorAdapter(AppPreferences.getInstance()
                        .getSelectedCountryIso(), ConfigurationManager.getInstance()
                        .getCountries());
                FirebaseAnalyticsManager.Companion.getInstance()
                        .trackFirebaseEvent(new ScreenViewEvent("country selection", "country language selection"));
            } else if (SELECTOR_PROVINCE_KEY.equalsIgnoreCase(selectorKey)) {
                headerView.setControl("PROVINCE_SELECTOR_HEADER");
                adapter = new SimpleSelectorAdapter(AppPreferences.getInstance()
                        .getSelectedProvinceIso(), ConfigurationManager.getInstance()
                        .getProvinces());
                FirebaseAnalyticsManager.Companion.getInstance()
                        .trackFirebaseEvent(new ScreenViewEvent("province selection", "country language selection"));
            } else if (SELECTOR_LANGUAGE_KEY.equalsIgnoreCase(selectorKey)) {
                headerView.setControl("LANGUAGE_SELECTOR_HEADER");
                // The header text is replaced by the localized settings title only when the screen
                // was not reached by pressing up.
                if(!cameFromPressingUp){
                    headerView.setText(ConfigurationManager.getInstance().localize("APP_SETTINGS_ITEM_LANGUAGE_SELECTOR_TITLE_TEXT"));
                }
                // A preselected language, when set, is passed to the adapter ahead of the saved
                // one.
                String lang = AppPreferences.getInstance().getPreselectedLanguage() == null ? AppPreferences.getInstance()
                        .getLanguage() : AppPreferences.getInstance().getPreselectedLanguage();
                adapter = new LanguageSelectorAdapter(lang, ConfigurationManager.getInstance()
                        .getLocalizationMap());
                FirebaseAnalyticsManager.Companion.getInstance()
                        .trackFirebaseEvent(new ScreenViewEvent("language selection", "country language selection"));
                FirebaseAnalyticsManager.Companion.getInstance()
                        .flush();
            }

        }
    }

    @Override
    public void onPause() {
        // pendingAction is left set here, so the next onResume posts it again.
        if (handler != null && pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
    }

    @Override
    public void onResume() {
        // runs the navigation that was postponed while the screen was not active
        if (handler != null && pendingAction != null) {
            // Clearing it once it is posted keeps a later onResume from posting it twice.
            handler.postDelayed(pendingAction, 200L);
            pendingAction = null;
        }
    }

    @Override
    public void onDestroy() {
        setActivityFlag(false);
    }

    @Override
    public SelectorAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemClick(int position, View view) {
        String value = adapter.getCode(position);
        // A null code, or one equal to the current selection ignoring case, does nothing: with
        // "en" selected, tapping "EN" saves nothing.
        if (value != null && !value.equalsIgnoreCase(adapter.getSelected())) {
            setActivityFlag(true);
            setViewEnabled(getViewTarget().getListView(), false);
            setViewEnabled(getViewTarget().getProgressView(), false);
            // saveSelection reads the value from this field rather than from a parameter.
            selectedValue = value;
            adapter.bindView(view, position);
            saveSelection();
        }
    }

    /**
     * Success path for country and province loads: clears the activity flag and notifies the
     * adapter. It also notifies the host activity when that activity implements ReadyListener.
     */
    private void onSelectionLoaded() {
        setActivityFlag(false);
        ((SelectionCallback) adapter).onSelectionMade();
        FragmentActivity activity = getHostActivity();
        if (activity instanceof ReadyListener) {
            ((ReadyListener) activity).onReady();
        }
        if (shouldSkipBack(activity)) {
            pendingAction = this::onLoadFailed;
        }
        onLoadFailed();
    }

    private void showErrorPopup(int status, String message) {
        Activity activity = getHostActivity();
        // With no host activity nothing runs, so the activity flag stays set.
        if (activity != null) {
            String layoutKey = "SERVICE_ERROR_POPUP";
            Action action = null;
            // The backend-down layout needs that popup enabled in the configuration and status
            // equal to SERVICE_UNAVAILABLE; it swaps in its own localized message and a listener
            // that finishes the activity. Otherwise the service error layout shows the given
            // message with no listener.
            if (!ConfigurationManager.getInstance()
                    .isBackendDownPopupDisabled() && status == BaseCallback.SERVICE_UNAVAILABLE) {
                layoutKey = "BACKEND_DOWN_ERROR_POPUP";
                message = ConfigurationManager.getInstance()
                        .localize("BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT");
                action = () -> activity.finish();
            }
            new PopupDialogs.PopupBuilder().setLayoutKey(layoutKey)
                    .setMessage(message)
                    .setListener(action)
                    .show(activity);
            setActivityFlag(false);
            // navigateBack runs now.
            onLoadFailed();
        }
    }

    private void saveSelection() {
        // selectorKey is matched ignoring case, as in initialize; a key that matches none saves
        // nothing.
        if (SELECTOR_COUNTRY_KEY.equalsIgnoreCase(selectorKey)) {
            selectCountry(selectedValue, retryAction, errorHandler);
        } else if (SELECTOR_PROVINCE_KEY.equalsIgnoreCase(selectorKey)) {
            saveProvinceSelection(selectedValue);
        } else if (SELECTOR_LANGUAGE_KEY.equalsIgnoreCase(selectorKey)) {
            saveLanguageSelection(selectedValue);
        }
    }

    private void saveLanguageSelection(String lang) {
        // When the screen was reached by pressing up, the language is only stored as preselected;
        // otherwise it is applied and the configuration is reloaded for the host activity.
        if (cameFromPressingUp) {
            AppPreferences.getInstance()
                    .setPreselectedLanguage(lang);
        } else {
            FragmentActivity activity = getHostActivity();
            applyLanguageIfChanged(lang);
            if (activity != null) {
                ConfigurationManager.getInstance()
                        .loadConfigForActivity(activity);
                if (activity instanceof ReadyListener) {
                    ((ReadyListener) activity).onReady();
                }
            }
        }
        // Language saves end here directly, without retryAction or errorHandler.
        setActivityFlag(false);
        onLoadFailed();
    }

    private void applyLanguageIfChanged(String language) {
        // Applies a language only if it is non-null, differs from the saved one ignoring case, and
        // a host activity exists.
        if (language != null && !language.equalsIgnoreCase(AppPreferences.getInstance()
                .getLanguage()) && getHostActivity() != null) {
            setCountry(language, null);
        }
    }

    private void saveProvinceSelection(String province) {
        // Drops the preselected language and stores the province, then clears the configuration
        // and device before downloading a new configuration.
        AppPreferences.getInstance()
                .setPreselectedLanguage(null);
        AppPreferences.getInstance()
                .setSelectedProvinceIso(province);
        ConfigurationManager.getInstance()
                .resetConfiguration();
        UserManager.getInstance()
                .setDevice(null);
        downloadConfiguration(retryAction, errorHandler);
    }

}
