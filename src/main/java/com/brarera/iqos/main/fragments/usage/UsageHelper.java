/*
 * Decides which device platform's usage statistics are shown and supplies the data that the usage
 * screens read. Device lists combine the charger device storage with the pending repository.
 * Per-device predicates on registration status and platform feed resolveUsageType and
 * getAvailableUsageOptions, and both of these are filtered by ConfigurationManager's per-platform
 * disable flags and its usage fallback key. Selections are kept as UserManager strings and read
 * back as UsageType names, with NONE on any failure. The week helpers share one configured first
 * weekday and overwrite the Calendar the caller passes in. Nested enums carry the icons, string
 * keys and consumable types for each platform and weekday.
 */
package com.brarera.iqos.main.fragments.usage;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceUsage;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.StatisticData;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class UsageHelper {

    /**
     * Four hours in milliseconds: 4 × 3 600 000.
     */
    public static final long FOUR_HOURS_MILLIS = 14_400_000L;
    /**
     * Two hours in milliseconds (2 × 3 600 000). resolveUsageType keeps the saved type only if the
     * homepage usage was last shown less than this long ago.
     */
    public static final long TWO_HOURS_MILLIS = 7_200_000L;
    public static final long FOUR_SECONDS_MILLIS = 4_000L;
    /**
     * UserManager key under which saveHomeUsageType writes a UsageType name and from which
     * getSavedHomeUsageType reads it back.
     */
    public static final String HOME_WEEK_USAGE_KEY = "KEY_HOME_DEVICE_TYPE_WEEK_USAGE";

    public static String usageDeviceTypeKey = "USAGE_DEVICE_TYPE";
    public static String hasRegisteredDeviceKey = "HAS_REGISTERED_DEVICE";
    /**
     * Read once, when the class is initialised, so a later change to the week-start setting is not
     * picked up here. The week helpers use it both as a Calendar's first day and as the day they
     * move dates to.
     */
    private static final int firstDayOfWeek = ConfigurationManager.getInstance().isWeekStartingOnSunday() ? Calendar.SUNDAY : Calendar.MONDAY;

    /**
     * Registered means status exactly REGISTERED. Each unregistered twin below matches every other
     * status, so any device counts as one or the other for its platform.
     */
    private static boolean isRegisteredP1(Device device) {
        return device.getStatus() == Device.RegistrationStatus.REGISTERED && device.getPlatform().isP1Platform();
    }

    private static boolean isRegisteredP1V40Charger(Device device) {
        return device.getStatus() == Device.RegistrationStatus.REGISTERED && device.getPlatform().isP1V40ChargerPlatform();
    }

    private static boolean isRegisteredP4(Device device) {
        return device.getStatus() == Device.RegistrationStatus.REGISTERED && device.getPlatform().isP4Platform();
    }

    private static boolean isUnregisteredAriane(Device device) {
        return device.getStatus() != Device.RegistrationStatus.REGISTERED && device.getPlatform() == Device.DevicePlatform.ARIANE;
    }

    private static boolean isUnregisteredP1(Device device) {
        return device.getStatus() != Device.RegistrationStatus.REGISTERED && device.getPlatform().isP1Platform();
    }

    private static boolean isUnregisteredP1V40Charger(Device device) {
        return device.getStatus() != Device.RegistrationStatus.REGISTERED && device.getPlatform().isP1V40ChargerPlatform();
    }

    private static boolean isUnregisteredP4(Device device) {
        return device.getStatus() != Device.RegistrationStatus.REGISTERED && device.getPlatform().isP4Platform();
    }

    /**
     * True only when at least one platform is enabled, the device storage does not block usage,
     * and resolveUsageType finds a type. That last step rebuilds the device list on each call.
     */
    public static boolean canShowUsage() {

        return !isUsageFullyDisabled() && !ChargerDeviceStorage.getInstance().isUsageBlocked()
                && UsageHelper.resolveUsageType() != UsageHelper.UsageType.NONE;
    }

    /**
     * Overwrites the calendar with the current time, then moves it to the configured first weekday
     * of the current week while keeping the time of day. For example, with a Monday start,
     * Wednesday 15:00 becomes Monday 15:00 of that week. The week used follows the calendar's own
     * first-day setting, which createWeekCalendar sets to match.
     */
    public static DateTime getWeekStart(Calendar calendar) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        return new DateTime(calendar.getTime());
    }

    /**
     * Calendar.getInstance gives the default time zone and locale. Setting the first day here
     * makes the week numbers and DAY_OF_WEEK moves in this class agree with the configuration.
     */
    public static Calendar createWeekCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        return calendar;
    }

    /**
     * Overwrites the calendar's time and returns the Calendar DAY_OF_WEEK of the instant (SUNDAY =
     * 1 … SATURDAY = 7), which lines up with Weekday.dayOfWeekNumber.
     */
    public static int getDayOfWeek(Calendar calendar, DateTime dateTime) {
        calendar.setTimeInMillis(dateTime.getMillis());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Pending devices are added to stored ones, and only those with REGISTERED status count. The
     * order is: keep a recently shown saved type if it is still available; otherwise rotate P1V40
     * → P1 → P4 → P1V40, skipping a next type that is disabled or has no registered device;
     * otherwise keep the saved type if available; otherwise use the configured fallback key.
     * ARIANE is never returned.
     */
    @NonNull
    public static UsageType resolveUsageType() {
        List<Device> registeredDevices = new ArrayList<>(ChargerDeviceStorage.getInstance().getAllDevices());
        registeredDevices.addAll(PendingChargerDeviceRepository.getInstance().getAll());

        boolean hasRegisteredP1 = hasRegisteredP1(registeredDevices);
        boolean hasRegisteredP4 = hasRegisteredP4(registeredDevices);
        boolean hasRegisteredP1V40 = hasRegisteredP1V40(registeredDevices);

        UsageType savedUsage = getSavedDeviceUsageType();

        // Within two hours of the last homepage showing, the saved choice is reused. If it has
        // become disabled or lost its registered device, the rotation below runs instead.
        if (savedUsage != UsageType.NONE && System.currentTimeMillis() - UserManager.getInstance().getHomepageUsageShowingTime() < TWO_HOURS_MILLIS) {

            if (savedUsage == UsageType.P1 && !ConfigurationManager.getInstance().isP1UsageDisabled() && hasRegisteredP1) {
                return UsageType.P1;
            } else if (savedUsage == UsageType.P4 && !ConfigurationManager.getInstance().isP4UsageDisabled() && hasRegisteredP4) {
                return UsageType.P4;
            } else if (savedUsage == UsageType.P1V40 && !ConfigurationManager.getInstance().isP1V40UsageDisabled() && hasRegisteredP1V40) {
                return UsageType.P1V40;
            }
        }

        // otherwise move on to the next registered platform after the saved one
        if ((savedUsage == UsageType.P1V40 || ((savedUsage == UsageType.P4) && (ConfigurationManager.getInstance().isP1V40UsageDisabled() || !hasRegisteredP1V40)) || savedUsage == UsageType.NONE) && hasRegisteredP1 && !ConfigurationManager.getInstance().isP1UsageDisabled()) {
            // P1 comes after P1V40, after P4 when P1V40 is unavailable, or first when nothing was
            // saved. Example: a saved P4 with P1V40 disabled and a registered P1 gives P1.
            return UsageType.P1;
        }
        // P4 follows P1, or follows P1V40 when P1 is unavailable, and is the second choice when
        // nothing was saved.
        if ((savedUsage == UsageType.P1 || ((savedUsage == UsageType.P1V40) && (ConfigurationManager.getInstance().isP1UsageDisabled() || !hasRegisteredP1)) || savedUsage == UsageType.NONE) && hasRegisteredP4 && !ConfigurationManager.getInstance().isP4UsageDisabled()) {
            return UsageType.P4;
        }
        // P1V40 follows P4, or follows P1 when P4 is unavailable, and is the last choice when
        // nothing was saved. A saved ARIANE passes none of these three checks.
        if ((savedUsage == UsageType.P4 || ((savedUsage == UsageType.P1) && (ConfigurationManager.getInstance().isP4UsageDisabled() || !hasRegisteredP4)) || savedUsage == UsageType.NONE) && hasRegisteredP1V40 && !ConfigurationManager.getInstance().isP1V40UsageDisabled()) {
            return UsageType.P1V40;
        }
        // Reached when no other platform qualifies. Example: only a registered P1 and a saved P1
        // older than two hours; every rotation check fails, so P1 is kept.
        if (savedUsage == UsageType.P1 && !ConfigurationManager.getInstance().isP1UsageDisabled() && hasRegisteredP1) {
            return UsageType.P1;
        } else if (savedUsage == UsageType.P4 && !ConfigurationManager.getInstance().isP4UsageDisabled() && hasRegisteredP4) {
            return UsageType.P4;
        } else if (savedUsage == UsageType.P1V40 && !ConfigurationManager.getInstance().isP1V40UsageDisabled() && hasRegisteredP1V40) {
            return UsageType.P1V40;
        } else {
            // No platform qualifies through devices, so the configured key is matched
            // case-insensitively against each type's fallbackUsageKey. Here only the disable flag
            // is checked, not registration.
            String configFallbackUsageKey = "";
            // The fallback object may be absent, so its key is read only when it is present.
            if (ConfigurationManager.getInstance().getUsageFallback() != null) {
                configFallbackUsageKey = ConfigurationManager.getInstance().getUsageFallback().getKey();
            }

            if (UsageType.P1.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey) && !ConfigurationManager.getInstance().isP1UsageDisabled()) {
                return UsageType.P1;
            } else if (UsageType.P4.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey) && !ConfigurationManager.getInstance().isP4UsageDisabled()) {
                return UsageType.P4;
            } else if (UsageType.P1V40.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey) && !ConfigurationManager.getInstance().isP1V40UsageDisabled()) {
                return UsageType.P1V40;
            } else {
                return UsageType.NONE;
            }
        }
    }

    /**
     * Returns the first statistic whose start date falls in the current week, judged by week
     * number and year after both dates are moved to the configured first weekday. If none does, it
     * returns a new StatisticData starting at this week's first day at the current time of day.
     * One calendar serves all checks because isSameWeek resets it on each call.
     */
    public static StatisticData findCurrentWeekUsage(@NonNull DeviceUsage deviceUsage) {

        Calendar calendar = UsageHelper.createWeekCalendar();

        for (StatisticData statisticData : deviceUsage.getStatistics()) {
            if (UsageHelper.isSameWeek(calendar, statisticData.getStartDate())) {
                return statisticData;
            }
        }
        return new StatisticData(getWeekStart(calendar));
    }

    @NonNull
    public static UsageType getSavedHomeUsageType() {
        try {
            // Any failure yields NONE, including no stored value (valueOf rejects null) or a name
            // that is not a constant, so callers never receive null.
            return UsageType.valueOf(UserManager.getInstance().getStringByKey(HOME_WEEK_USAGE_KEY, null));
        } catch (Exception e) {
            return UsageType.NONE;
        }
    }

    /**
     * Stores the string as given. Only an exact, case-sensitive constant name reads back as that
     * type; anything else reads back as NONE.
     */
    public static void saveHomeUsageType(String usageType) {
        UserManager.getInstance().putString(HOME_WEEK_USAGE_KEY, usageType);
    }

    /**
     * Reads the type last shown on the homepage, with the same NONE-on-failure rule.
     * resolveUsageType pairs it with the homepage showing time.
     */
    public static UsageType getSavedDeviceUsageType() {
        try {
            return UsageType.valueOf(UserManager.getInstance().getHomepageUsageShowingType());
        } catch (Exception e) {
            return UsageType.NONE;
        }
    }

    /**
     * Lists platforms in the order P1, P4, P1V40, ARIANE. An enabled platform is listed when it
     * has a registered device or the usage reports data for it, along with whether registered and
     * unregistered devices exist. A null usage gives an empty list. If nothing qualifies, one
     * option from the fallback key may be added, with both flags false.
     */
    @NonNull
    public static List<UsageOption> getAvailableUsageOptions(@Nullable DeviceUsage deviceUsage) {
        List<Device> registeredDevices = new ArrayList<>(ChargerDeviceStorage.getInstance().getAllDevices());
        registeredDevices.addAll(PendingChargerDeviceRepository.getInstance().getAll());

        final LinkedList<UsageOption> availableUsages = new LinkedList<>();

        if (deviceUsage != null) {

            if (!ConfigurationManager.getInstance().isP1UsageDisabled()) {
                boolean hasRegisteredP1 = hasRegisteredP1(registeredDevices);
                boolean hasUnregisteredP1 = hasUnregisteredP1(registeredDevices);

                if (hasRegisteredP1 || deviceUsage.hasP1Usage()) {
                    availableUsages.add(new UsageOption(UsageType.P1, hasRegisteredP1, hasUnregisteredP1));
                }
            }

            if (!ConfigurationManager.getInstance().isP4UsageDisabled()) {
                boolean hasRegisteredP4 = hasRegisteredP4(registeredDevices);
                boolean hasUnregisteredP4 = hasUnregisteredP4(registeredDevices);

                if (hasRegisteredP4 || deviceUsage.hasP4Usage()) {
                    availableUsages.add(new UsageOption(UsageType.P4, hasRegisteredP4, hasUnregisteredP4));
                }
            }

            if (!ConfigurationManager.getInstance().isP1V40UsageDisabled()) {
                boolean hasRegisteredP1V40 = hasRegisteredP1V40(registeredDevices);
                boolean hasUnregisteredP1V40 = hasUnregisteredP1V40(registeredDevices);

                if (hasRegisteredP1V40 || deviceUsage.hasP1V40Usage()) {
                    availableUsages.add(new UsageOption(UsageType.P1V40, hasRegisteredP1V40, hasUnregisteredP1V40));
                }
            }

            if (!ConfigurationManager.getInstance().isArianeUsageDisabled()) {
                boolean hasRegisteredAriane = hasRegisteredAriane(registeredDevices);
                boolean hasUnregisteredAriane = hasUnregisteredAriane(registeredDevices);

                if (hasRegisteredAriane || deviceUsage.hasArianeUsage()) {
                    availableUsages.add(new UsageOption(UsageType.ARIANE, hasRegisteredAriane, hasUnregisteredAriane));
                }
            }

            //fallback configuration
            String configFallbackUsageKey = "";
            if (ConfigurationManager.getInstance().getUsageFallback() != null) {
                configFallbackUsageKey = ConfigurationManager.getInstance().getUsageFallback().getKey();
            }

            // Each fallback check needs the list still empty, so at most one fallback option is
            // added even though the four checks run in sequence.
            if (availableUsages.isEmpty()
                    && UsageType.P1.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey)
                    && !ConfigurationManager.getInstance().isP1UsageDisabled()) {
                availableUsages.add(new UsageOption(UsageType.P1, false, false));
            }

            if (availableUsages.isEmpty()
                    && UsageType.P4.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey)
                    && !ConfigurationManager.getInstance().isP4UsageDisabled()) {
                availableUsages.add(new UsageOption(UsageType.P4, false, false));
            }

            if (availableUsages.isEmpty()
                    && UsageType.P1V40.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey)
                    && !ConfigurationManager.getInstance().isP1V40UsageDisabled()) {
                availableUsages.add(new UsageOption(UsageType.P1V40, false, false));
            }

            if (availableUsages.isEmpty()
                    && UsageType.ARIANE.fallbackUsageKey.equalsIgnoreCase(configFallbackUsageKey)
                    && !ConfigurationManager.getInstance().isArianeUsageDisabled()) {
                availableUsages.add(new UsageOption(UsageType.ARIANE, false, false));
            }
        }

        return availableUsages;
    }

    /**
     * Each has* method is true when any device in the list matches its predicate, and false for an
     * empty list.
     */
    public static boolean hasRegisteredAriane(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isRegisteredAriane(device));
    }

    public static boolean hasRegisteredP1(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isRegisteredP1(device));
    }

    public static boolean hasRegisteredP1V40(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isRegisteredP1V40Charger(device));
    }

    public static boolean hasRegisteredP4(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isRegisteredP4(device));
    }

    public static boolean hasUnregisteredAriane(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isUnregisteredAriane(device));
    }

    public static boolean hasUnregisteredP1(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isUnregisteredP1(device));
    }

    public static boolean hasUnregisteredP1V40(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isUnregisteredP1V40Charger(device));
    }

    public static boolean hasUnregisteredP4(List<Device> devices) {
        return Stream.of(devices).anyMatch(device -> isUnregisteredP4(device));
    }

    /**
     * Overwrites the calendar twice: first with now, then with the given date. Each time it moves
     * to the configured first weekday before reading WEEK_OF_YEAR and YEAR, and the dates match
     * only when both values agree. Week numbering follows the calendar's first-day and
     * minimal-days settings, so pass a calendar from createWeekCalendar.
     */
    public static boolean isSameWeek(Calendar calendar, DateTime calendarDate) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        int thisWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(calendarDate.toDate());
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        int usageCalendarWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int usageCalendarYear = calendar.get(Calendar.YEAR);
        return thisWeek == usageCalendarWeek && thisYear == usageCalendarYear;
    }

    /**
     * True only when all four platform flags are disabled; a single enabled platform lets
     * canShowUsage continue.
     */
    @NotNull
    public static boolean isUsageFullyDisabled() {
        return ConfigurationManager.getInstance().isP4UsageDisabled()
                && ConfigurationManager.getInstance().isP1UsageDisabled()
                && ConfigurationManager.getInstance().isArianeUsageDisabled()
                && ConfigurationManager.getInstance().isP1V40UsageDisabled();
    }

    private static boolean isRegisteredAriane(Device device) {
        return device.getStatus() == Device.RegistrationStatus.REGISTERED && device.getPlatform() == Device.DevicePlatform.ARIANE;
    }

    /**
     * Per-platform display data: an icon resource, string keys, a list of consumable types and a
     * fallback key. Stored selections are read back with valueOf, so renaming a constant makes
     * earlier stored values read as NONE.
     */
    public enum UsageType {
        /**
         * NONE has icon 0, empty strings and no consumable types; resolveUsageType returns it when
         * nothing applies.
         */
        NONE(0, "", "", "",
                "", "",
                Collections.emptyList(),
                ""),
        P1(R.drawable.icon_p1_usage, "USAGE_P1_TITLE_KEY",
                "USAGE_P1_DESCRIPTION_KEY", "USAGE_P1_BUTTON_TEXT_KEY",
                "USAGE_DETAILS_P1_TITLE_KEY",
                "USAGE_DETAILS_P1_DESCRIPTION_KEY",
                Collections.singletonList(ConsumableType.ORDINARY_STICK), "P1_USAGE"),
        ARIANE(R.drawable.icon_p1_usage, "USAGE_ARIANE_TITLE_KEY",
                "USAGE_ARIANE_DESCRIPTION_KEY", "USAGE_ARIANE_BUTTON_TEXT_KEY",
                "USAGE_ARIANE_TITLE_KEY",
                "USAGE_ARIANE_DESCRIPTION_KEY",
                Collections.singletonList(ConsumableType.ARIANE_STICK), "ARIANE_USAGE"),
        P4(R.drawable.icon_p4_usage, "USAGE_P4_TITLE_KEY",
                "USAGE_P4_DESCRIPTION_KEY", "USAGE_P4_BUTTON_TEXT_KEY",
                "USAGE_DETAILS_P4_TITLE_KEY",
                "USAGE_DETAILS_P4_DESCRIPTION_KEY",
                Collections.singletonList(ConsumableType.P4_PUFF), "P4_USAGE"),
        /**
         * P1V40 is the only type with two consumable types; every other type has one, and NONE has
         * none.
         */
        P1V40(R.drawable.icon_p1v40_usage, "USAGE_P1V40_TITLE_KEY",
                "USAGE_P1V40_DESCRIPTION_KEY", "USAGE_P1V40_BUTTON_TEXT_KEY",
                "USAGE_DETAILS_P1V40_TITLE_KEY",
                "USAGE_DETAILS_P1V40_DESCRIPTION_KEY",
                Arrays.asList(ConsumableType.TERREA_STICK, ConsumableType.KODAK_STICK), "P1V40_USAGE");

        @DrawableRes
        public final int icon;

        @NonNull
        public final String titleKey;

        @NonNull
        public final String descriptionKey;

        @NonNull
        public final String buttonTextKey;

        @NonNull
        public final String detailsTitleKey;

        @NonNull
        public final String detailsDescriptionKey;

        /**
         * Comes from Collections or Arrays.asList, so adding to it throws
         * UnsupportedOperationException.
         */
        @NonNull
        public final List<ConsumableType> consumableTypes;

        /**
         * Compared case-insensitively with the configured usage fallback key in resolveUsageType
         * and getAvailableUsageOptions.
         */
        @NonNull
        public final String fallbackUsageKey;

        UsageType(int icon, @NonNull String titleKey,
                  @NonNull String descriptionKey, @NonNull String buttonTextKey,
                  @NonNull String detailsTitleKey,
                  @NonNull String detailsDescriptionKey,
                  @NonNull List<ConsumableType> consumableTypes, @NonNull String fallbackUsageKey) {
            this.icon = icon;
            this.titleKey = titleKey;
            this.descriptionKey = descriptionKey;
            this.buttonTextKey = buttonTextKey;
            this.detailsTitleKey = detailsTitleKey;
            this.detailsDescriptionKey = detailsDescriptionKey;
            this.consumableTypes = consumableTypes;
            this.fallbackUsageKey = fallbackUsageKey;
        }
    }

    /**
     * One selectable platform, plus whether registered and unregistered devices of that platform
     * exist.
     */
    public static class UsageOption {
        public final boolean hasRegistered;
        public final UsageType usageType;
        public final boolean hasUnregistered;

        public UsageOption(UsageType usageType, boolean hasRegistered, boolean hasUnregistered) {
            this.hasRegistered = hasRegistered;
            this.usageType = usageType;
            this.hasUnregistered = hasUnregistered;
        }

        /**
         * Equality and the hash use only usageType and hasRegistered, so options that differ only
         * in hasUnregistered are equal and hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UsageOption that = (UsageOption) o;
            return hasRegistered == that.hasRegistered &&
                    usageType == that.usageType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(hasRegistered, usageType);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * Each consumable kind has a dark chart style flag, true only for the last constant; a tab
     * title string, empty for the first three; and a value mask string.
     */
    public enum ConsumableType {
        ORDINARY_STICK(false, "", "USAGE_DETAILS_P1_VALUE_MASK_KEY"),
        ARIANE_STICK(false, "", "USAGE_DETAILS_ARIANE_VALUE_MASK_KEY"),
        P4_PUFF(false, "", "USAGE_DETAILS_P4_VALUE_MASK_KEY"),
        TERREA_STICK(false, "USAGE_TEREA_VIEW_TAB_TITLE", "USAGE_DETAILS_P1V40_VALUE_MASK_KEY"),
        KODAK_STICK(true, "USAGE_LEVIA_VIEW_TAB_TITLE", "USAGE_LEVIA_COUNTER_STICKS");

        public final boolean isDarkChartStyle;
        public final String detailsTabTitle;
        public final String detailsValueMask;

        ConsumableType(boolean isDarkChartStyle, String detailsTabTitle, String detailsValueMask) {
            this.isDarkChartStyle = isDarkChartStyle;
            this.detailsTabTitle = detailsTabTitle;
            this.detailsValueMask = detailsValueMask;
        }
    }

    /**
     * The numbers equal java.util.Calendar's DAY_OF_WEEK constants, so getDayOfWeek results can go
     * straight to getTextKeyByDayNumber.
     */
    public enum Weekday {
        SUNDAY(1, "USAGE_WEEK_SUNDAY_TEXT"),
        MONDAY(2, "USAGE_WEEK_MONDAY_TEXT"),
        TUESDAY(3, "USAGE_WEEK_TUESDAY_TEXT"),
        WEDNESDAY(4, "USAGE_WEEK_WEDNESDAY_TEXT"),
        THURSDAY(5, "USAGE_WEEK_THURSDAY_TEXT"),
        FRIDAY(6, "USAGE_WEEK_FRIDAY_TEXT"),
        SATURDAY(7, "USAGE_WEEK_SATURDAY_TEXT");

        private final int dayOfWeekNumber;
        private final String textKey;

        Weekday(int dayOfWeekNumber, String textKey) {
            this.dayOfWeekNumber = dayOfWeekNumber;
            this.textKey = textKey;
        }

        /**
         * Searches the seven constants in turn. A number outside 1–7, such as 0, returns MONDAY's
         * text key instead of failing.
         */
        public static String getTextKeyByDayNumber(int dayOfWeekNumber) {
            for (Weekday weekday : Weekday.values()) {
                if (dayOfWeekNumber == weekday.dayOfWeekNumber) {
                    return weekday.getTextKey();
                }
            }
            return MONDAY.getTextKey();
        }

        public String getTextKey() {
            return textKey;
        }
    }
}
