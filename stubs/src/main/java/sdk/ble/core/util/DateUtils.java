// Stand-in for the QN scale SDK core (not served here): date helpers for the user checks.
package sdk.ble.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Negative when the date's day lies after today, 0 for today, positive before. */
    public static int compareToToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int d = (today.get(Calendar.YEAR) - c.get(Calendar.YEAR)) * 400 + today.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
        return Integer.signum(d);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
