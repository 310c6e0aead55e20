package thirdparty.security.device.core.module.storage;

/**
 * Values kept as system properties of this process (ConfigStore writes them with
 * System.setProperty).
 */
public final class SystemPropertyStore {

    private SystemPropertyStore() {
    }

    /**
     * null when the property is not set or may not be read.
     */
    public static String get(String key) {
        try {
            // Properties live only in this process, so nothing read here survives a restart.
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }
}
