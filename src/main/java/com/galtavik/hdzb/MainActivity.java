/*
 * Hosts the two-tab main screen, a home fragment and a mine fragment switched by two bottom tab
 * layouts. onCreate binds views, then builds the tabs, checks the server for a newer app version
 * and fetches the current user into UserSession. Every tab change goes through the
 * FragmentTabAdapter for the content and switchTab for the tab look, which keeps selectedTab in
 * step with the visible fragment. The user is refetched on a refresh broadcast and on restart, and
 * a second back press within two seconds ends the process.
 */
package com.galtavik.hdzb;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCheckVersion;
import com.galtavik.hdzb.tabmain.HomeFragment;
import com.galtavik.hdzb.tabmine.MineFragment;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.galtavik.hdzb.tabmine.model.AppVersionBean;
import com.galtavik.hdzb.tabmine.ui.MyOrderActivity;

import app.core.UserSession;
import app.ui.tabs.FragmentTabAdapter;
import app.ui.tabstyle.TabStyle;
import app.utils.base.tools.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Activity
 */
public class MainActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Intent extra read in onNewIntent; its int value is a tab position, 0 for home and 1 for
     * mine.
     */
    public static final String TAB_INDEX_EXTRA = "tab_index";


    @BindView(R.id.tab1Layout)
    public LinearLayout tab1Layout;
    @BindView(R.id.tab1Img)
    public ImageView tab1Img;
    @BindView(R.id.tab1Tv)
    public TextView tab1Tv;
    @BindView(R.id.tab2Layout)
    public LinearLayout tab2Layout;
    @BindView(R.id.tab2Img)
    public ImageView tab2Img;
    @BindView(R.id.tab2Tv)
    public TextView tab2Tv;

    //=====================Tab相关======================

    private FragmentTabAdapter tabController;
    private TabStyle homeTab, mineTab;
    /**
     * Points at the tab drawn as selected; switchTab compares against it and then updates it.
     */
    private TabStyle selectedTab;
    private List<TabStyle> tabItems;

    // 记录用户首次点击返回键的时间
    private long lastBackPressTime = 0;


    /**
     * Kills the package's background processes and then exits the VM; an exception still ends in
     * System.exit(0), so the process stops either way.
     */
    private void exitApp() {
        try {
            ActivityManager myManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            myManager.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            StackTraceElement[] trace = e.getStackTrace();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < trace.length; i++) {
                buffer.append(trace[i].toString() + "\n");
            }
            System.exit(0);
        }
    }

    /**
     * 检测app版本更新
     */
    private void checkAppVersion() {
        BodyCheckVersion body = new BodyCheckVersion();
        RequestClient.getInstance().checkVersion(body).subscribe(new ProgressSubscriber<AppVersionBean>(context) {
            @Override
            public void onNext(AppVersionBean appVersionBean) {
                // Versions are compared as integers with the dots removed, and the server value
                // also loses its V prefix: local 1.2.3 gives 123, server V1.2.4 gives 124, and 123
                // < 124 calls showUpdateDialog.
                int appVersion = ConvertUtils.toInt(UserSession.sdkVersion.replace(".", ""));
                int ver = ConvertUtils.toInt(appVersionBean.newVersion.replace("V", "").replace(".", ""));
                if (appVersion < ver) {
                    showUpdateDialog(appVersionBean);
                }
            }
        });
    }

    /**
     * 创建主页fragment
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());

        return fragments;
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        RequestClient.getInstance().getSelfInfo().subscribe(new ProgressSubscriber<Object>(context, false) {
            @Override
            public void onNext(Object object) {
                // The response arrives as a plain object, so it is turned back into JSON text and
                // parsed into User before being stored in UserSession.
                User user = JSON.parseObject(object.toString(), User.class);
                UserSession.getInstance().saveUser(user);
            }
        });
    }

    /**
     * 设置主页tab
     */
    private void setupTabs() {
        tabItems = new ArrayList<>();

        homeTab = new TabStyle();
        mineTab = new TabStyle();

        homeTab.setViews(tab1Img, tab1Tv);
        homeTab.setIconResources(R.mipmap.tab_home, R.mipmap.tab_home_selected);
        homeTab.setTextColors(getResources().getColor(R.color.tab_text_normal_color), getResources().getColor(R.color.tab_text_select_color));
        tabItems.add(homeTab);

        mineTab.setViews(tab2Img, tab2Tv);
        mineTab.setIconResources(R.mipmap.tab_mine, R.mipmap.tab_mine_selected);
        mineTab.setTextColors(getResources().getColor(R.color.tab_text_normal_color), getResources().getColor(R.color.tab_text_select_color));
        tabItems.add(mineTab);

        // Home starts selected to match showFirstTab below; switchTab relies on selectedTab being
        // the tab currently drawn as selected.
        selectedTab = homeTab;

        // 默认显示第一个
        tabController = new FragmentTabAdapter(this, createFragments(),
                R.id.tab_content);
        tabController.showFirstTab();
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
    }

    private void switchTab(TabStyle nowTab) {
        // Picking the already selected tab does nothing; otherwise the old tab is drawn normal and
        // the new one selected.
        if (nowTab != selectedTab) {
            selectedTab.applyNormal();
            nowTab.applySelected();

            selectedTab = nowTab;
        }
    }

    private void initView() {
        // setupTabs has to run first because it creates tabController, which onClick and
        // onNewIntent use.
        setupTabs();
        checkAppVersion();

        loadUserInfo();
    }

    @Override
    public List<String> getReceiverActions() {
        // Registers for the action that onBroadcastReceived answers by reloading the user.
        List<String> actions = new ArrayList<>();
        actions.add("action_refresh_user_info");
        return actions;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1Layout:
                // Position 0 here and 1 below match the order in which createFragments adds
                // HomeFragment and MineFragment.
                tabController.setCurrentTab(0);
                switchTab(homeTab);
                break;

            case R.id.tab2Layout:
                tabController.setCurrentTab(1);
                switchTab(mineTab);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            long gapTime = currentTime - lastBackPressTime;
            lastBackPressTime = currentTime;
            // Presses more than 2000 ms apart only show the hint: the first press ever compares
            // against 0 and lands here, while a press 1500 ms after the previous one exits.
            // Returning before super.onKeyDown keeps the default back handling from closing the
            // activity.
            if (gapTime > 2000) {
                // 显示toast 再按一次退出
                showToast("再按一次退出程序");
                return false;
            } else {
                // 直接退出程序
                MainActivity.this.exitApp();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.hasExtra(MainActivity.TAB_INDEX_EXTRA)) {
                // 需要指定到某个tab去
                int currentTabIndex = tabController.getCurrentTab();
                // The current tab is the fallback, so an extra holding the same index changes
                // nothing; the value must be 0 or 1, the positions in tabItems.
                int newIndex = intent.getIntExtra(MainActivity.TAB_INDEX_EXTRA, currentTabIndex);
                if (currentTabIndex != newIndex) {
                    // 切换到其他tab了
                    tabController.setCurrentTab(newIndex);
                    switchTab(tabItems.get(newIndex));
                }
            }else if (intent.hasExtra("goView")){
                String goView = intent.getStringExtra("goView");
                if (TextUtils.equals(goView,"MyOrderActivity")){
                    openActivity(MyOrderActivity.class);
                }
            }
        }
    }

    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == "action_refresh_user_info") {
            loadUserInfo();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Refetches the user on return unless status is 3 and enterpriseStatus is 02; either value
        // differing triggers a reload.
        if(!TextUtils.equals(UserSession.getInstance().getUser().status, "3") ||
                !TextUtils.equals(UserSession.getInstance().getUser().enterpriseStatus, "02")){
            loadUserInfo();
        }
    }
}
