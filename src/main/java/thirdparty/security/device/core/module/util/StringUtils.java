/*
 * Null-safe checks for blank text.
 */
package thirdparty.security.device.core.module.util;

/**
 * Blank = null, empty or only whitespace.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        // The null test comes first to avoid a NullPointerException; a string of spaces or tabs
        // counts as blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
