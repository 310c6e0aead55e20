/*
 * Masks the middle four digits, keeping the first three and every character from the eighth on.
 */
package app.main.core.support.util;

/**
 * 手机号脱敏：13812345678 → 138****5678；不足 11 位时原样返回
 */
public class PhoneFormatter {

    public static String format(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
