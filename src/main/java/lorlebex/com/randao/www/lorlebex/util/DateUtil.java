package lorlebex.com.randao.www.lorlebex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the backend writes them ("yyyy-MM-dd HH:mm:ss") and the spans between two of them.
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** The text parsed with pattern; null when it doesn't match. */
    public static Date getDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return date2String(new Date(), PATTERN);
    }

    /** The date days later (earlier for a negative count). */
    public static Date getBeforeOrAfterDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * How long before now the time was, as shown on a list row: "刚刚", "5分钟前", "3小时前",
     * "2天前", or its date from the 30th day on. Both are "yyyy-MM-dd HH:mm:ss"; a time that does
     * not parse is shown as given ("" for none).
     */
    public static String getTimeShort(String now, String time) {
        Date nowDate = getDate(now, PATTERN);
        Date date = getDate(time, PATTERN);
        if (nowDate == null || date == null) {
            return time == null ? "" : time;
        }
        long span = nowDate.getTime() - date.getTime();
        if (span < MINUTE) {
            return "刚刚";
        } else if (span < HOUR) {
            return span / MINUTE + "分钟前";
        } else if (span < DAY) {
            return span / HOUR + "小时前";
        } else if (span < 30 * DAY) {
            return span / DAY + "天前";
        }
        return date2String(date, "yyyy-MM-dd");
    }

    /** Whole days from now until date; negative once date has passed. */
    public static int getDateSec2(Date now, Date date) {
        long span = date.getTime() - now.getTime();
        return (int) (span >= 0 ? span / DAY : -((-span + DAY - 1) / DAY));
    }

    /** true when now lies between start and end. */
    public static boolean isEffectiveDate(Date now, Date start, Date end) {
        if (now == null || start == null || end == null) {
            return false;
        }
        return !now.before(start) && !now.after(end);
    }

    /** The days of the time left from now until end. */
    public static long getDateDay(Date now, Date end) {
        return left(now, end) / DAY;
    }

    /** The hours (0-23) of the time left from now until end. */
    public static long getDateHour(Date now, Date end) {
        return left(now, end) % DAY / HOUR;
    }

    /** The minutes (0-59) of the time left from now until end. */
    public static long getDateMinute(Date now, Date end) {
        return left(now, end) % HOUR / MINUTE;
    }

    /** The seconds (0-59) of the time left from now until end. */
    public static long getDateSec(Date now, Date end) {
        return left(now, end) % MINUTE / 1000;
    }

    private static long left(Date now, Date end) {
        return Math.max(0, end.getTime() - now.getTime());
    }
}
