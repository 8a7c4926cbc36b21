/*
 * Checks that format turns Persian and Arabic-Indic digits into ASCII while leaving letters and
 * spaces as they are.
 */
package ir.bridatix.hamrahsabz.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatterTest {

    @Test
    public void persianAndArabicDigitsBecomeAsciiEverywhere() {
        assertEquals("09121234567", NumberFormatter.getInstance().format("۰۹۱۲۱۲۳۴۵۶۷", 1));
        assertEquals("0912 abc 45", NumberFormatter.getInstance().format("٠٩١٢ abc ٤٥", 1));
    }
}
