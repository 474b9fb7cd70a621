/*
 * Turns screen-name strings into newly constructed Fragment instances so navigation code can open
 * a screen by name. createFragmentForSection does the core work: it folds the "STORES" alias into
 * "STORE_LOCATOR", picks a class through an exact, case-sensitive string switch, and can attach a
 * "config_section" argument; createFragmentByName and createFragmentWithArguments both route
 * through it. mergeArguments adds further arguments to a fragment afterwards. hasAccountDetails
 * reads the shared ConfigurationManager singleton, which makes the "FAQ_CATEGORY" result depend on
 * configuration at the moment of the call; the class keeps no state of its own and every method is
 * static.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.InvalidLinkSectionFragment;
import com.brarera.iqos.main.fragments.account.AccountFragment;
import com.brarera.iqos.main.fragments.account.detail.AccountDetailFragment;
import com.brarera.iqos.main.fragments.account_nbw2.Nbw2AccountFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue.BeforeCleaningChargingIssueFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.cant_fit_sticks.CantFitSticksFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.connection.DiagnosticDeviceConnectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check.DamageCheckFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about.AboutDiagnosticFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.consent_check.DiagnosticConsentFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.fail.DiagnosticFailedFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result.DiagnosticResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.running_diagnostic.RunningDiagnosticFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection.IssueSelectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.cleaning_result.CleaningResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.try_using_device.TryUsingDeviceFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.RemoveTereaStickInstructionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.resolution.DiagnosticResolutionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics.AdvancedDiagnosticsFragment;
import com.brarera.iqos.main.fragments.aem_battery.AemBatteryModeFragment;
import com.brarera.iqos.main.fragments.age_gate.AgeGateFragment;
import com.brarera.iqos.main.fragments.age_gate.hard_age_verification.HardAgeVerificationFragment;
import com.brarera.iqos.main.fragments.auto_delivery.get_started.IxnoTorGetStartedFragment;
import com.brarera.iqos.main.fragments.auto_delivery.order.IxnoTorOrderFragment;
import com.brarera.iqos.main.fragments.before_firmware_update.BeforeFirmwareUpdateFragment;
import com.brarera.iqos.main.fragments.benefit.BenefitFragment;
import com.brarera.iqos.main.fragments.buy_heets.BuyHeetsFragment;
import com.brarera.iqos.main.fragments.check_updates.CheckUpdatesFragment;
import com.brarera.iqos.main.fragments.contact.ContactFragment;
import com.brarera.iqos.main.fragments.contest.ContestFragment;
import com.brarera.iqos.main.fragments.country_and_language_selection.CountryAndLanguageSelectionFragment;
import com.brarera.iqos.main.fragments.data_terms.DataCollectionFragment;
import com.brarera.iqos.main.fragments.deactivate_usage.DeactivateUsageFragment;
import com.brarera.iqos.main.fragments.device_about.AboutDeviceFragment;
import com.brarera.iqos.main.fragments.device_errors_and_security.DeviceErrorsAndSecurityFragment;
import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.device_list_chooser.DeviceListChooserFragment;
import com.brarera.iqos.main.fragments.device_pairing.DevicePairingFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_pairing.yap_activation.YapActivationFragment;
import com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation.SkipConfirmationFragment;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning.AutoCleanFragment;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.find_device.FindDeviceFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.auto_start.AutoStartFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size.CloudSizeFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.edit_name.EditNameFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.flex_puff.FlexPuffFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.HapticManagementFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.led_mode.LedModeFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw.ResponsiveDrawFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.smart_gestures.SmartGesturesFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session.VapingSessionFragment;
import com.brarera.iqos.main.fragments.faq.faq_answer.FaqAnswerFragment;
import com.brarera.iqos.main.fragments.faq.faq_category.FaqCategoryFragment;
import com.brarera.iqos.main.fragments.faq.faq_questions.FaqQuestionsFragment;
import com.brarera.iqos.main.fragments.faq.faq_subcategory.FaqSubcategoryFragment;
import com.brarera.iqos.main.fragments.faq.faq_web_module.FaqWebModuleFragment;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateFragment;
import com.brarera.iqos.main.fragments.home.HomeFragment;
import com.brarera.iqos.main.fragments.important_information.ImportantInformationFragment;
import com.brarera.iqos.main.fragments.legal_details.LegalDetailsFragment;
import com.brarera.iqos.main.fragments.legal_statements.LegalStatementsFragment;
import com.brarera.iqos.main.fragments.location_services.LocationServicesFragment;
import com.brarera.iqos.main.fragments.lock_app.LockAppFragment;
import com.brarera.iqos.main.fragments.login.by_code.enter_code.EnterCodeFragment;
import com.brarera.iqos.main.fragments.login.by_code.enter_phone.EnterPhoneFragment;
import com.brarera.iqos.main.fragments.login.by_password.LoginByPasswordFragment;
import com.brarera.iqos.main.fragments.login.create_account.CreateAccountFragment;
import com.brarera.iqos.main.fragments.navigation_more.NavigationMoreFragment;
import com.brarera.iqos.main.fragments.nbw2_home_service.home.HomeNbw2Fragment;
import com.brarera.iqos.main.fragments.nbw2_home_service.service.ServiceNbw2Fragment;
import com.brarera.iqos.main.fragments.nbw2_usage.usage.UsageNbw2Fragment;
import com.brarera.iqos.main.fragments.no_registered_devices.NoRegisteredDevicesFragment;
import com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more.LearnMoreFragment;
import com.brarera.iqos.main.fragments.notification_inbox.NotificationInboxFragment;
import com.brarera.iqos.main.fragments.notification_inbox.kodak_update.KodakUpdateNotificationFragment;
import com.brarera.iqos.main.fragments.notifications.NotificationFragment;
import com.brarera.iqos.main.fragments.notifications_nbw2.NotificationDetailFragment;
import com.brarera.iqos.main.fragments.notifications_settings.NotificationsSettingsFragment;
import com.brarera.iqos.main.fragments.preference_center.PreferenceCenterFragment;
import com.brarera.iqos.main.fragments.preference_center.PreferenceCenterOverlayFragment;
import com.brarera.iqos.main.fragments.profile_settings.AppSettingsFragment;
import com.brarera.iqos.main.fragments.qsg.QuickStartGuideFragment;
import com.brarera.iqos.main.fragments.selector.SelectorFragment;
import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorFragment;
import com.brarera.iqos.main.fragments.store_locator_2.filter.FilterFragment;
import com.brarera.iqos.main.fragments.terms_summary.TermsSummaryFragment;
import com.brarera.iqos.main.fragments.tips.content.TutorialsPagerFragment;
import com.brarera.iqos.main.fragments.tips.opening.TipsOpeningFragment;
import com.brarera.iqos.main.fragments.tips.web_module.TipsWebFragment;
import com.brarera.iqos.main.fragments.usage.usage_consent.UsageConsentFragment;
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.UsageDetailsFragment;
import com.brarera.iqos.main.fragments.usage.usage_nbw.UsageFragment;
import com.brarera.iqos.main.fragments.web_view_browser.WebViewBrowserFragment;
import com.brarera.iqos.main.fragments.welcome.WelcomeFragment;

import app.about.AboutAppFragment;
import account.AccountInfo;
import app.ageverification.AgeVerificationFailedFragment;
import diagnostic_no_holder.DiagnosticNoHolderFragment;
import app.diagnostics.cleaning.CleaningResolutionFragment;
import app.evlalio.EvlaLioFragment;
import app.miletra.MileTraFragment;
import smoker_verification.SmokerVerificationFragment;
import usb_pairing.UsbPairingInstructionFragment;
import vaping_disclaimer.VapingDisclaimerFragment;

public class FragmentFactory {

    /**
     * Returns the key "DEVICE_LIST", which createFragmentForSection maps to DeviceListFragment; a
     * string that no case lists would make this default resolve to InvalidLinkSectionFragment
     * instead.
     */
    public static String getDefaultScreen() {
        return "DEVICE_LIST";
    }

    /**
     * Calls createFragmentForSection with a null section, so this method attaches no arguments.
     * The parameter is passed as the screen key, not as the config section.
     */
    public static Fragment createFragmentByName(String section) {
        return createFragmentForSection(section, null);
    }

    /**
     * Builds a new fragment for screen and, when section is non-null, gives it a one-entry
     * arguments bundle. screen must not be null: the alias check is null-safe, but a Java switch
     * on a null String throws NullPointerException. Matching is exact and case-sensitive, so
     * "home" or " HOME" misses every case and ends in InvalidLinkSectionFragment; every path
     * assigns a new instance, so the result is never null.
     */
    public static Fragment createFragmentForSection(String screen, @Nullable String section) {
        // Left without an initializer, so Java's definite-assignment check proves that every case
        // and the default assign it; a new case that forgets to assign will not compile.
        Fragment fragment;

        // Both "STORES" and "STORE_LOCATOR" become "STORE_LOCATOR", so a single case serves both;
        // "STORE_LOCATOR_OLD" and "STORE_LOCATOR_FILTERS" are different strings and are left
        // alone. Only the local parameter changes, not the caller's value.
        if ("STORES".equals(screen) || "STORE_LOCATOR".equals(screen)) {
            screen = "STORE_LOCATOR";
        }

        // Each case constructs a new instance and nothing is cached, so two calls with the same
        // key return two distinct fragments.
        switch (screen) {
            case "COUNTRY_AND_LANGUAGE_SELECTOR":
                fragment = new CountryAndLanguageSelectionFragment();
                break;
            case "AGE_GATE":
                fragment = new AgeGateFragment();
                break;
            case "HARD_AGE_VERIFICATION":
                fragment = new HardAgeVerificationFragment();
                break;
            case "HARD_AGE_VERIFICATION_FAILED":
                fragment = new AgeVerificationFailedFragment();
                break;
            case "WELCOME":
                fragment = new WelcomeFragment();
                break;
            case "DATA_COLLECTION":
                fragment = new DataCollectionFragment();
                break;
            // Several keys do not mirror their class names, as here, where
            // "DATA_ERROR_AND_SECURITY" opens DeviceErrorsAndSecurityFragment. Renaming a class
            // never changes its key, and callers must send the key exactly as the case label
            // spells it.
            case "DATA_ERROR_AND_SECURITY":
                fragment = new DeviceErrorsAndSecurityFragment();
                break;
            case "DEVICE_LIST_CHOOSER":
                fragment = new DeviceListChooserFragment();
                break;
            case "DEVICE_LIST":
                fragment = new DeviceListFragment();
                break;
            case "NO_REGISTERED_DEVICES":
                fragment = new NoRegisteredDevicesFragment();
                break;
            case "QUICK_START_GUIDE":
                fragment = new QuickStartGuideFragment();
                break;
            case "QUIT_SET_UP":
                fragment = new MileTraFragment();
                break;
            case "LOCATION_SERVICES":
                fragment = new LocationServicesFragment();
                break;
            case "NO_REGISTERED_DEVICES_LEARN_MORE":
                fragment = new LearnMoreFragment();
                break;
            case "ABOUT_DEVICE":
                fragment = new AboutDeviceFragment();
                break;
            case "FIRMWARE_UPDATE":
                fragment = new FirmwareUpdateFragment();
                break;
            case "NOTIFICATION_INBOX":
                fragment = new NotificationInboxFragment();
                break;
            case "FAQ_CATEGORY":
                // hasAccountDetails is evaluated on every call, so the same "FAQ_CATEGORY" key
                // yields FaqCategoryFragment while the coaching config lacks an account id, and
                // FaqWebModuleFragment once it has one. The break must stay inside the if; moving
                // it out would stop the fall-through.
                if (!hasAccountDetails()) {
                    fragment = new FaqCategoryFragment();
                    break;
                }
                // With account details configured the category falls through to the web module
            case "FAQ_WEB_MODULE":
                fragment = new FaqWebModuleFragment();
                break;
            case "FAQ_SUBCATEGORY":
                fragment = new FaqSubcategoryFragment();
                break;
            case "FAQ_QUESTIONS":
                fragment = new FaqQuestionsFragment();
                break;
            case "FAQ_ANSWER":
                fragment = new FaqAnswerFragment();
                break;
            case "NAVIGATION_MORE":
                fragment = new NavigationMoreFragment();
                break;
            case "ACCOUNT":
                fragment = new AccountFragment();
                break;
            case "ACCOUNT_DETAIL":
                fragment = new AccountDetailFragment();
                break;
            case "NBW2_ACCOUNT":
                fragment = new Nbw2AccountFragment();
                break;
            case "APP_SETTINGS":
                fragment = new AppSettingsFragment();
                break;
            case "PREFERENCE_CENTER":
                fragment = new PreferenceCenterFragment();
                break;
            case "SELECTOR":
                fragment = new SelectorFragment();
                break;
            case "DEVICE_CONNECTED":
                fragment = new DeviceConnectedFragment();
                break;
            case "YAP_AFTER_PAIRING":
                fragment = new YapActivationFragment();
                break;
            case "PREFERENCE_CENTER_OVERLAY":
                fragment = new PreferenceCenterOverlayFragment();
                break;
            case "LOGIN_BY_PASSWORD":
                fragment = new LoginByPasswordFragment();
                break;
            case "LOGIN_ENTER_PHONE":
                fragment = new EnterPhoneFragment();
                break;
            case "LOGIN_ENTER_CODE":
                fragment = new EnterCodeFragment();
                break;
            case "CONTACT_US":
                fragment = new ContactFragment();
                break;
            case "CREATE_ACCOUNT":
                fragment = new CreateAccountFragment();
                break;
            case "LEGAL_DETAILS":
                fragment = new LegalDetailsFragment();
                break;
            case "TIPS_OPENING_PAGE":
                fragment = new TipsOpeningFragment();
                break;
            case "TIPS_CONTENT":
                fragment = new TutorialsPagerFragment();
                break;
            case "TIPS_AND_TUTORIALS":
                fragment = new TipsWebFragment();
                break;
            // "LIVE_CHAT" has no statements of its own and runs into the next label, so both keys
            // produce WebViewBrowserFragment; anything that tells them apart has to come from
            // arguments the caller adds.
            case "LIVE_CHAT":
            case "BROWSER_WEB_VIEW":
                fragment = new WebViewBrowserFragment();
                break;
            case "HOME":
                fragment = new HomeFragment();
                break;
            case "LEGAL_STATEMENTS":
                fragment = new LegalStatementsFragment();
                break;
            case "BUY_HEETS":
                fragment = new BuyHeetsFragment();
                break;
            case "TERMS_SUMMARY":
                fragment = new TermsSummaryFragment();
                break;
            case "BENEFIT":
                fragment = new BenefitFragment();
                break;
            case "DEVICE_PAIRING":
                fragment = new DevicePairingFragment();
                break;
            // Paired keys such as "USAGE" and "USAGE_NBW2", or "HOME" and "HOME_NBW2", are
            // separate cases with separate classes; the factory never chooses between them itself,
            // and the caller's key decides.
            case "USAGE_NBW2":
                fragment = new UsageNbw2Fragment();
                break;
            case "USAGE":
                fragment = new UsageFragment();
                break;
            case "USAGE_DETAILS":
                fragment = new UsageDetailsFragment();
                break;
            case "NOTIFICATION":
                fragment = new NotificationFragment();
                break;
            case "NOTIFICATION_NBW2":
                fragment = new NotificationDetailFragment();
                break;
            case "KODAK_UPDATE_NOTIFICATION":
                fragment = new KodakUpdateNotificationFragment();
                break;
            case "ABOUT_APP":
                fragment = new AboutAppFragment();
                break;
            case "NOTIFICATIONS_SETTINGS":
                fragment = new NotificationsSettingsFragment();
                break;
            case "DEACTIVATION_USAGE":
                fragment = new DeactivateUsageFragment();
                break;
            case "LEGAL_DISCLAIMER":
                fragment = new EvlaLioFragment();
                break;
            case "IMPORTANT_INFORMATION":
                fragment = new ImportantInformationFragment();
                break;
            case "SERVICE_NBW2":
                fragment = new ServiceNbw2Fragment();
                break;
            case "HOME_NBW2":
                fragment = new HomeNbw2Fragment();
                break;
            case "AUTO_DELIVERY_GET_STARTED":
                fragment = new IxnoTorGetStartedFragment();
                break;
            case "AUTO_DELIVERY_ORDER":
                fragment = new IxnoTorOrderFragment();
                break;
            case "CONTESTS":
                fragment = new ContestFragment();
                break;
            case "LOCK_APP":
                fragment = new LockAppFragment();
                break;
            case "SMOKER_VERIFICATION":
                fragment = new SmokerVerificationFragment();
                break;
            case "VAPING_DISCLAIMER":
                fragment = new VapingDisclaimerFragment();
                break;
            case "YAP_SKIP_ACTIVATION":
                fragment = new SkipConfirmationFragment();
                break;
            case "USB_PAIRING_INSTRUCTION":
                fragment = new UsbPairingInstructionFragment();
                break;
            case "BEFORE_START_FIRMWARE_UPDATE":
                fragment = new BeforeFirmwareUpdateFragment();
                break;
            case "USAGE_CONSENT":
                fragment = new UsageConsentFragment();
                break;
            // Also reached by "STORES", which is rewritten before the switch.
            case "STORE_LOCATOR":
                fragment = new StoreLocatorFragment();
                break;
            case "STORE_LOCATOR_OLD":
                // Two classes share the simple name StoreLocatorFragment. The import binds that
                // name to the store_locator_2 package, so this one is written fully qualified to
                // reach the other package.
                fragment = new com.brarera.iqos.main.fragments.store_locator.StoreLocatorFragment();
                break;
            case "STORE_LOCATOR_FILTERS":
                fragment = new FilterFragment();
                break;
            case "EDIT_DEVICE_NAME":
                fragment = new EditNameFragment();
                break;
            case "AUTO_START_SCREEN":
                fragment = new AutoStartFragment();
                break;
            case "SMART_GESTURES_SCREEN":
                fragment = new SmartGesturesFragment();
                break;
            case "HAPTIC_MANAGEMENT":
                fragment = new HapticManagementFragment();
                break;
            case "DAMAGE_CHECK":
                fragment = new DamageCheckFragment();
                break;
            case "ISSUE_SELECTION":
                fragment = new IssueSelectionFragment();
                break;
            case "CANT_FIT_STICKS":
                fragment = new CantFitSticksFragment();
                break;
            case "BEFORE_CLEANING_CHARGING_ISSUE":
                fragment = new BeforeCleaningChargingIssueFragment();
                break;
            case "TRY_USING_DEVICE":
                fragment = new TryUsingDeviceFragment();
                break;
            case "CLEANING_RESULT":
                fragment = new CleaningResultFragment();
                break;
            case "FIND_DEVICE":
                fragment = new FindDeviceFragment();
                break;
            case "DIAGNOSTIC_RESOLUTION":
                fragment = new DiagnosticResolutionFragment();
                break;
            case "LED_MODE":
                fragment = new LedModeFragment();
                break;
            case "RESPONSIVE_DRAW":
                fragment = new ResponsiveDrawFragment();
                break;
            case "FLEX_PUFF":
                fragment = new FlexPuffFragment();
                break;
            case "ABOUT_DIAGNOSTIC":
                fragment = new AboutDiagnosticFragment();
                break;
            case "DIAGNOSTIC_CONSENT":
                fragment = new DiagnosticConsentFragment();
                break;
            case "RUNNING_DIAGNOSTIC":
                fragment = new RunningDiagnosticFragment();
                break;
            case "DIAGNOSTIC_RESULT":
                fragment = new DiagnosticResultFragment();
                break;
            case "DIAGNOSTIC_DEVICE_CONNECTION":
                fragment = new DiagnosticDeviceConnectionFragment();
                break;
            case "DIAGNOSTIC_FAILED":
                fragment = new DiagnosticFailedFragment();
                break;
            case "DIAGNOSTIC_NO_HOLDER":
                fragment = new DiagnosticNoHolderFragment();
                break;
            case "ADVANCED_DIAGNOSTICS":
                fragment = new AdvancedDiagnosticsFragment();
                break;
            case "AUTO_CLEAN":
                fragment = new AutoCleanFragment();
                break;
            case "CLOUD_SIZE":
                fragment = new CloudSizeFragment();
                break;
            case "VAPING_SESSION":
                fragment = new VapingSessionFragment();
                break;
            case "FINISH_CLEANING":
                fragment = new CleaningResolutionFragment();
                break;
            case "CHECK_UPDATES":
                fragment = new CheckUpdatesFragment();
                break;
            case "AEM_BATTERY_MODE":
                fragment = new AemBatteryModeFragment();
                break;
            case "REMOVE_TEREA_STICK_INCTRUCTION":
                fragment = new RemoveTereaStickInstructionFragment();
                break;
            // The explicit "SECTION_NOT_FOUND" key and any unlisted key, including an empty one,
            // share this branch, so a bad name still yields a fragment rather than an exception.
            // As the last branch it needs no break.
            case "SECTION_NOT_FOUND":
            default:
                fragment = new InvalidLinkSectionFragment();
        }

        // Only a non-null section adds arguments; with null, the new fragment's arguments stay as
        // its constructor left them. Example: createFragmentForSection("STORES", "abc") returns a
        // StoreLocatorFragment whose arguments hold "config_section" = "abc". setArguments
        // replaces the whole bundle, so any other arguments must be added afterwards, for example
        // with mergeArguments.
        if (section != null) {
            Bundle bundle = new Bundle();
            bundle.putString("config_section", section);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Creates the fragment by name with no config section, then sets bundle as its entire
     * arguments; the bundle replaces rather than merges. As with createFragmentByName, a null name
     * throws in the switch, and an unknown name yields InvalidLinkSectionFragment carrying this
     * bundle.
     */
    public static Fragment createFragmentWithArguments(String name, Bundle bundle) {
        Fragment fragment = FragmentFactory.createFragmentByName(name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds bundle's entries to the fragment's current arguments. A null bundle does nothing;
     * otherwise fragment must not be null, because its arguments are read. With no current
     * arguments, bundle becomes the arguments. Otherwise putAll writes every entry into the
     * existing bundle, and incoming values overwrite duplicate keys. Example: existing
     * {config_section="a"} merged with {config_section="b", id="7"} gives {config_section="b",
     * id="7"}.
     */
    public static void mergeArguments(Fragment fragment, Bundle bundle) {
        if (bundle != null) {
            Bundle oldBundle = fragment.getArguments();
            if (oldBundle == null) {
                fragment.setArguments(bundle);
            } else {
                // Keys present only in oldBundle, such as a config_section set at creation,
                // survive the merge.
                oldBundle.putAll(bundle);
                fragment.setArguments(oldBundle);
            }
        }
    }

    /**
     * True only when the coaching config from the ConfigurationManager singleton exists, has
     * account details, and those details carry a non-null id. Any missing link returns false
     * rather than throwing, because && stops at the first failed check. createFragmentForSection
     * uses this to choose the fragment for "FAQ_CATEGORY".
     */
    public static boolean hasAccountDetails() {
        AccountInfo accountType = ConfigurationManager.getInstance().getCoachingConfig();
        return accountType != null && accountType.getAccountDetails() != null && accountType.getAccountDetails().getId() != null;
    }

    /**
     * True only for the exact string "STORE_LOCATOR"; null returns false. The "STORES" alias is
     * not folded in here, so isStoreLocatorScreen("STORES") is false even though that key opens
     * the same fragment; "STORE_LOCATOR_OLD" is false too.
     */
    public static boolean isStoreLocatorScreen(String name) {
        return name != null ? "STORE_LOCATOR".equals(name) : false;
    }
}
