/*
 * Drives the age gate. onViewReady fills the year picker with 121 years and the month picker with
 * month names, fills the day picker when the config asks for a full date, then reads the required
 * age. Month or year changes resize the day list to that month's length. On confirm, the picked
 * date is compared in whole years with server time and the result is logged. A passing user's
 * benefit and welcome images are signed and fetched behind a progress popup before the next
 * screen. A failing user gets the lock screen or an error popup.
 */
package com.brarera.iqos.main.fragments.age_gate;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.MonthNames;
import com.brarera.iqos.helpers.configuration.parser.AppLockState;
import com.brarera.iqos.helpers.TimeUtils;
import com.brarera.iqos.helpers.datamanager.DownloadCallback;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.analytics.firebase.events.GatewayLegalAgeEvent;
import com.brarera.iqos.main.fragments.benefit.BenefitItem;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.views.PickerView.PickerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Years;

import app.analytics.firebase.FirebaseAnalyticsManager;
import com.obdefen.support.webservices.WebserviceCallback;

public class AgeGatePresenterImpl extends BasePresenter<AgeGateView> implements AgeGatePresenter {
    private static final String TAG = "i";
    /**
     * Number of years offered: with current year Y the list runs Y, Y-1, down to Y-120.
     */
    private static final int YEAR_RANGE = 121;
    /**
     * Starts at 18 and is replaced in onViewReady only when APP_USE_REQUIRED_AGE is a Double, so
     * 21.0 becomes 21. It feeds both the age check and the formatted texts.
     */
    private Integer minimumAge;

    public AgeGatePresenterImpl(final AgeGateView view) {
        super(view);
        minimumAge = 18;
    }

    /**
     * Builds items for i from startValue up to but not including endValue, labelled i+1 with value
     * i, so values are zero-based. For example, (0, 31) gives labels 1 to 31 with values 0 to 30,
     * and the list is empty when startValue is not below endValue.
     */
    private List<PickerItem> createNumberPickerItems(int startValue, final int endValue
    ) {
        List<PickerItem> numberList = new ArrayList<>();
        for (int i = startValue; i < endValue; i++) {
            numberList.add(new PickerItem(String.valueOf(i + 1), (double) i));
        }
        return numberList;
    }

    /**
     * Item values come from getNumberOfMonth and are later passed straight into Calendar.MONTH,
     * which counts January as 0.
     */
    private List<PickerItem> createMonthItems() {
        List<PickerItem> month = new ArrayList<>();
        for (MonthNames.FullMonth fullMonth : MonthNames.FullMonth.values()) {
            month.add(new PickerItem(fullMonth.getText(), (double) fullMonth.getNumberOfMonth()));
        }
        return month;
    }

    /**
     * The day is set to 1 before year and month so a lenient Calendar cannot roll over. Left on
     * the 31st with February chosen, it would resolve to early March and report 31; starting from
     * the 1st it reports 28 or 29.
     */
    private int getMaxDayOfMonth(int year, int month) {
        Calendar mycal = Calendar.getInstance();
        mycal.set(Calendar.DAY_OF_MONTH, 1);
        mycal.set(Calendar.YEAR, year);
        mycal.set(Calendar.MONTH, month);
        return mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Starts from now, so the time of day is the current one. The day picker's zero-based value
     * gets 1 added back, so value 14 means the 15th.
     */
    private Date getSelectedDate() {
        Calendar c = new GregorianCalendar();
        int day;
        if (isFullDateRequired()) {
            day = getViewTarget().getDayPicker().getSelectedValue().intValue() + 1;
        } else {
            // Without a day picker the last day of the selected month is used
            day = getMaxDayOfMonth(getViewTarget().getYearPicker().getSelectedValue().intValue(),
                    getViewTarget().getMonthPicker().getSelectedValue().intValue());
        }
        int month = getViewTarget().getMonthPicker().getSelectedValue().intValue();
        int year = getViewTarget().getYearPicker().getSelectedValue().intValue();
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.YEAR, year);
        return c.getTime();
    }


    private List<PickerItem> createYearItems(
    ) {
        List<PickerItem> yearList = new ArrayList<>();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        int currentYear = gregorianCalendar.get(Calendar.YEAR);
        for (int i = 0; i < YEAR_RANGE; i++) {
            int year = currentYear - i;
            yearList.add(new PickerItem(String.valueOf(year), (double) year));
        }
        return yearList;
    }

    /**
     * Fills all 31 days whatever the month; updateDayPicker trims the list once a month or year is
     * picked.
     */
    private void setupDayPicker() {
        List<PickerItem> dayItems = createDayItems(31);
        boolean showButtons = ConfigurationManager.getInstance().getUiConfig().arePickerButtonsVisible();
        getViewTarget().setPickerValues(dayItems, showButtons);
    }

