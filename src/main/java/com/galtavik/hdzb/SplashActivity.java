/*
 * Launch screen that routes by a stored consent flag. Once consent is recorded, it waits 1.5 s and
 * then opens the login screen when no user is stored, or the main screen otherwise. Without
 * consent, it requests the agreement URLs and shows a consent dialog. Agreeing stores the flag,
 * initialises push and opens login, while declining just closes the activity.
 */
package com.galtavik.hdzb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.tabmine.login.LoginActivity;
import com.galtavik.hdzb.tabmine.model.AgreementBean;

import app.core.PushManager;
import app.core.UserSession;
import app.main.core.ui.widget.ClickUtils;
import app.ui.dialog.ConfirmDialog;
import app.tools.base.util.SharedPrefs;

public class SplashActivity extends AppCompatActivity {

    /**
     * Both URLs stay empty until the agreement request delivers a result. The dialog's link
     * handlers read these fields at the moment a link is tapped.
     */
    private String registerUrl = "";
    private String privacyUrl = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The flag is written in onConfirm below, and onCancel never writes it, so declining makes
        // the dialog appear again on the next launch.
        if (SharedPrefs.getBoolean("privacy_agreement")){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The session is checked when the delay ends, not at creation. Calling
                    // finish() afterwards removes the splash from the back stack.
                    if (UserSession.getInstance().getUser() == null){
                        startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                    }else{
                        startActivity(new Intent(SplashActivity.this,MainActivity.class));
                    }
                    finish();
                }
            }, 1500);
        }else{

            // The request runs while the dialog is on screen, and its result only updates the two
            // URL fields.
            loadAgreements();
            showPrivacyDialog();
        }

    }

    private void loadAgreements() {
        RequestClient
                .getInstance()
                .getAgreementList()
                .subscribe(new ProgressSubscriber<AgreementBean>(this) {
                    @Override
                    public void onNext(AgreementBean agreementBean) {
                        registerUrl = agreementBean.registUrl;
                        privacyUrl = agreementBean.privateUrl;
                    }
                });
    }

    private void showPrivacyDialog() {
        ConfirmDialog confirmDialog
                = new ConfirmDialog(this);

        confirmDialog.show("温馨提示", "欢迎您使用示例应用！我们非常重视" +
                        "您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用前，" +
                        "请务必审慎阅读《服务协议》与《隐私政策》内的所有条款，特别是：" +
                        " \n" +
                        "1、我们对您个人信息的收集/保存/使用/保护等" +
                        "规则条款，以及您的用户权利等条款；\n" +
                        "2、约定我们的限制责任、免责条款。 " +
                        "您点击“同意”的行为即表示您已阅读完毕并同意以上" +
                        "协议的全部内容。",
                "同意"
                , "不同意并退出"
                , new ConfirmDialog.OnDialogClickListener() {

                    @Override
                    public void onConfirm() {
                        // Once consent is saved, later launches go straight to the delayed routing
                        // branch instead of this dialog.
                        SharedPrefs.putBoolean("privacy_agreement",true);
                        // Push is set up only after consent is given, with init called before
                        // preInit.
                        PushManager.init(SplashActivity.this);
                        PushManager.preInit(SplashActivity.this);
                        startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onFirstLinkClick() {
                        // A link tap goes through only when ClickUtils.isClickAllowed() approves
                        // it, which gates repeated clicks on either link.
                        if (ClickUtils.isClickAllowed()){
                            CommonWebViewActivity.start(SplashActivity.this,registerUrl,"注册协议");
                        }
                    }

                    @Override
                    public void onSecondLinkClick() {
                        if (ClickUtils.isClickAllowed()){
                            CommonWebViewActivity.start(SplashActivity.this,privacyUrl,"隐私政策");
                        }
                    }
                });
    }
}
