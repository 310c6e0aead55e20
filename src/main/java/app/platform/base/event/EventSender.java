/*
 * Sends an Intent carrying only the action through LocalBroadcastManager, so only receivers
 * registered in this process get it.
 */
package app.platform.base.event;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 发送应用内广播，MyBaseActivity.getReceiverActions() 里登记了该 action 的页面会收到
 */
public class EventSender {

    public static void send(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
