/*
 * Country and language switching shared by selector presenters. selectCountry stores the new
 * country and clears province, language and any device token. It then runs the callback, or, when
 * no countries are loaded, applies the meta config and downloads the country package through
 * downloadConfiguration. On that download's success path the update is applied, and a single
 * configured device type is chosen as the language through setCountry. setCountry stores the
 * language, sends a profile update for registered users, and reloads configuration and locale; a
 * localized service message also triggers disconnectBle.
 */
package com.brarera.iqos.main.fragments.selector;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.data.consumer.ConsumerStatistics;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.LocaleConfig;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerProfileUpdateRequest;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.analytics.firebase.events.CountrySelectorEvent;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.viewpresenter.FragmentPresenter;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.error.AppErrorEvent;
import app.error.PackageError;
import app.locale.LocaleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class SelectorBasePresenter<T extends FragmentPresenter> extends BasePresenter<T> {
    public SelectorBasePresenter(T view) {
        super(view);
    }

    /**
     * countryIso is stored as the language here. Null, or the language already stored ignoring
     * case, returns before every step, the service-message one included.
     */
    protected void setCountry(String countryIso, Runnable callback) {
        if (countryIso == null
                || countryIso.equalsIgnoreCase(AppPreferences.getInstance().getLanguage())) {
            return;
        }
        FragmentActivity activity = getHostActivity();
        // With no host activity nothing is stored and callback never runs, but the service-message
        // step after this block still runs.
        if (activity != null) {
            AppPreferences.getInstance().setLanguage(countryIso);
            if (UserManager.getInstance().isRegistered()) {
                ConsumerStatistics requestData = new ConsumerStatistics();
                // Registered users get the language sent upper-cased in a profile update; the
                // anonymous BaseCallback overrides nothing.
                requestData.setDefaultLocaleCode(countryIso.toUpperCase());
                new ConsumerProfileUpdateRequest(new BaseCallback() {
                }, requestData
                ).execute();
            }
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new CountrySelectorEvent());

            AuthToken device = UserManager.getInstance().getDevice();
            // Only an anonymous device token is dropped; other tokens survive the language change.
            if (device != null && device.isAnonymous()) {
                UserManager.getInstance().setDevice(null);
            }

            ConfigurationManager.getInstance().loadConfigForActivity(activity);
            LocaleManager.getInstance().initLanguage();
            // callback runs after both the configuration reload and initLanguage have finished.
            if (callback != null) {
                callback.run();
            }
        }
        String message = ConfigurationManager.getInstance().localize("SERVICE_NOTIFICATION_MESSAGE");
        // A localized result equal to the key counts as no message; any other text goes to
        // runOnBackground for disconnectBle and the notification channel setup.
        if (!message.equals("SERVICE_NOTIFICATION_MESSAGE")) {
            runOnBackground(() -> applyServiceSelection(message));
        }
    }

    private static void applyServiceSelection(String message) {
        ConnectionManager.getInstance().disconnectBle(message);
        NotificationHelper.getInstance().ensureNotificationChannels();
    }

    protected void downloadConfiguration(Runnable callback, final ResultCallback resultCallback) {
        String[] paths = {SignMediaUrlList.getFlexibleEnvPath("utility_package_NBW.zip")};
        final FragmentActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // The signed URL list is parsed in onWarning; onResponse and onException both end in
        // notifyFailure.
        new SignMediaUrlList(Arrays.asList(paths), new PopupErrorCallback(null, null, activity) {

            @Override
            public void onWarning(String response, int callCode) {
                super.onWarning(response, callCode);
                List<MediaUrlInfo> mediaUrlInfos = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {
                }.getType());
                // The checks run in order and stop at the first false: a non-empty list, a
                // download from the first URL, then applying the update. A null list or any false
                // result reports failure with -1.
                if (mediaUrlInfos != null && !mediaUrlInfos.isEmpty() && MediaFileManager.getInstance().downloadConfigurationAlways(mediaUrlInfos.get(0).getUrl()) && ConfigurationManager.getInstance().applyConfigUpdate()) {
                    activity.runOnUiThread(() -> selectSingleCountry(callback));
                } else {
                    notifyFailure(-1);
                }
            }

            // One configured device type leaves nothing to choose, so its key becomes the
            // preselected language and goes to setCountry with callback. If setCountry returns
            // early, as for a null key or the language already stored, callback does not run. With
            // any other count the preselection is cleared and callback runs here.
            private void selectSingleCountry(Runnable callback) {
                Map<String, LocaleConfig> deviceTypes = ConfigurationManager.getInstance().getDeviceTypes();
                if (deviceTypes != null && deviceTypes.size() == 1) {
                    final String language = SafeCasts.castOrNull(deviceTypes.keySet().iterator().next(), String.class);
                    AppPreferences.getInstance().setPreselectedLanguage(language);
                    SelectorBasePresenter.this.setCountry(language, callback);
                } else {
                    AppPreferences.getInstance().setPreselectedLanguage(null);
                    if (callback != null) {
                        callback.run();
                    }
                }
            }

            @Override
            public void onException(Exception ex) {
                // Set before the super call, so it is already false while that call runs.
                showPopup = false;
                super.onException(ex);
                notifyFailure(-1);
            }

            // Clears province and preselected language, then hands callCode and errorMessage to
            // resultCallback on the UI thread; -1 marks failures caught here, while onResponse
            // passes its own call code.
            private void notifyFailure(final int callCode) {
                AppPreferences.getInstance().setSelectedProvinceIso(null);
                AppPreferences.getInstance().setPreselectedLanguage(null);
                activity.runOnUiThread(() -> notifyCallback(resultCallback, callCode));
                // report analytics event
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(new PackageError("Online Country Configuration download failed")));
            }

            private void notifyCallback(ResultCallback resultCallback, int callCode) {
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onResult(callCode, errorMessage);
            }

            @Override

            public void onResponse(String response, int callCode) {
                showPopup = false;
                super.onResponse(response, callCode);
                notifyFailure(callCode);
            }

        }
        ).execute();
    }

    /**
     * Null, the country already stored ignoring case, or a missing host activity all return before
     * anything changes.
     */
    protected void selectCountry(String countryIso, Runnable callback, ResultCallback resultCallback) {
        if (countryIso == null
                || countryIso.equalsIgnoreCase(AppPreferences.getInstance().getSelectedCountryIso())) {
            return;
        }
        if (getHostActivity() == null) {
            return;
        }
        // Any device token is dropped here, anonymous or not, unlike in setCountry.
        if (UserManager.getInstance().getDevice() != null) {
            UserManager.getInstance().setDevice(null);
        }
        AppPreferences.getInstance().setSelectedCountryIso(countryIso);
        // Province and language are reset so they are picked again for the new country.
        AppPreferences.getInstance().setSelectedProvinceIso(null);
        AppPreferences.getInstance().setLanguage(null);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new CountrySelectorEvent());
        // With no countries loaded, callback is passed on and runs only from the download's
        // success path, while resultCallback hears about failures.
        if (ConfigurationManager.getInstance().getCountries().isEmpty()) {
            ConfigurationManager.getInstance().applyMetaConfig();
            downloadConfiguration(callback, resultCallback);
            return;
        }

        // When countries are already loaded, the preselection is cleared and callback runs at
        // once; resultCallback is unused on this path.
        AppPreferences.getInstance().setPreselectedLanguage(null);
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Told of a failed configuration download: the call code, -1 for failures caught locally, and
     * the callback's error message.
     */
    public interface ResultCallback {
        void onResult(int callCode, String errorMessage);
    }
}
