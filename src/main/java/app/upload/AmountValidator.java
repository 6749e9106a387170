package app.upload;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.jiajiale.MyApplition;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks and formats that many screens share: phone, amount and bank-card input, the login,
 * real-name, WeChat, call and storage guards in front of an action, a click throttle, date
 * arithmetic, and the option picker that fills a TextView.
 */
public class AmountValidator {

    /** Taps closer together than this count as one. */
    private static final long CLICK_INTERVAL_MS = 1000;
    private static final int REQUEST_CALL_PHONE = 0x7b01;
    private static final int REQUEST_STORAGE = 0x7b02;
    // The screens are named, not imported: they use these checks themselves.
    private static final String LOGIN_SCREEN = "com.example.jiajiale.activity.LoginActivity";
    private static final String REAL_NAME_SCREEN = "com.example.jiajiale.activity.RealNameActivity";
    private static final String[] DIRECTIONS = {"东", "南", "西", "北", "东南", "西南", "东北", "西北", "东西", "南北"};
    private static final String DIGITS = "零一二三四五六七八九";

    private static long lastClick = Long.MIN_VALUE / 2;

    /** A mainland mobile number: 11 digits starting with 13–19. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** A positive amount of money with at most two decimals, without leading zeros. */
    public static boolean isValidAmount(String amount) {
        if (amount == null || !amount.matches("(0|[1-9]\\d*)(\\.\\d{1,2})?")) {
            return false;
        }
        return Double.parseDouble(amount) > 0;
    }

    /** A bank card number: 15 to 19 digits whose last digit is the Luhn check digit. */
    public static boolean isBankCard(String card) {
        if (card == null || !card.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = card.length() - 1; i >= 0; i--) {
            int d = card.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** False for a tap that follows the last accepted one within a second. */
    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }

    /** True when a user is logged in; otherwise opens the login screen. */
    public static boolean checkLogin(Context context) {
        if (MyApplition.userBean != null) {
            return true;
        }
        Intent intent = new Intent().setClassName(context, LOGIN_SCREEN);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** True when the logged-in user's real name is verified; otherwise says so and opens the verification screen. */
    public static boolean CheckIsCert() {
        Context context = MyApplition.getAppContext();
        if (MyApplition.userBean == null) {
            return checkLogin(context);
        }
        if (MyApplition.userBean.getPerson_status() == 2) {
            return true;
        }
        Toast.makeText(context, "请先进行实名认证", Toast.LENGTH_SHORT).show();
        context.startActivity(new Intent().setClassName(context, REAL_NAME_SCREEN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return false;
    }

    /** Whether WeChat is installed on this device. */
    public static boolean CheckIsWeChat(Context context) {
        IWXAPI api = FileUtils.wxApi != null ? FileUtils.wxApi : WXAPIFactory.createWXAPI(context, null);
        return api.isWXAppInstalled();
    }

    /** True when calls may be placed; otherwise asks for the call permission (from an activity). */
    public static boolean hasCallPermission(Context context) {
        return granted(context, Manifest.permission.CALL_PHONE, REQUEST_CALL_PHONE);
    }

    /** True when a picture may be saved to the gallery; before Android 10 that needs the storage permission. */
    public static boolean checkPermission(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE);
    }

    private static boolean granted(Context context, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
        return false;
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The name of a house's facing: codes 0 to 9 (东 … 南北); any other code gives "". */
    public static String directionName(int direction) {
        return direction >= 0 && direction < DIRECTIONS.length ? DIRECTIONS[direction] : "";
    }

    /** A month count in Chinese numerals, as in 押一付三 (0 to 99). */
    public static String toChineseNumber(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return String.valueOf(DIGITS.charAt(number));
        }
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : String.valueOf(DIGITS.charAt(tens))) + "十" + (ones == 0 ? "" : String.valueOf(DIGITS.charAt(ones)));
    }

    /** A phone number with its middle four digits hidden: 138****1234. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A name as typed, keeping only Chinese characters, letters and digits. */
    public static String filterText(String text) {
        return text == null ? "" : text.replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", "");
    }

    /** The day (yyyy-MM-dd) that lies the given months and days after date. */
    public static String addDate(String date, int months, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format.format(calendar.getTime());
    }

    /**
     * Compares two times written as yyyy-MM-dd, optionally followed by HH, HH:mm or HH:mm:ss:
     * 1 when first is later, -1 when it is earlier, 0 when they are equal. dayOnly compares the
     * days alone.
     */
    public static int compareDate(String first, String second, boolean dayOnly) {
        long a = parseTime(first, dayOnly);
        long b = parseTime(second, dayOnly);
        return Long.compare(a, b);
    }

    private static long parseTime(String text, boolean dayOnly) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd"};
        String value = text.trim();
        for (String pattern : patterns) {
            if (value.length() == pattern.length()) {
                try {
                    Date date = new SimpleDateFormat(dayOnly ? "yyyy-MM-dd" : pattern, Locale.CHINA).parse(value);
                    return date.getTime();
                } catch (ParseException e) {
                    break;
                }
            }
        }
        throw new IllegalArgumentException("not a date: " + text);
    }

    /**
     * Shows a one-column picker over items; the picked item is written into target. label is
     * shown beside the column (a unit such as 号 or 天).
     */
    public static void showPicker(final TextView target, String title, final List<String> items, Activity activity, String label) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            target.setTextColor(Color.parseColor("#333333"));
            target.setText(items.get(options1));
        })
                .setTitleText(title)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setSubCalSize(15)
                .setTitleSize(15)
                .setOutSideCancelable(true)
                .setLabels(label, "", "")
                .build();
        picker.setPicker(items);
        picker.show();
    }
}
