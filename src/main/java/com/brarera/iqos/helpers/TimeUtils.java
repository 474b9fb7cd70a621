package com.brarera.iqos.helpers;

import com.brarera.iqos.reader.helpers.SntpClient;

import java.util.Calendar;
import java.util.Date;

/**
 * Класс вспомогательных функций, обеспечивающих операции над датами и временем
 */
public class TimeUtils {
    public final static long MINUTE_SECONDS = 60L;
    public final static long MILLIS_PER_SECOND = 1000L;
    /**
     * 1000 x 60 = 60,000 ms.
     */
    public final static long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * MINUTE_SECONDS;

    public TimeUtils() {
    }

    /**
     * Добавляет указанное количество минут к UNIX-таймстемпу и возвращает полученное значение в мс.
     *
     * @param milliseconds Исходная дата и время в виде UNIX-таймстемпа в мс.
     * @param minutes Количество минут
     * @return Значение даты и времени в виде UNIX-таймстемпа, к которому прибавлено полученное количество минут
     */
    public static long addMinutes(long milliseconds, int minutes) {
        // Calendar uses the default time zone, but adding minutes moves the instant by exactly
        // that many minutes. For example, 0 plus 90 minutes gives 5,400,000, and negative minutes
        // subtract.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTimeInMillis();
    }

    /**
     * Возвращает текущее время по NTP
     *
     * @return Текущее время по server NTP
     */
    public static Date getServerDate() {
        SntpClient client = new SntpClient();
        // Network time is -1 when it could not be obtained
        long networkTime = client.currentNetworkTime(1000);
        // Falls back to the device clock, so the caller cannot tell which source was used.
        if (networkTime == -1L) {
            return new Date(Calendar.getInstance().getTimeInMillis());
        }
        return new Date(networkTime);
    }

    /**
     * Возвращает текущее время по NTP
     *
     * @return Текущее время по server NTP
     */
    public static long getServerTimeMillis() {
        SntpClient client = new SntpClient();
        // Network time is -1 when it could not be obtained
        long networkTime = client.currentNetworkTime(1000);
        if (networkTime == -1L) {
            return Calendar.getInstance().getTimeInMillis();
        }
        return networkTime;
    }

    /**
     * Конвертирует UNIX-таймстемп в минуты с округлением
     *
     * @param milliseconds Дата/время в виде UNIX-таймстемпа
     * @return Количество минут
     */
    public static int millisToMinutes(long milliseconds) {
         // Integer division truncates rather than rounds: 119,999 ms gives 1 minute. The int cast
         // overflows past about 2^31 minutes.
         return (int) (milliseconds / MILLIS_PER_SECOND / MINUTE_SECONDS);
    }

    /**
     * Return number of milliseconds left till milliseconds timestamp is reached based on corrected server time from NTP.
     * If required moment has already come, return 1
     *
     * @param timestampMilliseconds timestamp in milliseconds to wait till
     */
    public static long getMillisUntil(long timestampMilliseconds) {
        // Network time from NTP server
        long currentTimeMillis = TimeUtils.getServerTimeMillis();
        // A moment already reached yields 1, so the result is always positive. For example, a
        // timestamp 5,000 ms ahead yields 5000.
        if (timestampMilliseconds <= currentTimeMillis) {
            return 1;
        }
        return timestampMilliseconds - currentTimeMillis;
    }
}
