/*
 * Turns version text into a number by trimming spaces and parsing it as a long. Any text that
 * Long.parseLong rejects, such as "1.2.3", gives 0.
 */
package app.tools.base.util;

/**
 * 版本号比较用：去掉点号后的数字串转成 long（"123" → 123），空或不是数字时为 0
 */
public class VersionUtils {

    public static long parseVersion(String version) {
        if (version == null) {
            return 0;
        }
        try {
            return Long.parseLong(version.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
