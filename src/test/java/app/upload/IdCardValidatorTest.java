/*
 * Checks IdCardValidator.isValid on 18-character numbers: one ending in its check character X
 * passes, while a wrong check digit, an impossible or future birth date (characters 7 to 14) or a
 * shorter number fail.
 */
package app.upload;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardValidatorTest {

    @Test
    public void acceptsANumberWithItsCheckCharacter() throws Exception {
        assertTrue(IdCardValidator.isValid("11010519491231002X"));
    }

    @Test
    public void rejectsAWrongCheckDigitOrDate() throws Exception {
        assertFalse("wrong check digit", IdCardValidator.isValid("110105194912310021"));
        assertFalse("30 February", IdCardValidator.isValid("440304199002301232"));
        assertFalse("born in the future", IdCardValidator.isValid("110105209912310029"));
        assertFalse("too short", IdCardValidator.isValid("1101051949123100"));
    }
}