    private void setupMonthPicker() {
        getViewTarget().getMonthPicker().
                setButtonsVisible(ConfigurationManager.getInstance().getUiConfig().arePickerButtonsVisible());
        List<PickerItem> monthItems = createMonthItems();
        getViewTarget().getMonthPicker().setValues(monthItems);
    }

    /**
     * The day picker is filled only when a full date is required; otherwise setPickerValues is
     * never called and the date falls back to the month's last day.
     */
    private void setupPickers() {
        if (isFullDateRequired()) {
            setupDayPicker();
        }
        setupMonthPicker();
        setupYearPicker();
    }

    private void setupYearPicker() {
        getViewTarget().getYearPicker().setButtonsVisible(ConfigurationManager.getInstance().getUiConfig().arePickerButtonsVisible());
        List<PickerItem> yearItems = createYearItems();
        getViewTarget().getYearPicker().setValues(yearItems);
    }

    /**
     * Only a Boolean true under IS_REQUIRED_FULL_DATE_OF_BIRTH turns the full date on; a missing
     * value or any other type counts as false.
     */
    private boolean isFullDateRequired() {
        final Object requiredValue = ConfigurationManager.getInstance().getConfigValue("IS_REQUIRED_FULL_DATE_OF_BIRTH");
        if(requiredValue instanceof Boolean){
            return  (Boolean) requiredValue;
        }
        return false;
    }

    /**
     * Counts whole years between the picked date and server time. With a minimum of 18, a birth
     * date 17 years and 364 days back yields 17 and fails.
     */
    private boolean isOldEnough() {
        DateTime currentDate = new DateTime(TimeUtils.getServerTimeMillis());
        DateTime selectedDate = new DateTime(getSelectedDate());
        if (Years.yearsBetween(selectedDate, currentDate).getYears() < minimumAge) {
            return false;
        }
        return true;
    }

    private void signMediaUrls(final List<String> filesToSign, final FragmentActivity activity) {
        AnimatedPopupFragment animatedPopupFragment = new AnimatedPopupFragment();
        animatedPopupFragment.showProgress(activity);
        final WebserviceCallback cb = createSignCallback(animatedPopupFragment, activity);
        SignMediaUrlList signUrlListCommand = new SignMediaUrlList(filesToSign, cb);
        signUrlListCommand.execute();
    }

    /**
     * A null behavior config counts as unlocked, so the user gets only the error popup.
     */
    private void checkAppLock() {
        AppLockState appLockState = ConfigurationManager.getInstance().getBehaviorConfig();
        if(appLockState != null && appLockState.isLocked()) {
            navigateTo("LOCK_APP");
        } else {
            showAgeError();
        }
    }

    /**
     * Checked in this order: smoker confirmation first, then the legal disclaimer if not yet
     * confirmed, and only when neither applies a restart into the global flow.
     */
    private void checkNextStep() {
        if (ConfigurationManager.getInstance().shouldShowSmokerConfirmation()) {
            navigateTo("SMOKER_VERIFICATION");
        } else if (!AppPreferences.getInstance().isEvlaLioConfirmed()) {
            navigateTo("LEGAL_DISCLAIMER");
        } else {
            restartToGlobal();
        }
    }

    /**
     * The localized text is a format string filled with minimumAge; with no host activity the
     * popup is skipped.
     */
    private void showAgeError() {
        FragmentActivity ac = getHostActivity();
        String messageFormat = ConfigurationManager.getInstance().localize("AGE_GATE_ERROR_NOTIFICATION_TEXT");
        String message = String.format(messageFormat, minimumAge);
        if (ac != null) {
            new PopupManager.NotificationBuilder(ac)
                    .setCancelable(true)
                    .setType(PopupManager.NotificationType.ERROR)
                    .setMessage(message)
                    .setAutoDismiss(true).show();
        }
    }


    /**
     * Takes the picker's item count less two as the current number of days. Going from 31 days to
     * April gives max 30 and diff -1, so one item is removed. Back to a 31-day month gives diff 1
     * and adds label 31 with value 30. A diff of 0 removes nothing.
     */
    private void updateDayPicker(final int monthPosition, final int selectedYear) {
        int maxDayOfMonth = getMaxDayOfMonth(selectedYear, monthPosition);
        int currentDayCount = getViewTarget().getDayPicker().getItemCount() - 2;
        int diff = maxDayOfMonth - currentDayCount;
        if (diff > 0) {
            List<PickerItem> numberList = createNumberPickerItems(currentDayCount, maxDayOfMonth);
            getViewTarget().getDayPicker().addItems(numberList);
        } else {
            getViewTarget().getDayPicker().removeItems(Math.abs(diff));
        }
    }

