package thirdparty.security.device.core.module.storage;

import android.os.Environment;

/**
 * Whether shared external storage is mounted read-write.
 */
public final class ExternalStorageUtils {

    private ExternalStorageUtils() {
    }

    public static boolean isAvailable() {
        // Only MEDIA_MOUNTED counts; a read-only mount answers false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
