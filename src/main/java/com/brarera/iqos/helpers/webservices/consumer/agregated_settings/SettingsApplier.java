/*
 * Applies a JSON consumer-settings payload to local state and decides where the user goes next.
 * applySettings first checks hard age verification for subscribed users, then parses the body into
 * ConsumerConfig. It walks the boolean settings, reacting to changes against the stored values
 * before overwriting them. It then stores the timeouts, terms flags and int token and flushes
 * analytics if a tracking switch changed. It ends either by routing to a terms section or by
 * calling the listener's onSettingsFinished.
 */
package com.brarera.iqos.helpers.webservices.consumer.agregated_settings;

import android.app.Activity;
import android.content.Intent;

import app.analytics.firebase.FirebaseAnalyticsManager;

import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.ConsumerConfig;
import com.brarera.iqos.data.consumer.ConsumerSetting;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.refresh_uam_token.ConsumerDataRefresher;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore;
import com.brarera.iqos.main.activities.SplashScreenActivity;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.reader.storage.helpers.UamTokenStore;
import com.brarera.iqos.reader.storage.helpers.UserStore;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqos.service.NotificationHelper;

public final class SettingsApplier {

    static {
        // Forces initialization of the listener's tag.
        String tag = SettingsListener.tag;
    }

    /**
     * onSettingsFinished is called exactly once on every path except the two navigation returns.
     * Example: for a subscribed user whose hard age state is "no", nothing is parsed or stored and
     * onSettingsFinished is called at once.
     */
    public static void applySettings(final SettingsListener listener, String userSettings) {
        if (ConfigurationManager.getInstance().isSubscribedUser()) {
            if (!"yes".equalsIgnoreCase(UserManager.getInstance().getHardAgeVerificationState())) {
                listener.onSettingsFinished();
                return;
            }
        }

        // When parsing yields null, nothing is updated and the else branch only finishes the
        // listener.
        ConsumerConfig consumerConfig = GsonHelper.fromJsonClass(userSettings, ConsumerConfig.class);
        if (consumerConfig != null) {
            boolean shouldFlushAnalyticsQueue = false;
            // Each check compares the incoming value with the stored one, so the checks must run
            // before the putBoolean at the end of the loop body. Keys match case-insensitively but
            // are stored under the server's spelling.
            for (ConsumerSetting setting : consumerConfig.getConsumerAggregatedSettings()) {
                if ("EnableGA".equalsIgnoreCase(setting.getKey()) && setting.getValue() != UserManager.getInstance().isGaEnabled()) {
                    shouldFlushAnalyticsQueue = true;
                    // The accepted-terms request is sent only when GA switches from off to on for
                    // a user flagged to log accepted legal codes. Its response becomes the
                    // preference-center consent screen, whose legals are reported to Firebase.
                    if (setting.getValue() && UserManager.getInstance().shouldLogAcceptedLegalCodes()) {
                        AcceptedConsumerTermsRequest consumerTermsRequest = new AcceptedConsumerTermsRequest(false, new BaseCallback() {
                                    @Override
                                    public void onWarning(String body, int errorCode) {
                                        super.onWarning(body, errorCode);

                                        ConsentScreen consentScreen = LegalsHelper.getPreferenceCenter(LegalsHelper.parseSectionList(body));
                                        FirebaseAnalyticsManager.Companion.getInstance().trackTermsAccepted(consentScreen.getLegals());
                                    }
                                }
                        );
                        consumerTermsRequest.execute();

                    }
                }

                // The stored Amplitude state defaults to true, so a first-time false counts as a
                // change and causes a flush.
                if (UserManager.AMPLITUDE_ENABLED_KEY.equalsIgnoreCase(setting.getKey()) && setting.getValue() != UserManager.getInstance().getBooleanByKey(UserManager.AMPLITUDE_ENABLED_KEY, true)) {
                    shouldFlushAnalyticsQueue = true;
                }
                if ("EnableOsNotifications".equalsIgnoreCase(setting.getKey()) && setting.getValue() != UserManager.getInstance().isOsNotificationsEnabled()) {
                    FirebaseAnalyticsManager.Companion.getInstance().setNotificationProperty(setting.getValue());
                }
                // A false value wipes both the in-memory usage report and the persisted per-device
                // statistics.
                if ("EnableUsageHistoryDisplay".equalsIgnoreCase(setting.getKey())
                        && !setting.getValue()) {
                    DeviceUsageStore.getInstance().reset();
                    DeviceStatisticStore.getInstance().clearAll();
                }
                if ("EnableErrorsDisplay".equalsIgnoreCase(setting.getKey())) {
                    if (ConfigurationManager.getInstance().isErrorsEnabledInConfig()) {
                        // The check fires if the value differs from either flag. Example: value
                        // true, errors display true, notification shown false still updates the
                        // holder state.
                        if (setting.getValue() != UserManager.getInstance().isErrorsDisplayEnabled() || setting.getValue() != UserManager.getInstance().isDeviceAutomationTroubleshootingNotificationShown()) {
                            NotificationHelper.getInstance().onHolderStateChanged(setting.getValue());
                        }
                    }
                }
                // Every setting is persisted, including keys that none of the checks recognise.
                UserManager.getInstance().putBoolean(setting.getKey(), setting.getValue());
            }

            UserManager.getInstance().setSettingsRefreshTimeoutSec(consumerConfig.getSettingsRefreshTimeoutSec());
            UserManager.getInstance().setDataSubmissionTimeoutSec(consumerConfig.getDataSubmissionTimeoutSec());

            UserManager.getInstance().setAllMandatoryTermsApproved(consumerConfig.isAllMandatoryTermsApproved());
            UserManager.getInstance().setAllNonMandatoryTermsReviewed(consumerConfig.isAllNonMandatoryTermsReviewed());

            UserManager.getInstance().setNewExperiencePuffDataReadingTimeout(consumerConfig.getNewExperiencePuffDataReadingTimeoutSec());

            UserStore.getInstance().setIntToken(consumerConfig.getIntToken());
            ConsumerDataRefresher.getInstance().refreshForUser(userSettings);

            // A single flush covers both GA and Amplitude changes and runs after all new values
            // are stored.
            if (shouldFlushAnalyticsQueue) {
                Analytics.INSTANCE.flush();
            }

            Activity currentActivity = ManagersHelper.getCurrentActivity();

            // Mandatory terms take precedence: if both flags are false, the target is
            // TERMS_SUMMARY.
            String targetSection = null;
            if (!consumerConfig.isAllMandatoryTermsApproved()) {
                UserManager.getInstance().setShouldShowTnC(true);
                targetSection = "TERMS_SUMMARY";
            } else if (!consumerConfig.isAllNonMandatoryTermsReviewed()) {
                UserManager.getInstance().setShouldShowTnC(true);
                targetSection = "DATA_COLLECTION";
            } else {
                UserManager.getInstance().setShouldShowTnC(false);
            }

            // A pending terms display clears the stored UAM tokens before any navigation.
            if (UserManager.getInstance().shouldShowTnC()) {
                UamTokenStore.getInstance().clearAll();
            }
            boolean hasTargetSection = targetSection != null;
            if (hasTargetSection) {
                // Inside GlobalActivity, the section opens on the UI thread and the method returns
                // without onSettingsFinished.
                if (currentActivity instanceof GlobalActivity) {
                    final String finalTargetSection = targetSection;
                    currentActivity.runOnUiThread(() -> ((GlobalActivity) currentActivity).openSection(finalTargetSection, null, null, null));
                    return;
                } else if (currentActivity instanceof SplashScreenActivity) {
                    Intent openSectionScreen = new Intent(currentActivity, GlobalActivity.class);
                    openSectionScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    openSectionScreen.putExtra("section", targetSection);
                    currentActivity.startActivity(openSectionScreen);
                    return;
                }
            }

            // Reached when no section is needed, or when the current activity is neither type
            // (including null). In that case terms are only flagged through setShouldShowTnC.
            listener.onSettingsFinished();
        } else {
            listener.onSettingsFinished();
        }
    }
}
