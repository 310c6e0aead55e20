/*
 * Moves the account to a new mobile number in two steps. First a code is requested for the new
 * number, then the ID card, bank card, number and code are sent together. Each step checks its
 * fields in order and stops with a toast at the first one that fails. A successful code request
 * clears the code field and starts the countdown on the send button. A successful change updates
 * the stored user, sends a refresh event and closes the screen.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.os.Bundle;
import android.view.View;

import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyModifyMobile;
import com.galtavik.hdzb.common.model.BodySendCode;
import com.galtavik.hdzb.tabmine.login.model.User;

import app.core.UserSession;
import app.platform.base.event.EventSender;
import app.ui.binding.ModifyMobileBinding;
import app.ui.dialog.CaptchaCountDownTimer;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog.PhoneValidator;

/**
 * 修改绑定手机号：身份证号、银行卡号、新手机号和发到新手机号的验证码
 */
public class ModifyMobileActivity extends MyBaseActivity {

    private ModifyMobileBinding binding;
    private CaptchaCountDownTimer countDownTimer;//验证码倒计时

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModifyMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setTitleText("修改手机号");
        // The timer gets 60 * 1000 ms in total and 1000 ms per tick, so the count on
        // tvGetCaptchaCode spans 60 one-second steps; it is made once and reused for every send.
        countDownTimer = new CaptchaCountDownTimer(60 * 1000, 1000, binding.tvGetCaptchaCode);
        binding.tvGetCaptchaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCaptchaCode();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyMobile();
            }
        });
    }

    //发送验证码（到新手机号）
    private void sendCaptchaCode() {
        if (isInputEmpty(binding.etPhone)) {
            showToast("请输入新手机号");
            return;
        }
        // Emptiness is tested first so an empty field gets its own message; only a non-empty
        // number reaches PhoneValidator.
        if (!PhoneValidator.isValid(getInputText(binding.etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        // "103" is the update-mobile SMS type: the server refuses it for a number already registered.
        BodySendCode bodySendCode = new BodySendCode(getInputText(binding.etPhone), "103");
        RequestClient.getInstance().sendSMSCode(bodySendCode).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The field is emptied so that a code from an earlier send is not submitted with
                // the new one.
                binding.etCaptcha.setText("");
                showToast("发送成功");
                // The countdown starts only once the server has accepted the request; a failed
                // send does not start it.
                countDownTimer.start();
            }
        });
    }

    private void modifyMobile() {
        if (isInputEmpty(binding.etIdCard)) {
            showToast("请输入身份证号");
            return;
        }
        if (isInputEmpty(binding.etBankCard)) {
            showToast("请输入银行卡号");
            return;
        }
        if (isInputEmpty(binding.etPhone)) {
            showToast("请输入新手机号");
            return;
        }
        // The order of these checks decides which message appears: if both the ID card and the
        // phone are empty, only 请输入身份证号 is shown.
        if (!PhoneValidator.isValid(getInputText(binding.etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (isInputEmpty(binding.etCaptcha)) {
            showToast("请输入验证码");
            return;
        }
        KeyboardUtil.hideKeyboard(context);
        // The number is read once into a final local, so the callback stores exactly the number
        // that was sent, even if the field is edited while the request runs.
        final String newMobile = getInputText(binding.etPhone);
        BodyModifyMobile body = new BodyModifyMobile(getInputText(binding.etIdCard),
                getInputText(binding.etBankCard), newMobile, getInputText(binding.etCaptcha));
        RequestClient.getInstance().modifyMobile(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The stored user takes the new number at once; the main page reloads the profile.
                User user = UserSession.getInstance().getUser();
                // With no stored user the session update is skipped, but the refresh event, toast
                // and finish still happen.
                if (user != null) {
                    user.mobile = newMobile;
                    UserSession.getInstance().saveUser(user);
                }
                EventSender.send(context, "action_refresh_user_info");
                showToast("修改手机号成功");
                finish();
            }
        });
    }
}
