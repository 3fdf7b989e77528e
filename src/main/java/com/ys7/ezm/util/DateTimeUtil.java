/*
 * Converts between Date, Calendar, epoch milliseconds and date strings, and answers day-level
 * questions such as same day, today, day spans and weekday names. Formatting and pattern parsing
 * build a new SimpleDateFormat on each call in the default locale, while parseCompactDateTime,
 * parseSpacedCompactDateTime and parseDateTime cut fixed character positions and build a
 * GregorianCalendar directly. Many methods return null, 0 or an empty string for missing or
 * unparsable input instead of throwing. No state is shared between calls, and
 * truncateCalendarToDayStart is the only method that changes its argument.
 */
package com.ys7.ezm.util;

import android.text.TextUtils;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期时间工具类
 */
public class DateTimeUtil {
    /**
     * Layout used by parseDefaultDateMillis, convertDefaultDateFormat and formatMillisDateTime,
     * e.g. 2018-02-01 13:10:00; parseDateTime and formatDateTime handle the same layout by fixed
     * positions instead.
     */
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static final String dateMinutePattern = "yyyy-MM-dd HH:mm";
    public static final String datePattern = "yyyy-MM-dd";

    // 获取当前日期，包含年、月、日、时、分、秒、毫秒
    public static Date getNow() {
        // Calendar.getInstance() starts at the current moment in the default zone, so getTime()
        // returns the present instant.
        return Calendar.getInstance().getTime();
    }

