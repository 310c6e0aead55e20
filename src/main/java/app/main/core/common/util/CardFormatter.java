package app.main.core.common.util;

/**
 * 银行卡号脱敏显示
 */
public class CardFormatter {

    /**
     * Keeps the first and last four digits and masks the rest as two groups, e.g.
     * "6222021234561234" → "6222 **** **** 1234". Numbers of eight digits or fewer are shown as
     * they are; null gives "".
     */
    public static String format(String bankCard) {
        if (bankCard == null) {
            return "";
        }
        // Only spaces are removed; other separators stay and count toward the length.
        String digits = bankCard.replace(" ", "");
        if (digits.length() <= 8) {
            return digits;
        }
        // Example: "123456789" gives "1234 **** **** 6789"; the middle always shows eight stars,
        // whatever its length.
        return digits.substring(0, 4) + " **** **** " + digits.substring(digits.length() - 4);
    }
}
