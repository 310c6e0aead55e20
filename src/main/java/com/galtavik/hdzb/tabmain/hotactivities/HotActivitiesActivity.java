/*
 * Shows a list of activity entries fetched from the server and opens a detail screen for the
 * tapped entry. onCreate inflates the layout, binds the annotated view fields, and then calls
 * initView. initView builds the adapter, attaches the click listener and starts the request. The
 * request callback replaces the adapter's list and shows an empty-state layout when nothing came
 * back. The adapter field is shared by initView and that callback, so it must be created before
 * loadActivities runs.
 */
package com.galtavik.hdzb.tabmain.hotactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.hotactivities.model.HotActivitiesBean;

import app.ui.adapter.hotactivity.HotActivitiesAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 功能：热点活动专区
 */
public class HotActivitiesActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private HotActivitiesAdapter adapter;

    /**
     * Only onNext is overridden, so a successful response is the only path that touches the
     * adapter here.
     */
    private void loadActivities() {
        RequestClient.getInstance().getActivitiesList()
                .subscribe(new ProgressSubscriber<CommonListBean<HotActivitiesBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<HotActivitiesBean> hotActivitiesBeanCommonListBean) {
                        adapter.setList(hotActivitiesBeanCommonListBean.getList());
                        // The check runs after setList, so a response with zero entries shows the
                        // empty layout instead of a blank list.
                        if (adapter.getData().isEmpty()) {
                            adapter.setEmptyView(R.layout.empty_view_hot_activities);
                        }
                    }
                });
    }

    private void initView() {
        setTitleText("活动专区");
        adapter = new HotActivitiesAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, and position indexes its current data,
                // which loadActivities fills with HotActivitiesBean items.
                HotActivitiesBean bean = (HotActivitiesBean) adapter.getData().get(position);
                // The detail screen receives only the title and bigPic of the tapped entry.
                HotActivitiesDetailActivity.start(HotActivitiesActivity.this, bean.title, bean.bigPic);

            }
        });

        loadActivities();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_activities);
        // Binding has to follow setContentView so the ids exist, and initView has to follow
        // binding because it uses recyclerView.
        ButterKnife.bind(this);
        initView();
    }
}
