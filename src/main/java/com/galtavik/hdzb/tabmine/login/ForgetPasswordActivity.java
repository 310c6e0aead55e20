/*
 * Password reset screen driven by three clickable views. Getting a code checks the phone, requests
 * an SMS code and, on success, starts a 60-second countdown on the code button. Confirming checks
 * all four inputs and submits them, closing the screen when the server accepts. The no-code link
 * only shows a dialog. The countdown timer captures tvGetCaptchaCode, so views must be bound
 * before initView runs.
 */
package com.galtavik.hdzb.tabmine.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyFindPassword;
import com.galtavik.hdzb.common.model.BodySendCode;

import app.ui.dialog.CaptchaCountDownTimer;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog.PhoneValidator;
import app.ui.dialog2.NoCaptchaDialog;

/**
 * Desc:忘记密码
 **/
public class ForgetPasswordActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etCaptcha)
    public EditText etCaptcha;
    @BindView(R.id.tvGetCaptchaCode)
    public TextView tvGetCaptchaCode;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.etPasswordAgain)
    public EditText etPasswordAgain;
    @BindView(R.id.tvNoCaptchaCode)
    public TextView tvNoCaptchaCode;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;


    /**
     * Runs 60000 ms in 1000 ms ticks against tvGetCaptchaCode; created once and restarted on each
     * successful send.
     */
    private CaptchaCountDownTimer countDownTimer;//验证码倒计时
    private NoCaptchaDialog noCaptchaDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come before initView, otherwise the timer would be built around a null
        // tvGetCaptchaCode.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setTitleText("忘记密码");
        noCaptchaDialog = new NoCaptchaDialog(context);
        countDownTimer = new CaptchaCountDownTimer(60*1000, 1000, tvGetCaptchaCode);
    }

    @OnClick({R.id.tvGetCaptchaCode, R.id.tvNoCaptchaCode, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCaptchaCode://发送验证码
                sendCaptchaCode();
                break;
            case R.id.tvConfirm://重置密码
                resetPassword();
                break;
            case R.id.tvNoCaptchaCode://收不到验证码
                // Repeated taps while the dialog is up do nothing instead of calling show again.
                if(!noCaptchaDialog.isShowing()){
                    noCaptchaDialog.show();
                }
                break;
        }
    }

    //发送验证码
    private void sendCaptchaCode(){
        // The empty check runs first so a blank field gets its own message rather than the format
        // error.
        if (getInputText(etPhone).isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (!PhoneValidator.isValid(getInputText(etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The second argument "105" is fixed for this screen and sent unchanged with the phone
        // number.
        BodySendCode bodySendCode = new BodySendCode(getInputText(etPhone),"105");
        RequestClient.getInstance().sendSMSCode(bodySendCode).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // Clears any code typed for an earlier send so only the new code can be submitted.
                etCaptcha.setText("");
                showToast("发送成功");
                countDownTimer.start();
                // Blocks further send taps as soon as the countdown starts; nothing in this class
                // makes the view clickable again.
                tvGetCaptchaCode.setClickable(false);
            }
        });
    }

    //重置密码
    private void resetPassword(){
        // All four fields must be non-empty before the phone format is checked; the first failing
        // check shows its toast and stops.
        if (getInputText(etPhone).isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (getInputText(etCaptcha).isEmpty()) {
            showToast("请输入验证码");
            return;
        }
        if (getInputText(etPassword).isEmpty()) {
            showToast("请输入新密码");
            return;
        }
        if (getInputText(etPasswordAgain).isEmpty()) {
            showToast("请再次输入新密码");
            return;
        }
        if (!PhoneValidator.isValid(getInputText(etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        // Keyboard is hidden only after every check has passed, just before the request goes out.
        KeyboardUtil.hideKeyboard(context);
        // Argument order is phone, new password, repeated password, then captcha; both password
        // fields are sent as typed.
        BodyFindPassword bodyFindPassword = new BodyFindPassword(getInputText(etPhone),getInputText(etPassword),getInputText(etPasswordAgain),getInputText(etCaptcha));

        RequestClient.getInstance().findPassword(bodyFindPassword).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("找回密码成功");
                // Reached only from onNext, so the screen stays open when the request fails.
                finish();
            }
        });
    }

}
