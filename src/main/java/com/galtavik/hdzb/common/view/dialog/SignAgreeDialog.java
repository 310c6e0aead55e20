/*
 * Shows a confirm-or-cancel dialog with a given message and passes the two button taps to an
 * AgreeCallback. The message constructor inflates the layout, sizes the window to four fifths of
 * the screen width and then binds the views with ButterKnife. The other two constructors do
 * neither, so their bound fields stay null. Neither tap dismisses the dialog by itself.
 */
package com.galtavik.hdzb.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;

public class SignAgreeDialog extends Dialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;

    private AgreeCallback listener;

    public SignAgreeDialog(@NonNull Context context, String msg, AgreeCallback listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_agreement, null);
        setContentView(view);
        DisplayMetrics metric = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        // On a 1080-pixel-wide display the dialog is 864 pixels wide; its height wraps the
        // content.
        getWindow().setLayout(width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(view, msg);
    }

    public SignAgreeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignAgreeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initViews(View v, String msg) {
        // Binding has to come after inflation because the four TextViews are looked up inside v.
        ButterKnife.bind(this, v);
        // Only outside touches are ignored; back-key cancel keeps its default because
        // setCancelable is not called here.
        setCanceledOnTouchOutside(false);
        tvMsg.setText(msg);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the tap then does nothing.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public interface AgreeCallback {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 确认
         */
        void onConfirm();
    }
}
