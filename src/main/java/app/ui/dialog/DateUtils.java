package app.ui.dialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * @param pattern a SimpleDateFormat pattern, e.g. "yyyy-MM-dd" or "HH:mm"
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter on each call, since SimpleDateFormat is not safe to share between
        // threads. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
