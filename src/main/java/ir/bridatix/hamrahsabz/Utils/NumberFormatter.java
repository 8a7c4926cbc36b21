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
                // converts a leading Arabic-Indic or Persian digit to its ASCII digit
                result = String.valueOf(value);
                if (((String) result).charAt(0) >= '٠' && ((String) result).charAt(0) <= '٩')
                    result = String.valueOf((char) (((String) result).charAt(0) - 1584));
                else if (((String) result).charAt(0) >= '۰' && ((String) result).charAt(0) <= '۹')
                    result = String.valueOf((char) (((String) result).charAt(0) - 1728));
                break;
            case 2:
                result = String.valueOf(value).replace(" ", "-").replace("(","").replace(")","");
                break;
            case 3:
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
