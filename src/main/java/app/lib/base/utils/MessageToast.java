/*
 * Shows short toasts with the application context, so a toast can outlive the screen that asked
 * for it. A call from a background thread is posted through a handler bound to the main looper.
 */
package app.lib.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.libray.basetools.BaseAppContext;

/**
 * 全局 Toast：用应用上下文，在任何线程调用都在主线程显示；空文字不显示。
 */
public class MessageToast {

    /**
     * This handler is created when the class loads and is bound to the main looper, so a Runnable
     * posted from any thread runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is shown at once, without waiting in the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseAppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseAppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
