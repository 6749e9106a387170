package app.upload;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland resident ID number (GB 11643): 18 characters, a real birth date that is not
 * in the future, and the ISO 7064 MOD 11-2 check character (0–9 or X).
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    /** ParseException is declared for callers that guard the date check; a bad date gives false. */
    public static boolean isValid(String id) throws ParseException {
        if (id == null || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date birth;
        try {
            birth = format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        if (birth.after(new Date()) || id.substring(6, 10).compareTo("1900") < 0) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS.charAt(sum % 11) == id.charAt(17);
    }
}
