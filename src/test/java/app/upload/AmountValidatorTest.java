/*
 * Checks the static helpers of AmountValidator: mobile numbers, money amounts, bank card numbers,
 * comparing and shifting dates, and a click throttle that reads Robolectric's clock.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AmountValidatorTest {

    @Test
    public void checksPhoneAmountAndBankCard() {
        assertTrue(AmountValidator.isPhoneNumber("13812345678"));
        assertFalse("12 is no mobile prefix", AmountValidator.isPhoneNumber("12812345678"));
        assertFalse("10 digits", AmountValidator.isPhoneNumber("1381234567"));

        assertTrue(AmountValidator.isValidAmount("1500"));
        assertTrue(AmountValidator.isValidAmount("0.5"));
        assertFalse("three decimals", AmountValidator.isValidAmount("12.345"));
        assertFalse("leading zero", AmountValidator.isValidAmount("012"));
        assertFalse("zero", AmountValidator.isValidAmount("0"));
        assertFalse("not a number", AmountValidator.isValidAmount("12a"));

        // Under the Luhn sum the first number totals 80 and passes; the second differs only in its
        // last digit and does not.
        assertTrue(AmountValidator.isBankCard("6222021234567890128"));
        assertFalse("wrong check digit", AmountValidator.isBankCard("6222021234567890125"));
        assertFalse("too short", AmountValidator.isBankCard("62220212345678"));
    }

    @Test
    public void comparesAndAddsDates() {
        // With false the hours count, so 10 beats 09; with true the same pair compares as equal.
        assertEquals(1, AmountValidator.compareDate("2024-05-02 10", "2024-05-02 09", false));
        assertEquals(-1, AmountValidator.compareDate("2024-05-01", "2024-05-02", false));
        assertEquals(0, AmountValidator.compareDate("2024-05-02 10", "2024-05-02 09", true));
        // Adding one month to 31 January 2024 lands on 29 February, the last day of that leap
        // month; taking 31 days from 31 January 2025 crosses back into 2024.
        assertEquals("2024-02-29", AmountValidator.addDate("2024-01-31", 1, 0));
        assertEquals("2024-12-31", AmountValidator.addDate("2025-01-31", 0, -31));
    }

    @Test
    public void throttlesClicksWithinASecond() {
        // lastClick is static and may hold a tap from an earlier test, so the clock is first run
        // five seconds past it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AmountValidator.canClick());
        assertFalse(AmountValidator.canClick());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        // At 999 ms after the accepted tap a click is still refused, and at 1000 ms it is
        // accepted.
        assertFalse(AmountValidator.canClick());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(AmountValidator.canClick());
    }
}
