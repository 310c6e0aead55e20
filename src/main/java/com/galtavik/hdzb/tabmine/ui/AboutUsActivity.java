/*
 * Shows the about screen and fills the version line from the session's stored version, or from the
 * installed app's version name when the session value is empty.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

import app.core.UserSession;
import app.utils.base.tools.AppUtils;

/**
 * 关于我们：应用图标、名称和版本号
 */
public class AboutUsActivity extends MyBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Runs after setContentView because initView looks up tvVersion in the layout just set.
        initView();
    }

    private void initView() {
        setTitleText("关于我们");
        // ApplicationContext stores the version name at start; read it here when that did not run.
        String version = TextUtils.isEmpty(UserSession.sdkVersion) ? AppUtils.getVersionName(this) : UserSession.sdkVersion;
        TextView tvVersion = findViewById(R.id.tvVersion);
        tvVersion.setText("版本号：V" + version);
    }
}
