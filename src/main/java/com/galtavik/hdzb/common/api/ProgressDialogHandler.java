/*
 * Keeps at most one LoadingDialog and drives it only by messages. A show message creates the
 * dialog when none exists and shows it. A dismiss message closes it and drops the reference, so
 * the next show builds a fresh dialog with the current cancelable setting. Any other what value is
 * ignored. Showing is skipped when the context is not an Activity or is finishing.
 */
package com.galtavik.hdzb.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.platform.base.dialog.LoadingDialog;

/**
 * 请求进度框：what 1 显示，what 2 关闭。
 * Runs on the main looper, so ProgressSubscriber may send from any thread. A user cancel (back key,
 * only when cancelable) is passed on to the listener so the request can be disposed.
 */
public class ProgressDialogHandler extends Handler {

    private static final int SHOW_PROGRESS_DIALOG = 1;
    private static final int DISMISS_PROGRESS_DIALOG = 2;

    private LoadingDialog pd;

    private Context context;
    private boolean cancelable;
    private ProgressDialogListener mProgressDialogListener;

    public ProgressDialogHandler(boolean cancelable, ProgressDialogListener mProgressDialogListener, Context context) {
        // Bound to the main looper whatever thread constructs it, so handleMessage and every
        // dialog call run there.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressDialogListener = mProgressDialogListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        // 只在页面上弹框；页面已关闭时不再弹
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Reused while the reference exists, so repeated show messages never stack dialogs.
        if (pd == null) {
            pd = new LoadingDialog(context);
            pd.setCancelable(cancelable);
            pd.setCanceledOnTouchOutside(false);
            // The cancel listener is attached only when cancelable, since a non-cancelable dialog
            // can't be cancelled by the user.
            if (cancelable) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mProgressDialogListener != null) {
                            mProgressDialogListener.onCancelProgress();
                        }
                    }
                });
            }
        }
        // A dialog already on screen is left alone; one closed by a user cancel but not yet
        // released is shown again.
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        // No Activity check here, so a dismiss still runs while the page is finishing.
        if (pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
            // Clearing the reference makes the next show create a new dialog.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
