/*
 * Turns a value into one of three forms chosen by flag: a string with ASCII digits, a dashed
 * string without parentheses, or a double rounded to two decimals.
 */
package ir.bridatix.hamrahsabz.Utils;

public class NumberFormatter {
    private static NumberFormatter instance;

    private NumberFormatter() {}


    public static NumberFormatter getInstance() {
        if (instance == null)
            instance = new NumberFormatter();
        return instance;
    }

    public Object format(Object value, int flag) {
        Object result = new Object();
        switch (flag) {
            case 1:
                // converts every Arabic-Indic or Persian digit to its ASCII digit
                StringBuilder digits = new StringBuilder(String.valueOf(value));
                for (int i = 0; i < digits.length(); i++) {
                    // Arabic-Indic and Persian digits each sit in one contiguous range, so a
                    // single subtraction per range maps them to ASCII. For example, Persian U+06F5
                    // (1781) minus 1728 is 53, the character '5'. Other characters pass through
                    // unchanged.
                    if (digits.charAt(i) >= '٠' && digits.charAt(i) <= '٩')
                        digits.setCharAt(i, (char) (digits.charAt(i) - 1584));
                    else if (digits.charAt(i) >= '۰' && digits.charAt(i) <= '۹')
                        digits.setCharAt(i, (char) (digits.charAt(i) - 1728));
                }
                result = digits.toString();
                break;
            case 2:
                // Spaces become dashes and parentheses are dropped, so "(12) 34 56" becomes
                // "12-34-56".
                result = String.valueOf(value).replace(" ", "-").replace("(","").replace(")","");
                break;
            case 3:
                // The value must be a Double or the cast throws. For example, 3.14159 times 100 is
                // 314.159, which rounds to 314 and divides back to 3.14.
                Double d = (Double) value;
                long factor = (long) Math.pow(10, 2);
                d = d * factor;
                long tmp = Math.round(d);
                result = (double) tmp / factor;
                break;


        }
        return result;
    }
}
