/*
 * Maps a screen key string to a new ScreenSpec object, creating a fresh instance on each call.
 * Fixed keys are matched by a switch. Keys the switch does not know are tried against a QUESTION_
 * pattern, and anything else yields null, so callers must handle a null result.
 */
package config.rules;

import app.faq.FaqCategorySection;
import app.faq.FaqListSection;
import app.faq.FaqQuestionSection;
import app.analyzers.EventAnalyzer;
import app.analyzers.HomeAnalyzer;
import app.analyzers.MilestoneAnalyzer;
import app.analyzers.RrpDetailAnalyzer;
import app.pairing.DeviceConnectedScreen;
import app.pairing.PairingMilestoneScreen;
import app.pin.EnterPinScreen;
import app.pin.SetupPinScreen;
import app.pin.TermsAndCondScreen;
import screens.DeviceListSection;
import screens.ProfileAboutSection;
import screens.ProfileInterestsSection;
import app.profiling.DeviceProfilingSection;
import app.profiling.GenericSection;
import app.profiling.ManageProgressSection;
import app.profiling.ProgressBarSection;
import app.profiling.WelcomeSection;
import app.storelocator.StoreLocatorSection;

public class ScreenFactory {
    private static final String TAG = "c";


    public static ScreenSpec create(String key) {
        ScreenSpec screenSpec = null;
        // A switch on a String compares with equals, so keys match exactly and case-sensitively,
        // including "TERMS&COND"; a null key throws NullPointerException here.
        switch (key) {
            case "ENTER_PIN_SCREEN":
                screenSpec = new EnterPinScreen();
                break;

            case "SETUP_PIN_SCREEN":
                screenSpec = new SetupPinScreen();
                break;
            case "STORE_LOCATOR":
                screenSpec = new StoreLocatorSection();
                break;
            case "PROFILE_INTERESTS":
                screenSpec = new ProfileInterestsSection();
                break;
            case "PROFILE_ABOUT":
                screenSpec = new ProfileAboutSection();
                break;
            case "TERMS&COND":
                screenSpec = new TermsAndCondScreen();
                break;
            case "EVENT":
                screenSpec = new EventAnalyzer();
                break;
            case "HOME":
                screenSpec = new HomeAnalyzer();
                break;
            case "MILESTONE":
                screenSpec = new MilestoneAnalyzer();
                break;
            case "RRP_DETAIL":
                screenSpec = new RrpDetailAnalyzer();
                break;
            // Three keys share one class, and the key itself is passed to its constructor, unlike
            // most cases in this switch.
            case "FAQ_QUESTIONS":
            case "SUPPORT_HEETS":
            case "SUPPORT_CATEGORY_APP":
                screenSpec = new FaqQuestionSection(key);
                break;
            case "FAQ_CATEGORY":
                screenSpec = new FaqCategorySection();
                break;
            case "DEVICE_LIST":
                screenSpec = new DeviceListSection();
                break;
            case "DEVICE_CONNECTED":
                screenSpec = new DeviceConnectedScreen();
                break;
            case "PAIRING_MILESTONE":
                screenSpec = new PairingMilestoneScreen();
                break;
            // Both keys likewise build a GenericSection that is given the key.
            case "COMBUSTIBLE_CONSUMPTION":
            case "SMOKES_PER_DAY":
                screenSpec = new GenericSection(key);
                break;
            case "PROFILING_WELCOME":
                screenSpec = new WelcomeSection();
                break;
            case "PROFILING_DEVICE":
                screenSpec = new DeviceProfilingSection();
                break;
            case "PROFILING_PROGRESS_BAR":
                screenSpec = new ProgressBarSection();
                break;
            case "PROFILING_MANAGE_PROGRESS":
                screenSpec = new ManageProgressSection();
                break;
        }

        // This is reached only when no case matched, since every case assigns a non-null object.
        if (screenSpec == null) {
            String QUESTION_REGEX = "QUESTION_\\d+";
            // String.matches needs the whole key to match, so "QUESTION_12" becomes a
            // FaqListSection, while "QUESTION_" or "QUESTION_3A" stay null.
            if (key.matches(QUESTION_REGEX)) {
                screenSpec = new FaqListSection(key);
            }
        }
        return screenSpec;
    }

    /**
     * The private constructor keeps the class static-only.
     */
    private ScreenFactory() {

    }
}
