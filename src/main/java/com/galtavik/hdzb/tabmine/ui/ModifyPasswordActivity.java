/*
 * Changes the login password. The old, new and repeated fields must each be non-empty, and the new
 * one must equal the repeat. The first failing check shows a toast and stops. Only when all checks
 * pass is the keyboard hidden and the request sent. On success a toast is shown and the screen
 * closes.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyModifyPassword;

import app.ui.dialog.KeyboardUtil;

/**
 * 修改登录密码：原密码、新密码、确认新密码。The session stays; the next login takes the new
 * password.
 */
public class ModifyPasswordActivity extends MyBaseActivity {

    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etNewPasswordAgain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        initView();
    }

    private void initView() {
        setTitleText("修改密码");
        etOldPassword = findViewById(R.id.etOldPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etNewPasswordAgain = findViewById(R.id.etNewPasswordAgain);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPassword();
            }
        });
    }

    private void modifyPassword() {
        if (isInputEmpty(etOldPassword)) {
            showToast("请输入原密码");
            return;
        }
        if (isInputEmpty(etNewPassword)) {
            showToast("请输入新密码");
            return;
        }
        if (isInputEmpty(etNewPasswordAgain)) {
            showToast("请再次输入新密码");
            return;
        }
        // The comparison is exact equals on the two texts, so "abc" and "abcd" are rejected; the
        // old password is never compared with the new one, so reusing it passes this step.
        if (!getInputText(etNewPassword).equals(getInputText(etNewPasswordAgain))) {
            showToast("两次输入的密码不一致");
            return;
        }
        KeyboardUtil.hideKeyboard(context);
        // Only the old and new passwords are sent; the repeated field serves only the check above.
        BodyModifyPassword body = new BodyModifyPassword(getInputText(etOldPassword), getInputText(etNewPassword));
        RequestClient.getInstance().modifyPassword(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("修改密码成功");
                finish();
            }
        });
    }
}
