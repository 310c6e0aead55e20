/*
 * Base RxJava observer that pairs a request with a progress dialog and user-facing error handling.
 * onSubscribe stores the Disposable and either shows the dialog or, with no network, disposes at
 * once and reports a timeout through onError. onError disposes the subscription and turns the
 * exception into a toast; for server code "-1" it instead clears the session and restarts at
 * login. Both onComplete and onError dismiss the dialog, and cancelling the dialog disposes the
 * subscription through onCancelProgress.
 */
package com.galtavik.hdzb.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.galtavik.hdzb.ApplicationContext;
import com.galtavik.hdzb.tabmine.login.LoginActivity;
import com.libray.basetools.BaseAppContext;
import com.qiyukf.unicorn.api.Unicorn;

import app.core.UserSession;
import app.lib.base.utils.MessageToast;
import app.lib.base.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class ProgressSubscriber<T> implements Observer<T>, ProgressDialogListener {

    private ProgressDialogHandler mProgressDialogHandler;

    private Disposable disposable;
    private Context mContext;

    /**
     * Both flags default to true, and the one- and two-argument constructors pass true for
     * whichever flag they don't take.
     */
    private boolean showDialog = true;
    private boolean isShowErrorToast = true;


    public ProgressSubscriber(Context context) {
        this(context, true, true);
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        this(context, showDialog, true);
    }

    public ProgressSubscriber(Context context, boolean showDialog, boolean isShowErrorToast) {
        this.mContext = context;
        mProgressDialogHandler = new ProgressDialogHandler(false, this, context);
        this.showDialog = showDialog;
        this.isShowErrorToast = isShowErrorToast;
    }

    /**
     * 显示Dialog
     */
    private void showProgressDialog() {
        if (!this.showDialog) {
            return;
        }
        if (mProgressDialogHandler != null) {
            // Message code 1 is sent from the show path, and code 2 from the dismiss path below.
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * 隐藏Dialog
     */
    private void dismissProgressDialog() {
        if (!this.showDialog) {
            return;
        }
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Clearing the handler turns any later dismiss into a no-op, so onError and onComplete
            // together send at most one dismiss message.
            mProgressDialogHandler = null;
        }
    }


    @Override
    public void onCancelProgress() {
        // Disposing here stops further callbacks for a request whose dialog the user cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("lll", "onError----> " + e.getMessage());
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (e == null){
            dismissProgressDialog();
            return;
        }
        if (e instanceof SocketTimeoutException) {
            MessageToast.show("连接超时，请检查您的网络状态");
        } else if (e instanceof ParseException || e instanceof JSONException){
            MessageToast.show("解析异常，请稍后重试");
        } else if (e instanceof ApiException) {
            // type holds the server code that HttpResultFuc copies in when the envelope code isn't
            // "0".
            String type = ((ApiException) e).type;
            if(type.equals("-1")){
                ApplicationContext context = (ApplicationContext) BaseAppContext.getInstance();
                // privacyChecked lets only the first "-1" error set it and redirect to login.
                // Later "-1" errors do nothing while it stays true.
                if (!context.privacyChecked){
                    context.privacyChecked = true;
                    Unicorn.logout();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK is needed because mContext may not be an activity, and CLEAR_TASK
                    // drops the existing back stack beneath the login screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("code", type);
                    UserSession.getInstance().clearSession();
                    mContext.startActivity(intent);
                    MessageToast.show(e.getMessage());
                }
            }else if (isShowErrorToast && e.getMessage() != null && !e.getMessage().isEmpty()) {
                MessageToast.show(e.getMessage());
            }
        } else {
            MessageToast.show("服务器异常！！！");
        }
        // Reached for every non-null error, after any toast or redirect.
        dismissProgressDialog();

    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that onCancelProgress and onError can dispose the subscription later.
        this.disposable = d;
        // With no network the subscription is disposed at once and no dialog appears; the failure
        // is reported to the caller through onError.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            if (!d.isDisposed()) {
                d.dispose();
            }
            onError(new SocketTimeoutException("network unavailable"));
            return;
        }
        showProgressDialog();
    }
}
