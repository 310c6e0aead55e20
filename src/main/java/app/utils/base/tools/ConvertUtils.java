/*
 * Parses a trimmed string to int; null and unparsable input both give 0.
 */
package app.utils.base.tools;

/**
 * 类型转换
 */
public class ConvertUtils {

    /**
     * 字符串转 int，空或不是数字时为 0
     */
    public static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Values beyond the int range, e.g. "3000000000", also throw NumberFormatException and
            // give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
