/*
 * Accepts only an 11-digit string starting with 1; null and any other text give false.
 */
package app.ui.dialog;

import java.util.regex.Pattern;

/**
 * 手机号校验: 11 digits starting with 1.
 */
public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
