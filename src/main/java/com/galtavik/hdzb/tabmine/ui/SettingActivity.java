/*
 * Settings screen with rows for changing the password, changing the mobile number and checking for
 * updates, plus a logout button. The three rows reach onClick through the generated binding. The
 * logout button gets its own listener in initView, which therefore must run after
 * ButterKnife.bind. A version check compares the installed version string with the server's and
 * either opens the update dialog or reports that the app is current. Logout asks for confirmation,
 * calls the server, and clears local login and customer-service data only after the server call
 * succeeds.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import app.core.UserSession;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCheckVersion;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.UserDataHelper;
import com.galtavik.hdzb.tabmine.model.AppVersionBean;
import com.qiyukf.unicorn.api.Unicorn;

import app.tools.base.util.VersionUtils;

public class SettingActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.llModifyPass)
    public LinearLayout llModifyPass;
    @BindView(R.id.llModifyAccount)
    public LinearLayout llModifyAccount;
    @BindView(R.id.llCheckVersion)
    public LinearLayout llCheckVersion;
    @BindView(R.id.tvLoginOut)
    public ShapeTextView tvLoginOut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();


    }

    /**
     * The logout button is not in this list; its click is handled by the listener set in initView.
     */
    @OnClick({R.id.llModifyPass, R.id.llModifyAccount, R.id.llCheckVersion})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.llModifyPass:
                openActivity(ModifyPasswordActivity.class);
                break;
            case R.id.llModifyAccount:
                openActivity(ModifyMobileActivity.class);
                break;
            case R.id.llCheckVersion:

                checkAppVersion();

                break;

        }
    }

    private void checkAppVersion() {
        RequestClient.getInstance().checkVersion(new BodyCheckVersion())
                .subscribe(new ProgressSubscriber<AppVersionBean>(context) {
                    @Override
                    public void onNext(AppVersionBean appVersionBean) {

                        // Both version strings lose their dots, and the server one also loses a
                        // "V" prefix, before parsing. For example, "1.2.3" becomes "123" and
                        // "V1.3.0" becomes "130". The update dialog opens only when the installed
                        // value is strictly smaller; an equal or larger value shows the up-to-date
                        // toast.
                        long appVersionIndex = VersionUtils.parseVersion(UserSession.sdkVersion.replace(".", ""));
                        long newVersionIndex = VersionUtils.parseVersion(appVersionBean.newVersion.replace("V", "").replace(".", ""));
                        if (appVersionIndex < newVersionIndex) {
                            showUpdateDialog(appVersionBean);
                        } else {
                            showToast("已是最新版本");
                        }

                    }
                });

    }

    private void initView() {
        setTitleText("设置");

        // Set by hand because tvLoginOut is bound without a click method. ButterKnife.bind in
        // onCreate must already have filled the field.
        tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The logout request runs only if the user confirms the dialog.
                new ConfirmDialog(context).show("确定要退出登录", () -> logout("退出成功"));

            }
        });


    }

    /**
     * info is the toast text, shown only after the server accepts the logout.
     */
    private void logout(String info) {
        RequestClient.getInstance().logout().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast(info);
                // Local cleanup happens only in onNext. If the logout request fails, the login
                // state, the Unicorn session and the user data all stay as they were.
                clearLoginState();
                Unicorn.logout();
                Unicorn.clearCache();
                UserDataHelper.clearUserData();
                context.finish();
            }


        });
    }


}
