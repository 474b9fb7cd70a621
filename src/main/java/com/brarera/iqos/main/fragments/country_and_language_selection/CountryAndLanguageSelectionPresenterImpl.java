/*
 * Drives the country and language selection. show hides every section, disables confirm and
 * detects a country: first the network country code, then the default locale, then the configured
 * default market. The detected country is passed to selectCountry, whose callback calls refreshUi,
 * and refreshUi runs updateLanguageSection through runOnBackground to reveal sections and pick a
 * language. On confirm the language is passed to setCountry, the configuration is reloaded for the
 * host activity and a ReadyListener host is notified. Benefit and welcome images are then
 * preloaded before navigateNext chooses the age gate, smoker verification, legal disclaimer or a
 * restart to the global screen.
 */
package com.brarera.iqos.main.fragments.country_and_language_selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.parser.CountryConfig;
import com.brarera.iqos.helpers.datamanager.DownloadCallback;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.activities.ReadyListener;
import com.brarera.iqos.main.fragments.benefit.BenefitItem;
import com.brarera.iqos.main.fragments.selector.SelectorBasePresenter;
import com.brarera.iqos.reader.helpers.AppPreferences;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryAndLanguageSelectionPresenterImpl extends SelectorBasePresenter<CountryAndLanguageSelectionView> implements CountryAndLanguageSelectionPresenter {

    /**
     * Set only in updateLanguageSection, from the saved language, the preselected language or the
     * device locale, and read by onConfirmClicked.
     */
    private String languageCode;

    public CountryAndLanguageSelectionPresenterImpl(CountryAndLanguageSelectionView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void show() {
        // Every section starts hidden and confirm starts disabled. Only updateLanguageSection
        // reveals the country, province and language sections and enables confirm.
        getViewTarget().getCountryButton().setVisibility(View.GONE);
        getViewTarget().getCountryTitle().setVisibility(View.GONE);
        getViewTarget().getProvinceTitle().setVisibility(View.GONE);
        getViewTarget().getProvinceButton().setVisibility(View.GONE);
        getViewTarget().getLanguageTitle().setVisibility(View.GONE);
        getViewTarget().getLanguageButton().setVisibility(View.GONE);
        // The language button shows its generic label until a language name has been resolved.
        getViewTarget().getLanguageButton().setTextByKey("LANGUAGE_SELECTOR_TEXT");
        setViewEnabledWithAlpha(getViewTarget().getConfirmButton(), false);

        // Every path through detectCountry ends in refreshUi, either directly or through the
        // selectCountry callback.
        detectCountry();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Clears any preselection so it does not outlive this screen. onConfirmClicked clears it
        // as well.
        AppPreferences.getInstance().setPreselectedLanguage(null);
    }

    @Override
    public void onCountryClicked() {
        // All three selectors share one selector screen, told apart by the key passed here.
        openSelector("KEY_SELECTOR_COUNTRY");
    }

    @Override
    public void onLanguageClicked() {
        openSelector("KEY_SELECTOR_LANGUAGE");
    }

    @Override
    public void onProvinceClicked() {
        openSelector("KEY_SELECTOR_PROVINCE");
    }

    @Override
    public void onConfirmClicked() {
        // The language is saved first. The configuration reload and the ready notification follow,
        // in that order.
        setCountry(languageCode, null);
        FragmentActivity fragmentActivity = getHostActivity();
        // Without a host activity the reload and the ready notification are skipped, but the
        // preference is still cleared and images are still preloaded.
        if (fragmentActivity != null) {
            ConfigurationManager.getInstance().loadConfigForActivity(fragmentActivity);
            if (fragmentActivity instanceof ReadyListener) {
                ((ReadyListener)fragmentActivity).onReady();
            }
        }
        AppPreferences.getInstance().setPreselectedLanguage(null);
        preloadImages();
    }

    private void navigateNext() {
        // The checks run in order and the first match wins. For example, with the age gate
        // disabled, no smoker confirmation and the legal text not yet confirmed, the result is
        // LEGAL_DISCLAIMER.
        if (isAgeGateRequired()) {
            goToAgeGate();
        } else if (ConfigurationManager.getInstance().shouldShowSmokerConfirmation()) {
            navigateTo("SMOKER_VERIFICATION");
        } else if (!AppPreferences.getInstance().isEvlaLioConfirmed()) {
            navigateTo("LEGAL_DISCLAIMER");
        } else {
            restartToGlobal();
        }
    }

    private void refreshUi() {
        runOnBackground(this::updateLanguageSection);
    }

    private void updateLanguageSection() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        ConfigurationManager configManager = ConfigurationManager.getInstance();

        // The saved language is used only when there is no preselection; otherwise the
        // preselection is used, even if it is null. Saved "en" with preselected "de" gives "de".
        // With both null, languageCode stays null here and falls back to the locale further down.
        if (appPreferences.getLanguage() != null && appPreferences.getPreselectedLanguage() == null) {
            languageCode = appPreferences.getLanguage();
        } else {
            languageCode = appPreferences.getPreselectedLanguage();
        }

        // Sections are revealed only when the saved country ISO resolves to a configured name.
        // Otherwise the method skips to the final confirm decision.
        String countryName = configManager.getCountryName(appPreferences.getSelectedCountryIso());
        if (countryName != null) {
            String provinceName = configManager.getProvinceName(appPreferences.getSelectedProvinceIso());

            getViewTarget().getCountryButton().setTextSaveStyle(countryName);
            // The country section shows where the configuration offers a choice of country.
            if (configManager.isCountrySelectorEnabled()) {
                getViewTarget().getCountryTitle().setVisibility(View.VISIBLE);
                getViewTarget().getCountryButton().setVisibility(View.VISIBLE);
            }

            // The province section appears whenever the configuration lists provinces, but the
            // button text changes only once a province has been chosen.
            if (!configManager.getProvinces().isEmpty()) {
                getViewTarget().getProvinceTitle().setVisibility(View.VISIBLE);
                getViewTarget().getProvinceButton().setVisibility(View.VISIBLE);

                if (provinceName != null) {
                    getViewTarget().getProvinceButton().setTextSaveStyle(provinceName);
                }
            }

            // The language section waits until a province is chosen, unless the configuration
            // lists no provinces at all.
            if (provinceName !=null || configManager.getProvinces().isEmpty()) {

                // With a single country and a saved language, the language section stays hidden
                // and the fallback at the end enables confirm.
                if (!configManager.hasSingleCountry() || appPreferences.getLanguage() == null) {

                    getViewTarget().getLanguageTitle().setVisibility(View.VISIBLE);
                    getViewTarget().getLanguageButton().setVisibility(View.VISIBLE);

                    getViewTarget().getLanguageButton().setTextByKey("LANGUAGE_SELECTOR_TEXT");

                    if (languageCode == null) {
                        // Falls back to the device locale's language, for example "fr" under a
                        // French locale.
                        languageCode = Locale.getDefault().getLanguage();
                    }

                    String languageName = configManager.getLanguageName(languageCode);
                    if (languageName != null) {
                        // The first resolved language is stored as the preselection, so later
                        // refreshes keep it instead of the saved language.
                        if (appPreferences.getPreselectedLanguage() == null) {
                            appPreferences.setPreselectedLanguage(languageCode);
                        }

                        getViewTarget().getLanguageButton().setTextSaveStyle(languageName);

                        // A resolved language name enables confirm, and the return skips the
                        // fallback below.
                        setViewEnabledWithAlpha(getViewTarget().getConfirmButton(), true);
                        return;
                    }
                }
            }
        }

        // Fallback: confirm is enabled only when a language is already saved. An unknown country
        // with no saved language leaves it disabled.
        setViewEnabledWithAlpha(getViewTarget().getConfirmButton(), appPreferences.getLanguage() != null);
    }

    private boolean isAgeGateRequired() {
        return ConfigurationManager.getInstance().getAgeGateConfig().isEnabled();
    }

    private void goToAgeGate() {
        navigateTo("AGE_GATE");
    }

    private void showErrorPopup(Activity activity, int statusCode, String message) {
        // An HTTP 503 status, when the backend-down popup is not disabled, shows a popup whose
        // listener finishes the activity. Any other status, or a disabled popup, shows the service
        // error popup with the given message.
        if (!ConfigurationManager.getInstance().isBackendDownPopupDisabled() && statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            new PopupDialogs.PopupBuilder()
                    .setLayoutKey("BACKEND_DOWN_ERROR_POPUP")
                    .setMessage(ConfigurationManager.getInstance().getText("BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT"))
                    .setListener(activity::finish)
                    .show(activity);
        } else {
            new PopupDialogs.PopupBuilder()
                    .setLayoutKey("SERVICE_ERROR_POPUP")
                    .setMessage(message)
                    .setListener(null)
                    .show(activity);
        }
        // Refreshes after either popup so the sections reflect whatever is currently saved.
        refreshUi();
    }

    private void openSelector(String selectorKey) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SELECTOR", selectorKey);
        // KEY_SELECTOR tells the selector screen which list to show; both values travel in the
        // navigation bundle.
        bundle.putBoolean("KEY_CAME_FROM_PRESING_UP", true);
        navigate("SELECTOR", null, bundle);
    }

    private void detectCountry() {
        Activity activity = getHostActivity();
        // Detection runs only when no country has been saved yet.
        if (activity != null && AppPreferences.getInstance().getSelectedCountryIso() == null) {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service is treated like an empty network code, which leads to
            // the locale country.
            String countryCode = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : "";

            if (countryCode.isEmpty()) {
                countryCode = Locale.getDefault().getCountry();
            }

            for (CountryConfig config : ConfigurationManager.getInstance().getCountries()) {
                // The match ignores case, so a network code of "de" matches a configured code of
                // "DE".
                if (countryCode.equalsIgnoreCase(config.getCode())) {
                    selectCountry(config.getCode(), this::refreshUi, (statusCode, message) -> showErrorPopup(activity, statusCode, message));
                    return;
                }
            }
            // No configured country matched: the default market is chosen, as the start uses while
            // no country is chosen.
            selectCountry(ConfigurationManager.getInstance().getDefaultMarket(), this::refreshUi, (statusCode, message) -> showErrorPopup(activity, statusCode, message));
            return;
        }

        // Reached when there is no activity or a country is already saved.
        refreshUi();
    }

    private void preloadImages() {
        List<String> list = new ArrayList<>();

        // Benefit items are read from the ITEMS entry, and each image path is prefixed with
        // "benefit/".
        final Map<String, Object> map = ConfigurationManager.getInstance().getBenefitConfig();
        if (map != null) {
            final List<BenefitItem> items = GsonHelper.convert(map.get("ITEMS"), new TypeToken<ArrayList<BenefitItem>>(){}.getType());
            if (items != null && !items.isEmpty()) {
                for (BenefitItem item : items) {
                    // For example, an item image of "a.png" adds
                    // getFlexibleEnvPath("benefit/a.png").
                    list.add(SignMediaUrlList.getFlexibleEnvPath("benefit" + "/" + item.getImage()));
                }
            }
        }

        final Map<String, Object> welcomeConfig = ConfigurationManager.getInstance().getWelcomeConfig();
        if (welcomeConfig != null) {
            final String image = (String) welcomeConfig.get("image");
            if (image != null) {
                // The welcome image is added only when the welcome config has a non-null "image"
                // entry.
                list.add(SignMediaUrlList.getFlexibleEnvPath("welcome" + "/" + image));
            }
        }

        // With nothing to preload, navigation follows directly.
        if (list.isEmpty()) {
            runOnBackground(() -> {navigateNext();});
        } else {
            FragmentActivity activity = getHostActivity();
            // Without a host activity, neither preloading nor navigation happens on this path.
            if (activity != null) {
                ProgressPopupDialogFragment progressPopup = new AnimatedPopupFragment();
                // The progress popup stays up while URLs are signed and assets downloaded, and is
                // dismissed before navigating.
                progressPopup.showProgress(activity);

                // The collected paths are sent for signing, and the response is handled in
                // onWarning of this PopupErrorCallback, which is given the progress popup and the
                // activity.
                new SignMediaUrlList(list, new PopupErrorCallback(progressPopup, null, activity) {
                    @Override
                    public void onWarning(String response, int statusCode) {
                        // A null or empty parsed list skips downloading, dismisses the popup and
                        // navigates straight away.
                        final List<MediaUrlInfo> mediaUrlList = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>(){}.getType());
                        if (mediaUrlList != null && !mediaUrlList.isEmpty()) {
                            // Only missing assets are downloaded. On success the popup is
                            // dismissed and navigateNext runs through runOnBackground.
                            MediaFileManager.getInstance().downloadMissingAssets(mediaUrlList, new DownloadCallback() {
                                @Override
                                public void onSuccess() {
                                    dismissPopupOnBackground();
                                    runOnBackground(() -> {navigateNext();});
                                }

                                @Override
                                public void onError(Exception error) {
                                    // Download errors are passed to the callback's onException,
                                    // and navigation does not follow on this path.
                                    onException(error);
                                }

                                @Override
                                public void onProgress(int progress) {
                                }
                            });
                        } else {
                            dismissPopupOnBackground();
                            runOnBackground(() -> {navigateNext();});
                        }
                    }
                }).execute();
            }
        }

    }
}
