/*
 * Formats the last-collected time of device usage for the usage chart, and checks chart data for
 * any usage. The service timestamp is parsed with the app's language locale. It is then shown as a
 * localized today or yesterday prefix with the time, or with day, month and time for other dates.
 */
package com.brarera.iqos.main.fragments.usage;

import android.text.format.DateUtils;

import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.usage_chart.ChartDataItem;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceUsage;
import com.brarera.iqos.reader.helpers.AppPreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class UsageDateFormatter {

    private static final String TAG = DeviceUsage.class.getSimpleName();

    /**
     * Returns an empty string when the timestamp is missing or does not parse; otherwise the
     * localized template gets the prefix and the formatted date as its two arguments.
     */
    public static String formatLastCollected(final DeviceUsage usage) {
        String lastCollectedDate = "";
        final Date date = parseLastCollected(usage);
        if (date != null) {
            final Locale locale = getLocale();
            lastCollectedDate = String.format(
                    ConfigurationManager.getInstance().localize("USAGE_CHART_DATA_LAST_COLLECTED"),
                    getPrefixText(date, locale),
                    getLastCollectedDateFormat(date, locale).format(date));
        }
        return lastCollectedDate;
    }

    private static DateFormat getLastCollectedDateFormat(Date date, Locale locale) {
        DateFormat result;
        // Yesterday is found by adding one day and asking whether that lands on today. Today and
        // yesterday both show only the time, e.g. 09:05, while any other date, later days
        // included, also shows day and month.
        if (DateUtils.isToday(date.getTime())) {
            result = new SimpleDateFormat("HH:mm", locale);
        } else {
            final DateTime tomorrow = new DateTime(date.getTime())
                    .plusDays(1);
            if (DateUtils.isToday(tomorrow.getMillis())) {
                result = new SimpleDateFormat("HH:mm", locale);
            } else {
                result = new SimpleDateFormat("dd MMM HH:mm", locale);
            }
        }
        return result;
    }

    private static String getPrefixText(Date date, Locale locale) {
        String result;
        // Uses the same today and yesterday test as the date format so prefix and format agree;
        // other dates get an empty prefix.
        if (DateUtils.isToday(date.getTime())) {
            result = ConfigurationManager.getInstance().localize("USAGE_CHART_DATA_LAST_COLLECTED_TODAY");
        } else {
            final DateTime tomorrow = new DateTime(date.getTime())
                    .plusDays(1);
            if (DateUtils.isToday(tomorrow.getMillis())) {
                result = ConfigurationManager.getInstance().localize("USAGE_CHART_DATA_LAST_COLLECTED_YESTERDAY");
            } else {
                result = "";
            }
        }
        return result;
    }

    private static Date parseLastCollected(DeviceUsage usage) {
        Date date = null;
        try {
            final Locale locale = getLocale();
            // A null or empty timestamp skips parsing and yields null.
            if (usage.getTimestamp() != null && !usage.getTimestamp().isEmpty()) {
                // The pattern carries no zone, so the text is read in the device's default time
                // zone.
                final SimpleDateFormat serviceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                date = serviceFormat.parse(usage.getTimestamp());
            }

        } catch (final ParseException pE) {
            // A parse failure is swallowed and leaves date null, which formatLastCollected turns
            // into an empty string.
            pE.getMessage();
        }
        return date;
    }

    public static Locale getLocale() {
        // Pairs the stored language with the US country code; with no stored language the result
        // is Locale.US.
        return AppPreferences.getInstance().getLanguage() == null ? Locale.US : new Locale(AppPreferences.getInstance().getLanguage(), Locale.US.getCountry());
    }

    public static boolean hasNoValidUsage(List<ChartDataItem> listItem) {
        // True when no item reports usage, which includes an empty list.
        return !Stream.of(listItem).anyMatch(ChartDataItem::hasUsage);
    }
}
