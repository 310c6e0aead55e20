/*
 * Shows one image under a title, both read from the launching intent's "title" and "path" extras.
 * start fills those extras. onCreate binds the views before initView reads the extras and loads
 * the image.
 */
package com.galtavik.hdzb.tabmain.hotactivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

import app.ui.dialog.ImageLoader;

public class HotActivitiesDetailActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.ivPic)
    public ImageView ivPic;

    /**
     * The extra keys used here must match the ones read in initView.
     */
    public static void start(HotActivitiesActivity activity, String title, String path) {
        Intent intent = new Intent(activity, HotActivitiesDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    private void initView() {
        // A missing or empty title, for example null, makes TextUtils.isEmpty true, and the header
        // then falls back to "详情".
        setTitleText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "详情" : getIntent().getStringExtra("title"));
        ImageLoader.loadImage(getIntent().getStringExtra("path"), ivPic);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_activities_detail);
        // ivPic must be bound before initView hands it to ImageLoader.
        ButterKnife.bind(this);
        initView();
    }
}