    /**
     * Gathers image paths from the ITEMS benefit list under benefit/ and the welcome image under
     * welcome/. With nothing to sign it goes straight to the next step; otherwise signing runs
     * through the host activity.
     */
    private void prepareMedia() {
        final List<String> filesToSign = new ArrayList<>();
        Map<String, Object> extras = ConfigurationManager.getInstance().getExtraMap();

        if (extras != null) {
            final List<BenefitItem> items = GsonHelper.convert(extras.get("ITEMS"), new TypeToken<ArrayList<BenefitItem>>() {
            }.getType());
            if (items != null && !items.isEmpty()) {
                for (BenefitItem item : items) {
                    filesToSign.add(SignMediaUrlList.getFlexibleEnvPath("benefit/" + item.getImage()));
                }
            }
        }

        Map<String, Object> welcomeExtras = ConfigurationManager.getInstance().getWelcomeConfig();
        if (welcomeExtras != null) {
            final String image = (String) welcomeExtras.get("image");
            if (image != null) {
                filesToSign.add(SignMediaUrlList.getFlexibleEnvPath("welcome/" + image));
            }
        }


        if (filesToSign.isEmpty()) {
            checkNextStep();
            return;
        }
        withActivity(al -> signMediaUrls(filesToSign, al));
    }

    /**
     * Resizes the day list using the new month and the year picker's current value.
     */
    @Override
    public void onMonthSelected(final PickerItem selectedMonth) {
        updateDayPicker(selectedMonth.getValue().intValue(), getViewTarget().getYearPicker().getSelectedValue().intValue());
    }

    /**
     * Same as month changes, pairing the new year with the month picker's current value.
     */
    @Override
    public void onYearSelected(final PickerItem selectedYear) {
        updateDayPicker(getViewTarget().getMonthPicker().getSelectedValue().intValue(), selectedYear.getValue().intValue());
    }

    /**
     * Pickers are set up before the age is read, and the description text is replaced only when
     * the configured age is present as a Double.
     */
    @Override
    public void onViewReady() {
        setupPickers();
        final Object minimumAgeObj = ConfigurationManager.getInstance().getConfigValue("APP_USE_REQUIRED_AGE");
        if (minimumAgeObj instanceof Double) {
            minimumAge = ((Double) minimumAgeObj).intValue();
            String messageFormat = ConfigurationManager.getInstance().localize("AGE_GATE_DESCRIPTION");
            String description = String.format(messageFormat, minimumAge);
            getViewTarget().getDescriptionText().setTextSaveStyle(description);
        }
        getViewTarget().getBackButton().setVisibility(ConfigurationManager.getInstance().isCountrySelectorEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFailed() {
        if(ConfigurationManager.getInstance().isCountrySelectorEnabled()) {
            showCountrySelector();
        }
    }

    /**
     * The analytics event records the outcome before branching, so failed attempts are logged too.
     * On the success path the cleanup observer starts before media preparation.
     */
    @Override
    public void onConfirm() {
        final boolean isOldEnough = isOldEnough();
        GatewayLegalAgeEvent event = new GatewayLegalAgeEvent(isOldEnough);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(event);
        if (isOldEnough) {
            MediaFileManager.getInstance().startCleanupObserver();
            prepareMedia();
        } else {
            checkAppLock();
        }
    }

    /**
     * The signed URL list arrives through onWarning. The popup is dismissed on an empty list or
     * once the download succeeds, and a download error goes to onException.
     */
    private WebserviceCallback createSignCallback(final AnimatedPopupFragment animatedPopupFragment, final FragmentActivity activity) {
        return new PopupErrorCallback(animatedPopupFragment, null, activity) {
            @Override
            public void onResponse(final String responseJson, final int status) {
                super.onResponse(responseJson, status);
            }

            @Override
            public void onWarning(final String response, final int statusCode) {
                final List<MediaUrlInfo> mediaUrlList = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {
                }.getType());

                // A missing or empty list has nothing to download, so the popup is hidden and
                // the flow moves on.
                if (mediaUrlList == null || mediaUrlList.isEmpty()) {
                    dismissPopupOnBackground();
                    runOnBackground(() -> checkNextStep());
                    return;
                }

                MediaFileManager.getInstance().downloadMissingAssets(mediaUrlList, new DownloadCallback() {
                    @Override
                    public void onProgress(final int progress) {

                    }

                    @Override
                    public void onSuccess() {
                        dismissPopupOnBackground();
                        runOnBackground(()->goToNextStep(AgeGatePresenterImpl.this));
                    }

                    private static void goToNextStep(final AgeGatePresenterImpl presenter) {
                        presenter.checkNextStep();
                    }

                    @Override
                    public void onError(final Exception ex) {
                        onException(ex);
                    }
                });
            }
        };
    }

    private List<PickerItem> createDayItems(int maxDayOfMonth) {
        return createNumberPickerItems(0, maxDayOfMonth);
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    /**
     * Pairs with onPause: resume hands onLoadFailed to runOnScreenReady, and pause hands it null
     * instead.
     */
    @Override
    public void onResume() {
        runOnScreenReady(this::onLoadFailed);
    }
}
