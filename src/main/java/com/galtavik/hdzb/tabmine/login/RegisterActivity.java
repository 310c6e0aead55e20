/*
 * Runs the registration screen: an agreement notice with two tappable links, a request for an SMS
 * verification code, and submission of the registration form. onCreate binds the views and calls
 * initView, which builds the links, creates the dialog and the countdown timer, and starts loading
 * the agreement URLs. Clicks on the three action views arrive at onClick, which dispatches by view
 * id to sendCaptcha, the dialog, or submitRegister. Each network result is handled only in the
 * onNext of a ProgressSubscriber; no error callback is overridden here.
 */
package com.galtavik.hdzb.tabmine.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyRegister;
import com.galtavik.hdzb.common.model.BodySendCode;
import com.galtavik.hdzb.tabmine.model.AgreementBean;

import app.ui.dialog.CaptchaCountDownTimer;
import app.main.core.ui.widget.ClickUtils;
import app.ui.dialog.PhoneValidator;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog2.NoCaptchaDialog;

public class RegisterActivity extends MyBaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that; the binding's unbind sets them
     * back to null.
     */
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
    @BindView(R.id.etRecommendCode)
    public EditText etRecommendCode;
    @BindView(R.id.tvNoCaptchaCode)
    public TextView tvNoCaptchaCode;
    @BindView(R.id.tvRegister)
    public ShapeTextView tvRegister;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.cb)
    public CheckBox cb;

    /**
     * Created in initView, so onClick must not run before onCreate has finished.
     */
    private NoCaptchaDialog noCaptchaDialog;
    private CaptchaCountDownTimer captchaTimer;
    /**
     * Both URLs start empty and are replaced only when the agreement request succeeds; a link
     * tapped before that passes an empty string to CommonWebViewActivity.start.
     */
    private String registerUrl = "";
    private String privateUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // bind must come after setContentView because the views are found under the window's decor
        // view, and initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("注册");
        String leftStr = "点击注册即表示您已阅读并同意";
        String centerStr_1 = "《用户服务协议》";
        String centerStr_2 = "、";
        String rightStr = "《隐私政策》";
        // The span ranges below come from summing segment lengths. leftStr has 14 characters and
        // centerStr_1 has 8, so the first link covers [14, 22), the separator sits at index 22,
        // and the second link covers [23, 29).
        SpannableString spannableString = new SpannableString(leftStr + centerStr_1 + centerStr_2 + rightStr);
        //单击事件
        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The agreement page opens only when ClickUtils.isClickAllowed returns true; the
                // URL is read at tap time, so it reflects the latest loaded value.
                if (ClickUtils.isClickAllowed()) {
                    CommonWebViewActivity.start(RegisterActivity.this, registerUrl, "注册协议");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first and then overriding the paint replaces the default link
                // colour and underline with the app colour and no underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_color_48, null));
                //设置下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan_2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ClickUtils.isClickAllowed()) {
                    CommonWebViewActivity.start(RegisterActivity.this, privateUrl, "隐私政策");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_color_48, null));
                ds.setUnderlineText(false);
            }
        };
        //添加点击事件
        spannableString.setSpan(clickableSpan_1, leftStr.length(), leftStr.length() + centerStr_1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan_2, leftStr.length() + centerStr_1.length() + centerStr_2.length(), leftStr.length() + centerStr_1.length() + centerStr_2.length() + rightStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans;
        // the transparent highlight hides the tint otherwise shown on the tapped link.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);
        tvTips.setText(spannableString);

        noCaptchaDialog = new NoCaptchaDialog(context);
        // A countdown of 60 seconds ticking every second, tied to tvGetCaptchaCode; it starts only
        // after a code is sent successfully.
        captchaTimer = new CaptchaCountDownTimer(60000, 1000, tvGetCaptchaCode);
        loadAgreement();
    }

    private void loadAgreement() {
        // Asynchronous: the URLs change only in onNext, and a failed request leaves them empty.
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<AgreementBean>(this) {
            @Override
            public void onNext(AgreementBean agreementBean) {
                registerUrl = agreementBean.registUrl;
                privateUrl = agreementBean.privateUrl;
            }
        });
    }

    //发送验证码
    private void sendCaptcha() {
        // A blank number gets its own message before the format check runs.
        if (getInputText(etPhone).isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (!PhoneValidator.isValid(getInputText(etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        RequestClient.getInstance().sendSMSCode(new BodySendCode(getInputText(etPhone),
                "102"))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {
                        // On success the old code is cleared, the countdown starts and the button
                        // stops taking clicks; nothing in this class makes it clickable again.
                        etCaptcha.setText("");
                        showToast("发送成功");
                        captchaTimer.start();
                        tvGetCaptchaCode.setClickable(false);
                    }
                });
    }

    private void submitRegister() {
        // Checks run in a fixed order and stop at the first failure, so only one toast is shown.
        // The order is the agreement box, then each empty field (the recommendation code
        // included), then the phone format last.
        if (!cb.isChecked()) {
            showToast("请同意用户协议");
            return;
        }
        if (getInputText(etPhone).isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (getInputText(etCaptcha).isEmpty()) {
            showToast("请输入验证码");
            return;
        }
        if (getInputText(etPassword).isEmpty()) {
            showToast("请设置登录密码");
            return;
        }
        if (getInputText(etRecommendCode).isEmpty()) {
            showToast("请输入推荐码");
            return;
        }
        if (!PhoneValidator.isValid(getInputText(etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The keyboard is hidden only after every check has passed, just before the request.
        KeyboardUtil.hideKeyboard(context);
        // Arguments are passed as phone, password, captcha, then recommendation code, matching the
        // order of BodyRegister's constructor.
        BodyRegister bodyRegister = new BodyRegister(getInputText(etPhone),
                getInputText(etPassword), getInputText(etCaptcha), getInputText(etRecommendCode));
        RequestClient.getInstance().register(bodyRegister).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("注册成功");
                // The screen closes only after the register call reaches onNext.
                finish();
            }
        });
    }

    /**
     * Clicks reach this method only from the three views that RegisterActivity_ViewBinding wires
     * up, each through a debouncing listener.
     */
    @OnClick({R.id.tvGetCaptchaCode, R.id.tvNoCaptchaCode, R.id.tvRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCaptchaCode:
                sendCaptcha();
                break;
            case R.id.tvNoCaptchaCode:
                // Checking isShowing prevents show being called on a dialog that is already
                // visible.
                if (!noCaptchaDialog.isShowing()) {
                    noCaptchaDialog.show();
                }
                break;
            case R.id.tvRegister:
                submitRegister();
                break;
            default:
                break;
        }
    }
}
