package b.app.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Months of a date range, for choosing when a lease's bills start.
 */
public class DateRangeUtils {

    /** Every month (yyyy-MM) from start's month to end's month, both included; dates are yyyy-MM-dd. */
    public static List<String> getMonthsBetween(String start, String end) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        List<String> months = new ArrayList<>();
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        try {
            from.setTime(day.parse(start));
            to.setTime(day.parse(end));
        } catch (ParseException e) {
            return months;
        }
        from.set(Calendar.DAY_OF_MONTH, 1);
        to.set(Calendar.DAY_OF_MONTH, 1);
        while (!from.after(to)) {
            months.add(month.format(from.getTime()));
            from.add(Calendar.MONTH, 1);
        }
        return months;
    }
}
