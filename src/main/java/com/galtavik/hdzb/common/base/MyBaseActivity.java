package com.galtavik.hdzb.common.base;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.login.LoginActivity;
import com.galtavik.hdzb.tabmine.model.AppVersionBean;

import app.core.UserSession;
import app.ui.dialog.UserDataHelper;
import app.ui.dialog2.UpdateAppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面基类：标题栏、Toast、页面跳转、输入框取值、本地广播、版本更新和退出登录。
 * The action bar views come from the app_common_actionbar layouts: R.id.ab_title shows the title,
 * R.id.ab_back calls onBackClick unless the page gave it its own listener.
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    /**
     * 当前页面本身；set at construction so field initializers of subclasses can use it too.
     */
    protected MyBaseActivity context = this;

    /** Registered only when getReceiverActions() names at least one action. */
    private BroadcastReceiver actionReceiver;

    /** The version dialog on show, so a confirm can close an optional update. */
    private UpdateAppDialog updateDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate of a subclass, before its own onCreate code, so
        // getReceiverActions overrides must not rely on fields set there.
        registerActionReceiver();
    }

    @Override
    protected void onDestroy() {
        // Null when no actions were named; unregistered before super.onDestroy so no broadcast
        // reaches a destroyed page.
        if (actionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
        // A dialog still showing when its activity is destroyed would leak its window.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs after every setContentView: wires the back view to onBackClick when the layout has one
     * and nothing handles its clicks yet (ButterKnife @OnClick or a page's own listener set later
     * replaces this one).
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View backView = findViewById(R.id.ab_back);
        // A listener set before setContentView finishes is kept; only an unhandled back view gets
        // onBackClick.
        if (backView != null && !backView.hasOnClickListeners()) {
            backView.setOnClickListener(this::onBackClick);
        }
    }

    //=====================标题栏======================

    /**
     * 设置标题栏文字
     */
    public void setTitleText(String title) {
        View titleView = findViewById(R.id.ab_title);
        // A missing ab_title (null) or one that isn't a TextView is skipped silently.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /**
     * 标题栏返回，默认关闭页面
     */
    public void onBackClick(View v) {
        finish();
    }

    //=====================常用方法======================

    public void showToast(String msg) {
        // Null or empty messages show no toast at all.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 输入框内容（去掉首尾空格）
     */
    public String getInputText(TextView view) {
        // Null view or text gives "" so callers never need a null check.
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString().trim();
    }

    public boolean isInputEmpty(TextView view) {
        return TextUtils.isEmpty(getInputText(view));
    }

    public boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    //=====================本地广播======================

    /**
     * 需要监听的本地广播 action；子类重写，默认不监听
     */
    public List<String> getReceiverActions() {
        // Empty by default, so no receiver is registered.
        return new ArrayList<>();
    }

    /**
     * 收到 getReceiverActions() 中的广播
     */
    public void onBroadcastReceived(Context context, Intent intent) {
    }

    private void registerActionReceiver() {
        List<String> actions = getReceiverActions();
        // Null or empty: no receiver, and onDestroy has nothing to unregister.
        if (actions == null || actions.isEmpty()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onBroadcastReceived(context, intent);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
    }

    //=====================版本更新======================

    /**
     * 有新版本：forceUpdate "01" 时不能取消
     */
    public void showUpdateDialog(AppVersionBean bean) {
        // bean must not be null; forceUpdate is passed as is, and a null becomes "".
        showVersionDialog(bean, bean.forceUpdate);
    }

    /**
     * 强制更新：只能去更新
     */
    public void showForceUpdate(AppVersionBean bean) {
        showVersionDialog(bean, "01");
    }

    /**
     * The package can't be downloaded inside the app here: confirm hands the download URL to
     * whatever app views it (ACTION_VIEW). An optional update's dialog then closes; a forced one
     * stays, so the page can't be used on.
     */
    private void showVersionDialog(final AppVersionBean bean, final String mustUpdate) {
        // A finishing page must not open a new dialog.
        if (isFinishing()) {
            return;
        }
        // Only one version dialog at a time; the field always points to the newest.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        String version = bean.newVersion == null ? "" : bean.newVersion;
        // the dialog writes "v" before the number itself
        if (version.startsWith("V") || version.startsWith("v")) {
            // e.g. "V2.1.0" becomes "2.1.0"; only one leading letter is dropped.
            version = version.substring(1);
        }
        updateDialog = new UpdateAppDialog(this, mustUpdate == null ? "" : mustUpdate, version,
                bean.updateContent == null ? "" : bean.updateContent, new UpdateAppDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                openDownloadUrl(bean.downloadUrl);
                // "01" keeps the dialog up after confirm; any other value, null included, closes
                // it.
                if (!"01".equals(mustUpdate) && updateDialog != null) {
                    updateDialog.dismiss();
                }
            }
        });
        updateDialog.show();
    }

    private void openDownloadUrl(String url) {
        // Null or empty URL: toast only, nothing is started.
        if (TextUtils.isEmpty(url)) {
            showToast("暂无下载地址");
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast("没有可以打开下载地址的应用");
        }
    }

    //=====================登录状态 / 主页======================

    /**
     * 清除登录信息并回到登录页（清空任务栈）
     */
    public void clearLoginState() {
        UserSession.getInstance().clearSession();
        UserDataHelper.clearUserData();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes every page of the task, so back from login can't reach
        // logged-in pages.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 回到主页并切换到指定 tab（0 首页，1 我的）
     */
    public void goToTab(int index) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.TAB_INDEX_EXTRA, index);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the pages above it;
        // that instance gets the tab index in onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