    /**
     * 转成紧凑的日期格式，将日期格式转换为yyyyMMdd
     * 该格式方便做字符串比较
     *
     * @param date 日期
     * @return 返回以yyyyMMdd为格式的日期字符串
     */
    public static String formatCompactDate(Date date) {
        // Fixed-width digits make string order match date order, e.g. "20180201" sorts before
        // "20181130"; the day is taken in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    // 截取date中的日期，如把2018-02-01 13:10:00截取为2018-02-01 00:00:00
    public static Date truncateToDayStart(Date date) {
        // Works on a fresh Calendar so the Date argument is left untouched; all four sub-day
        // fields are zeroed, otherwise leftover seconds or milliseconds would keep the result
        // after midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // 截取calendar中的日期，如把2018-02-01 13:10:00截取为2018-02-01 00:00:00
    public static Calendar truncateCalendarToDayStart(Calendar calendar) {
        // Changes the passed calendar in place and returns that same object, so a caller that
        // still needs the original time must pass a copy.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    // 获得一天的结束时间，例如2018-01-01 23:59:59
    public static Date getDayEnd(Date date) {
        // Sets 23:59:59 on the input's own day in the default time zone, e.g. 2018-01-01 08:30:00
        // becomes 2018-01-01 23:59:59.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /**
     * Same midnight truncation as truncateToDayStart, but returns the new Calendar, which can
     * serve as the lower bound passed to isInRange.
     */
    public static Calendar getDayStartCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Calendar counterpart of getDayEnd; together with getDayStartCalendar it brackets one day for
     * isInRange.
     */
    public static Calendar getDayEndCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar;
    }

    // 从date复制日期生成一个新的Calendar对象
    public static Calendar toCalendar(Date date) {
        // setTime copies the instant, so later changes to the Calendar do not affect the Date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 将日期转换成指定格式的字符串
     *
     * @param date    日期
     * @param pattern 日期格式
     * @return 将Date转换成指定格式的字符串
     */
    public static String formatDate(Date date, String pattern) {
        // A null date yields null; a null or invalid pattern is not guarded here and makes the
        // SimpleDateFormat constructor throw.
        if (date == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 将日期转换成所需的东八区时间格式
     *
     * @param date    传入的日期
     * @param pattern 日期格式
     * @return 返回格式化以后的时间
     */
    public static String formatDateGmt8(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        //设置格式和时区
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        // Uses a fixed +8 hour offset whatever the device zone, with no daylight saving, e.g. an
        // instant at 00:00 UTC prints as 08:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(date);
    }

    public static String convertDefaultDateFormat(String date, String outPattern) {
        // Input must match yyyy-MM-dd HH:mm:ss; null, empty or unparsable text gives null through
        // parseDate.
        Date d = parseDate(date, dateTimePattern);
        if (d == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(outPattern, Locale.getDefault());
        return simpleDateFormat.format(d);
    }

    public static String reformatDate(String inDate, String inPattern, String outPattern) {
        // Parses with inPattern, then prints with outPattern, e.g. "2018-02-01" with yyyy-MM-dd
        // and yyyyMMdd gives "20180201"; any parse failure returns null.
        Date d = parseDate(inDate, inPattern);
        if (d == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(outPattern, Locale.getDefault());
        return simpleDateFormat.format(d);
    }

    // 将当前日期转换成指定显示格式的字符串，格式无效时返回空串
    public static String formatNow(String pattern) {
        // The catch also covers an invalid pattern, which the SimpleDateFormat constructor
        // rejects, so the caller gets an empty string instead of an exception.
        String now = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            now = simpleDateFormat.format(new Date());
        } catch (Exception e) {

        }
        return now;
    }

    // 将毫秒数换算成HH:mm:ss格式的字符串
    public static String formatTimeOfDay(long time) {
        // Non-positive values skip formatting and come back as their decimal text, e.g. 0 gives
        // "0".
        if (time <= 0) {
            return String.valueOf(time);
        }
        // The value is treated as an instant shown as wall-clock time in the default zone, not as
        // a duration: 3600000 prints 01:00:00 under UTC but 09:00:00 under GMT+8.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    // 将毫秒数换算成指定显示格式的日期时间字符串
    public static String formatMillis(long time, String datePattern) {
        // As in formatTimeOfDay, 0 or negative input returns the number itself, e.g. -1 gives
        // "-1", not a date.
        if (time <= 0) {
            return String.valueOf(time);
        }
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    // 将毫秒数换算成yyyy-MM-dd格式表示的日期字符串
    public static String formatMillisAsDate(long time) {
        // Inherits formatMillis's handling, so 0 returns "0" rather than 1970-01-01.
        return formatMillis(time, datePattern);
    }


    public static Date parseDate(String dateStr, String pattern) {
        // Null or empty text returns null before any formatter is built.
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }

        Date date = null;
        try {
            // Only ParseException is caught, so a malformed pattern still throws; a fresh
            // formatter per call means SimpleDateFormat's mutable parse state is never shared.
            SimpleDateFormat myFmt = new SimpleDateFormat(pattern, Locale.getDefault());
            date = myFmt.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // 将格式为yyyy-MM-dd HH:mm:ss的字符串转换为毫秒数
    public static long parseDefaultDateMillis(String dateStr) {
        // Returns 0 both for empty and for unparsable text, so a caller cannot tell those cases
        // apart from the epoch itself.
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        long ret = 0;
        Date date = parseDate(dateStr, dateTimePattern);
        if (date != null) {
            ret = date.getTime();
        }
        return ret;
    }

    public static String formatMillisDateTime(long time) {
        // Unlike formatMillis, non-positive input gives null rather than the number's text.
        if (time <= 0) {
            return null;
        }
        Date date = new Date();
        date.setTime(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }


    public static String formatCalendarTime(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // format receives the millisecond value as a Long, which DateFormat accepts as a Number;
        // the formatter's default zone is applied, not any zone set on the calendar.
        return simpleDateFormat.format((calendar.getTimeInMillis()));
    }

    // 将日期格式为yyyy-MM-dd HH:mm:ss的字符串转換为毫秒数
    public static long parseDateTimeMillis(String source) {
        // Relies on fixed-position parsing rather than SimpleDateFormat; short or non-numeric text
        // gives 0.
        Calendar calendar = parseDateTime(source);
        long millis = 0;
        if (calendar != null) {
            millis = calendar.getTimeInMillis();
        }
        return millis;
    }

    // 根据yyyyMMddHHmmss格式的日期串返回毫秒值
    public static long parseCompactDateTimeMillis(String source) {
        // Returns 0 when parseCompactDateTime rejects the text, e.g. a 12-digit string.
        Calendar calendar = parseCompactDateTime(source);
        long millis = 0;
        if (calendar != null) {
            millis = calendar.getTimeInMillis();
        }
        return millis;
    }

    /**
     * The result uses the default time zone and locale.
     */
    public static Calendar toCalendarFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static boolean isDigitsOnly(String str) {
        // The star allows zero digits, so an empty string also matches; the pattern is compiled
        // again on each call.
        final Pattern p = Pattern.compile("[0-9]*");
        final Matcher m = p.matcher(str);
        return m.matches();
    }

    // 将格式为yyyyMMddHHmmss的日期字符串解析成日期Calendar变量
    public static Calendar parseCompactDateTime(String source) {
        if (source == null) {
            return null;
        }
        // At least 14 characters are needed; characters past the 14th are ignored by the
        // substrings, but isDigitsOnly checks the whole string, so they must still be digits.
        if (source.length() < 14) {
            return null;
        }
        if (!isDigitsOnly(source)) {
            return null;
        }
        String year = source.substring(0, 4);
        String month = source.substring(4, 6);
        String day = source.substring(6, 8);
        String hour = source.substring(8, 10);
        String minute = source.substring(10, 12);
        String second = source.substring(12, 14);
        Calendar calendar = null;
        try {
            // Calendar months start at 0, hence the -1: "20180201131000" gives February 1, 2018,
            // 13:10:00 in the default zone.
            calendar = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                    Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    // 将格式为yyyyMMdd HHmmss的字符串（日期和时间之间有一个分隔符）解析成日期Calendar变量
    public static Calendar parseSpacedCompactDateTime(String source) {
        if (source == null) {
            return null;
        }
        // The 15 characters are yyyyMMdd, one separator at index 8 that is skipped without a
        // check, then HHmmss.
        if (source.length() < 15) {
            return null;
        }
        String year = source.substring(0, 4);
        String month = source.substring(4, 6);
        String day = source.substring(6, 8);
        String hour = source.substring(9, 11);
        String minute = source.substring(11, 13);
        String second = source.substring(13, 15);
        Calendar calendar = null;
        try {
            // Digits are not checked beforehand here, so a non-numeric field lands in the catch
            // and null is returned.
            calendar = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                    Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    // 将格式为yyyy-MM-dd HH:mm:ss字符串解析成日期Calendar变量
    public static Calendar parseDateTime(String source) {
        if (source == null) {
            return null;
        }
        // At least 19 characters are needed; the separators at indexes 4, 7, 10, 13 and 16 are
        // skipped unchecked, so 2018/02/01 13.10.00 parses like 2018-02-01 13:10:00.
        if (source.length() < 19) {
            return null;
        }
        int year = 0;
        int month = 0;
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        try {
            year = Integer.parseInt(source.substring(0, 4));
            month = Integer.parseInt(source.substring(5, 7));
            day = Integer.parseInt(source.substring(8, 10));
            hour = Integer.parseInt(source.substring(11, 13));
            minute = Integer.parseInt(source.substring(14, 16));
            second = Integer.parseInt(source.substring(17, 19));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A non-numeric field returns null instead of a calendar built from partly parsed
            // values.
            return null;
        }
        // Month is one-based in the text and zero-based in Calendar, e.g. 02 becomes index 1,
        // which is February.
        Calendar calendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    // 将一个Calendar变量格式化成yyyy-MM-dd HH:mm:ss格式的字符串
    public static String formatDateTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        int year = calendar.get(Calendar.YEAR);
        // Adds 1 because Calendar months start at 0; %02d pads each field, e.g. 2018-02-01
        // 09:05:03.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        String source = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
        return source;
    }

    // 将一个Calendar变量格式化成MM-dd HH:mm:ss格式的字符串
    public static String formatMonthDayTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // Same fields as formatDateTime without the year, e.g. 02-01 09:05:03.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        String source = String.format(Locale.getDefault(), "%02d-%02d %02d:%02d:%02d", month, day, hour, minute, second);
        return source;
    }

    // 判断两个Calendar对象是否是同一天，比较年和年内的天数
    public static boolean isSameDay(Calendar date1Calendar, Calendar date2Calendar) {
        // Each calendar is read in its own time zone; comparing YEAR as well keeps day 32 of 2018
        // apart from day 32 of 2019.
        return date1Calendar.get(Calendar.DAY_OF_YEAR) == date2Calendar.get(Calendar.DAY_OF_YEAR)
                && date1Calendar.get(Calendar.YEAR) == date2Calendar.get(Calendar.YEAR);
    }

    // 判断两个日期是否是同一天，比较年和年内的天数
    public static boolean isSameDayOfDates(Date date1, Date date2) {
        // Both dates are read in the default time zone.
        Calendar date1Calendar = Calendar.getInstance();
        date1Calendar.setTime(date1);
        Calendar date2Calendar = Calendar.getInstance();
        date2Calendar.setTime(date2);
        return isSameDay(date1Calendar, date2Calendar);
    }

    // 判断毫秒值时间是否是今天
    public static boolean isTodayMillis(long date1) {
        // Same day-of-year and year test as isSameDay, against the current time in the default
        // zone.
        Calendar date1Calendar = Calendar.getInstance();
        date1Calendar.setTimeInMillis(date1);
        Calendar date2Calendar = Calendar.getInstance();
        date2Calendar.setTimeInMillis(System.currentTimeMillis());
        return date1Calendar.get(Calendar.DAY_OF_YEAR) == date2Calendar.get(Calendar.DAY_OF_YEAR)
                && date1Calendar.get(Calendar.YEAR) == date2Calendar.get(Calendar.YEAR);
    }

    public static boolean isToday(Calendar calendar) {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        // The argument is read in its own zone, while today is read in the default zone.
        return calendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)
                && calendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR);
    }

    // 计算两个日期之间相隔的天数
    public static int daysBetween(Calendar fromCal, Calendar toCal) {
        // Integer division truncates toward zero, so partial days are dropped: 47 hours gives 1
        // and -47 hours gives -1.
        return (int) ((toCal.getTimeInMillis() - fromCal.getTimeInMillis()) / (1000 * 60 * 60 * 24));
    }

    // 计算两个日期相差的天数，即使不同年，也能准确的算出相差天数
    public static int dayOfYearDifference(Calendar fromCal, Calendar toCal) {
        // Counts calendar-day boundaries and ignores time of day, unlike daysBetween.
        int fromDay = fromCal.get(Calendar.DAY_OF_YEAR);
        int toDay = toCal.get(Calendar.DAY_OF_YEAR);
        int fromYear = fromCal.get(Calendar.YEAR);
        int toYear = toCal.get(Calendar.YEAR);
        if (fromYear != toYear) {
            int days = 0;
            for (int i = fromYear; i < toYear; i++) {
                // Gregorian leap rule: 2000 counts 366 days, 1900 counts 365.
                if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                    days += 366;
                } else {
                    days += 365;
                }
            }
            // E.g. 2019-12-31 (day 365) to 2020-01-01 (day 1): 365 for 2019 plus (1 - 365) gives
            // 1.
            return days + (toDay - fromDay);
        } else {
            return toDay - fromDay;
        }
    }

    // 判断一个Calendar变量是否在另外两个变量所指定的范围内
    public static boolean isInRange(Calendar cal, Calendar fromCal, Calendar toCal) {
        // Both ends are inclusive, and the comparison uses epoch milliseconds, so different time
        // zones on the calendars do not matter.
        return (cal.getTimeInMillis() >= fromCal.getTimeInMillis() && cal.getTimeInMillis() <= toCal.getTimeInMillis());
    }

    // 获取Calendar对应的星期
    public static String getWeekdayName(Calendar calendar) {
        String weekDay;
        // Names come from the SDK's string resources, so EzmSDK must already hold a context; any
        // other field value gives an empty string.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_sunday);
                break;
            case Calendar.MONDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_monday);
                break;
            case Calendar.TUESDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_tuesday);
                break;
            case Calendar.WEDNESDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_wednesday);
                break;
            case Calendar.THURSDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_thursday);
                break;
            case Calendar.FRIDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_friday);
                break;
            case Calendar.SATURDAY:
                weekDay = EzmSDK.getContext().getResources().getString(R.string.ys_mt_saturday);
                break;
            default:
                weekDay = "";
                break;
        }
        return weekDay;
    }

    /**
     * 获取从1970开始至某一时刻的毫秒Date对应的星期
     *
     * @param millis 一个毫秒数
     * @return 星期字符串
     */
    public static String getWeekdayNameOfMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        // The weekday is taken in the default time zone.
        calendar.setTimeInMillis(millis);
        return getWeekdayName(calendar);
    }
}
