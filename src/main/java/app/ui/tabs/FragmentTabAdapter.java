/*
 * Switches which fragment is visible inside one container for a tab bar. showFirstTab adds
 * fragment 0 and runs first. setCurrentTab then adds the target if needed, calls pause and resume
 * on the old and new fragments, and issues one show or hide transaction per fragment. Commits made
 * inside setCurrentTab after the activity has saved its state throw IllegalStateException, which
 * is caught and logged.
 */
package app.ui.tabs;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabAdapter {
    public static final String TAG = "FragmentTabAdapter";

    private List<Fragment> fragments; // 一个tab页面对应一个Fragment
    private FragmentActivity activity;
    private int containerId; // 装在fragment容器

    private int currentTab; // 当前Tab页索引
    /**
     * Starts at 0 to match showFirstTab, so setCurrentTab(0) before any other switch returns at
     * once.
     */
    private int selectedTab = 0; // 正在呈现的Tab

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.fragments = fragments;
        this.activity = activity;
        this.containerId = containerId;
    }

    private FragmentTransaction beginTransaction(int position) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        return ft;
    }

    /**
     * Each fragment gets its own transaction: the target is shown and the rest hidden. currentTab
     * changes only after every commit succeeds, so an exception leaves the old index.
     */
    private void updateFragments(int index){
        try {
            // 获取FragmentManager进行Fragment管理
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                // FragmentManager进行Fragment展示转换,开始事务
                FragmentTransaction ft = beginTransaction(index);

                if(index == i){
                    ft.show(fragment);
                }else{
                    ft.hide(fragment);
                }
                ft.commit();
            }
            currentTab = index;
        } catch (IllegalStateException e) {
            // 状态保存之后无法再提交事务
            Log.e(TAG, "Cannot show Fragment after onSaveInstanceState has been called");
        }
    }

    /**
     * 外部根据索引跳转
     */
    public void setCurrentTab(int index) {
        // Reselecting the current tab does nothing.
        if(selectedTab == index) {
            return;
        }
        // A null list gives a count of 0, so nothing is switched, though selectedTab is still
        // updated.
        int count = fragments != null ? fragments.size() : 0;
        selectedTab = index;
        // The body runs only for i equal to index; an index outside 0 to count-1 matches no i and
        // changes only selectedTab.
        for(int i=0; i<count; i++) {
            if(selectedTab == i) {
                try {
                    Fragment fragment = fragments.get(index);
                    // FragmentManager进行Fragment展示转换,开始事务
                    FragmentTransaction ft = beginTransaction(i);

                    // 一般情况，执行fragment的onPause生命函数
                    Fragment currentFragment = getCurrentFragment();
                    // Pause is called directly on the fragment at currentTab. Resume is called
                    // only when the target is already added, because a newly added fragment gets
                    // its lifecycle from the FragmentManager.
                    currentFragment.onPause();
                    if (fragment.isAdded()) {
                        fragment.onResume();
                    } else {
                        // add 是将fragment 加载到 UI view 中，
                        ft.add(containerId, fragment);
                    }

                    updateFragments(index);

                    // 滞后提交事物
                    ft.commit();

                } catch (IllegalStateException e) {
                    // 状态保存之后无法再提交事务
                    Log.e(TAG, "Cannot show Fragment after onSaveInstanceState has been called");
                }
            }
        }
    }

    public Fragment getCurrentFragment(){
        return fragments.get(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getFragment(int i){
        return fragments.get(i);
    }

    /**
     * Adds fragment 0 without any show or hide; currentTab and selectedTab already default to 0.
     */
    public void showFirstTab() {
        // FragmentManager进行Fragment展示转换,开始事务
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        ft.add(containerId, fragments.get(0));// add 是将fragment 加载到 UI view 中，

        // 滞后提交事物
        ft.commit();
    }
}
