/*
 * Shows one product series as two tabs in a ViewPager2. launch stores the series id and name in
 * the intent; the name becomes the title. The fragments read the id through getProductId when they
 * attach. TabLayoutMediator labels each tab with the titles entry at the same position.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

import app.product.adapter.ProductFragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;

    /**
     * Pages in tab order; index 0 is the product list fragment and index 1 is
     * ProductRodListFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitleText(getIntent().getStringExtra("name"));
        // Only fragments is cleared, while titles is appended to, so both lists line up only
        // because initView runs once, from onCreate.
        fragments.clear();
        titles.add("口味百科");
        titles.add("设备款式");
        // createFragments fills the list before the adapter is built, so the adapter gets both
        // pages.
        viewPager.setAdapter(new ProductFragmentStateAdapter(createFragments(), getSupportFragmentManager(), getLifecycle()));
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position 0 gets the first title and position 1 the second, matching the order of
                // the fragments.
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    private List<Fragment> createFragments() {
        fragments.add(new ProductBombListFragment());
        fragments.add(new ProductRodListFragment());
        return fragments;
    }

    /**
     * Read by ProductBombListFragment in onAttach; returns null if the intent was started without
     * an "id" extra.
     */
    public String getProductId() {
        return getIntent().getStringExtra("id");
    }

    /**
     * The parameters go id first, then name, unlike ProductDetailActivity.launch, which takes name
     * first.
     */
    public static void launch(Context context, String id, String name) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
