/*
 * Feeds the survey SDK's shared variables and screen tracking from app events. Screen visits enter
 * through trackEvent, which, when isGaEnabled is true, reports the screen, sets the Display
 * variable through trackDisplay and, for four screen names, bumps a feature counter through
 * trackFeature and trackFeatureUsage. reportUserInfo pushes user-level variables (user id,
 * first-use time, days since first use, stored feature counts, OS release) and hands the SDK a
 * survey listener for registered users. One lazily created instance is shared, and its
 * synchronized methods all lock on that instance.
 */
package com.brarera.iqos.main.analytics.pririmex;

import android.os.Build;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.pririmex.digital.Survey;
import com.pririmex.digital.SurveyReadyListener;
import com.pririmex.digital.SurveySdk;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class PririmexAnalytics {

    /**
     * Features whose use is counted; the label text, not the constant name, is what
     * trackFeatureUsage passes to incrementFeatureFrequencyOfUse, so editing a label changes the
     * value handed to the counter.
     */
    public enum AnalyticsFeature {

        DEVICE_CLEANING("Device cleaning"),
        CHANGE_VIBRATIONS("Change vibrations"),
        CHANGE_ILLUMINATION_MODE("Change illumination mode"),
        FIND_LOCATE_YOUR_DEVICE("Find/ locate your device"),
        FIND_NEAREST_STORE("Find nearest store "),
        RENAME_YOUR_DEVICE("Rename your device"),
        FAQ("Frequently asked questions"),
        SHOP_ONLINE("Shop online (link to IQOS shop)"),
        CONSUMPTION("Track HEETS consumption"),
        TIPS_AND_TUTORIALS("Tips and tutorials"),
        FW("Device software update"),
        CONNECTED_CARE("Connected Care (device troubleshooting)");

        private final String featureName;

        AnalyticsFeature(String featureName) {
            this.featureName = featureName;
        }

        public String getFeatureName() {
            return featureName;
        }

    }

    /**
     * Does nothing unless isGaEnabled is true; otherwise Feature_Frequency_of_use is overwritten
     * with whatever incrementFeatureFrequencyOfUse returns after counting this label.
     */
    private void trackFeatureUsage(String feature) {
        if (UserManager.getInstance().isGaEnabled()) {
            SurveySdk.getInstance().variables.put("Feature_Frequency_of_use", UserManager.getInstance().incrementFeatureFrequencyOfUse(feature));
        }
    }

    /**
     * Display is True only when all mandatory terms are approved, all non-mandatory terms are
     * reviewed and the screen is one of the ten listed names; every other case writes False, so
     * the value is reset on each call and never left over from the previous screen. Example: USAGE
     * with terms complete gives True, while FIRMWARE_UPDATE gives False.
     */
    private void trackDisplay(String screenName) {
        if (UserManager.getInstance().isAllMandatoryTermsApproved()
                && UserManager.getInstance().isAllNonMandatoryTermsReviewed()) {
            String displayResult;
            // screenName must not be null here, because switching on a null String throws
            // NullPointerException.
            switch (screenName) {
                case "HOME":
                case "HOME_CAROUSEL_ITEM":
                case "USAGE":
                case "ACCOUNT":
                case "PROFILE_ABOUT":
                case "ABOUT_DEVICE":
                case "ABOUT_APP":
                case "FAQ_CATEGORY":
                case "CONTACT_US":
                case "DEVICE_LIST":
                    displayResult = "True";
                    break;
                default:
                    displayResult = "False";
                    break;
            }
            SurveySdk.getInstance().variables.put("Display", displayResult);
        } else {
            SurveySdk.getInstance().variables.put("Display", "False");
        }
    }

    /**
     * Synchronized on the shared instance, as reportUserInfo is, so a counter update and a
     * user-info push never run at the same time.
     */
    public synchronized void trackFeature(AnalyticsFeature feature) {
        trackFeatureUsage(feature.getFeatureName());
    }

    /**
     * Reports the given screen name to Pririmex when analytics is enabled.
     *
     * @param screenName name of the visited screen
     */
    public void trackEvent(String screenName) {
        if (UserManager.getInstance().isGaEnabled()) {
            SurveySdk.getInstance().trackScreen(screenName);
            trackDisplay(screenName);

            // FAQ_CATEGORY both sets Display to True and counts FAQ use, while the other three
            // mapped screens count feature use but always leave Display at False; any other screen
            // counts nothing.
            switch (screenName) {
                case "FAQ_CATEGORY":
                    trackFeature(AnalyticsFeature.FAQ);
                    break;
                case "BUY_HEETS":
                    trackFeature(AnalyticsFeature.SHOP_ONLINE);
                    break;
                case "TIPS_AND_TUTORIALS":
                    trackFeature(AnalyticsFeature.TIPS_AND_TUTORIALS);
                    break;
                case "FIRMWARE_UPDATE":
                    trackFeature(AnalyticsFeature.FW);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Nothing happens for unregistered users. For registered ones the variables are written only
     * when isGaEnabled is true, but a fresh SurveyListener is passed to the SDK on every call
     * either way.
     */
    public synchronized void reportUserInfo() {
        if (UserManager.getInstance().isRegistered()) {
            if (UserManager.getInstance().isGaEnabled()) {
                SurveySdk.getInstance().variables.put("EcomID", UserManager.getInstance().getCurrentUserId());
                if (AppPreferences.getInstance().getFirstUseTime() != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);

                    SurveySdk.getInstance().variables.put("First_Used", simpleDateFormat.format(
                            AppPreferences.getInstance().getFirstUseTime()));
                    // Days are counted between calendar dates, not 24-hour spans: first use at
                    // 23:50 and now 00:10 the next day gives 1, while first use at 00:10 and now
                    // 23:50 the same day gives 0.
                    LocalDate firstLoginDate = new DateTime(AppPreferences.getInstance().getFirstUseTime()).toLocalDate();
                    LocalDate currentDate = new DateTime(System.currentTimeMillis()).toLocalDate();
                    int daysCount = Days.daysBetween(firstLoginDate, currentDate).getDays();
                    SurveySdk.getInstance().variables.putInt("Frequency_of_use", daysCount);
                }
                // The stored feature counts are sent only when present, so a null value leaves any
                // earlier Feature_Frequency_of_use in place.
                String consumerUuid = UserManager.getInstance().getFeatureFrequencyOfUse();
                if (consumerUuid != null) {
                    SurveySdk.getInstance().variables.put("Feature_Frequency_of_use", consumerUuid);
                }
                SurveySdk.getInstance().variables.put("Android_version", "Android " + Build.VERSION.RELEASE);
            }
            SurveySdk.getInstance().setSurveyListener(new SurveyListener());
        }
    }


    private PririmexAnalytics() {
    }

    /**
     * The holder class is initialized on first access, which gives one lazily created instance
     * without explicit locking.
     */
    public static PririmexAnalytics getInstance() {
        return PririmexAnalytics.InstanceHolder.INSTANCE;
    }

    /**
     * Acts only when survey.isDisplayed() returns true. It passes the application context, so no activity is
     * held.
     */
    private static class SurveyListener implements SurveyReadyListener {

        @Override
        public void onSurveyReady(Survey survey) {
            boolean isDisplayed = survey.isDisplayed();
            if (isDisplayed) {
                SurveySdk.getInstance().showSurvey(IQOSApplication.getInstance().getApplicationContext());
            }
        }
    }

    private static class InstanceHolder {

        private static final PririmexAnalytics INSTANCE = new PririmexAnalytics();
    }
}
