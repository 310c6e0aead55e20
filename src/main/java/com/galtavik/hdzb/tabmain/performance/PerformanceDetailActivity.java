/*
 * Shows two pages of PerformanceDetailByDateFragment, with type 0 and type 1, in a ViewPager tied
 * to a TabLayout. The optional userId extra decides both the title and the tab labels, and when it
 * is non-empty it is passed on to both fragments. Selecting a page asks that fragment to reload if
 * it has no data. onCreate reads userId before init because createFragments and the label choice
 * depend on it.
 */
package com.galtavik.hdzb.tabmain.performance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

import app.performance.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PerformanceDetailActivity extends MyBaseActivity {
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewpager;
    private TabPagerAdapter adapter;
    private String userId;
    /**
     * Kept so the page listener can reach a fragment by position; its order matches the tab
     * labels.
     */
    private List<Fragment> fragments;

    /**
     * Builds the two fragments, which differ only in the "type" argument; the "userId" key is left
     * out entirely when userId is null or empty.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fs = new ArrayList<>();
        {
            Fragment fragment = new PerformanceDetailByDateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            if (userId != null && !userId.isEmpty()) {
                bundle.putString("userId", userId);
            }
            fragment.setArguments(bundle);
            fs.add(fragment);
        }
        {
            Fragment fragment = new PerformanceDetailByDateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            if (userId != null && !userId.isEmpty()) {
                bundle.putString("userId", userId);
            }
            fragment.setArguments(bundle);
            fs.add(fragment);
        }
        return fs;
    }

    /**
     * A null or empty userId selects the other title and tab labels, and gives the fragments no
     * userId argument.
     */
    public static void launch(Context context, String userId) {
        Intent intent = new Intent(context, PerformanceDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private void init() {
        fragments = createFragments();
        List<String> tabs;
        if (userId != null && !userId.isEmpty()) {
            tabs = Arrays.asList("按日查询", "按月查询");
        } else {
            tabs = Arrays.asList("日报", "月报");
        }
        // Labels and fragments are matched by index, so label 0 titles the type 0 fragment.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because createFragments adds only PerformanceDetailByDateFragment
                // instances.
                PerformanceDetailByDateFragment fragment = (PerformanceDetailByDateFragment) fragments.get(position);
                fragment.reloadIfEmpty();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);
        ButterKnife.bind(this);
        userId = this.getIntent().getStringExtra("userId");
        if (userId == null || userId.isEmpty()) {
            setTitleText("销售统计");
        } else {
            setTitleText("服务商业绩");
        }
        init();
    }
}
