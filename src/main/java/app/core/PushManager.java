package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * 推送管理。
 * The push service and its SDK can't be had here: this is a plain stand-in inside the app that only
 * records what was asked of it (pre-init, init); it connects to nothing and receives no pushes.
 */
public class PushManager {

    /**
     * Process-wide flags; they go back to false only when the process restarts.
     */
    private static boolean preInitDone;
    private static boolean initDone;

    /**
     * 是否需要初始化：尚未初始化，且在应用主进程里
     */
    public static boolean shouldInit(Context context) {
        if (initDone) {
            return false;
        }
        // A process name that can't be found counts as the main process, so init is not skipped
        // then.
        String processName = currentProcessName(context);
        return processName == null || processName.equals(context.getPackageName());
    }

    /**
     * 预初始化（不采集任何信息）
     */
    public static synchronized void preInit(Context context) {
        preInitDone = true;
    }

    /**
     * 正式初始化（用户同意隐私政策之后）
     */
    public static synchronized void init(Context context) {
        // init always leaves preInitDone set too, so calling init without preInit first is
        // allowed.
        if (!preInitDone) {
            preInit(context);
        }
        initDone = true;
    }

    /**
     * Returns null when the system gives no process list or no entry matches this pid.
     */
    private static String currentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
