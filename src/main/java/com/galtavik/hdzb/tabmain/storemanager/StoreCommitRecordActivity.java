/*
 * Lists the store submissions of one status, chosen by a type code passed through start(), with
 * pull-to-refresh. initView reads the code, sets the matching title, and wires the list, the
 * refresh gesture and the item buttons before making the first request. Each response replaces the
 * whole list and ends the refresh. Item buttons open AddStoreActivity or SupplementInfoActivity
 * for that record's id, and the screen closes itself when the store refresh action arrives.
 */
package com.galtavik.hdzb.tabmain.storemanager;

import android.content.Context;
import android.content.Intent;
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
import com.galtavik.hdzb.common.model.BodyStoreCommitRecord;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreCommitRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import app.tools.lib.view.decoration.SpaceItemDecoration;
import app.images.adapter.StoreCommitRecordAdapter;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class StoreCommitRecordActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds the last response list, the same one given to the adapter, so a clicked position maps
     * to that record's id.
     */
    private List<StoreCommitRecordBean> records;

    private StoreCommitRecordAdapter adapter;

    /**
     * Status code from the intent; sent with every request and used once to pick the title.
     */
    private String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_commit_record);
        ButterKnife.bind(this);

        initView();

    }

    /**
     * Replaces the list with the response; finishRefresh is called on both success and error so
     * the pull spinner stops in either case.
     */
    private void requestRecordList() {

        BodyStoreCommitRecord bodyStoreCommitRecord = new BodyStoreCommitRecord(type);

        RequestClient.getInstance().getStoreCommitRecordList(bodyStoreCommitRecord).subscribe(new ProgressSubscriber<CommonListBean<StoreCommitRecordBean>>(context) {
            @Override
            public void onNext(CommonListBean<StoreCommitRecordBean> artListBodyBean) {

                refreshLayout.finishRefresh();

                records = artListBodyBean.getList();

                adapter.setList(artListBodyBean.getList());


                // The empty view is attached only after a response with no records; the adapter
                // shows it only while its data is empty.
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.app_common_empty_data_view);
                }



            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * The type should be one of the codes initView switches on: 01, 02 or 03.
     */
    public static void start(StoreManagerActivity storeManagerActivity, String type) {

        Intent intent = new Intent(storeManagerActivity, StoreCommitRecordActivity.class);
        intent.putExtra("type", type);
        storeManagerActivity.startActivity(intent);

    }


    private void initView() {

        type = getIntent().getStringExtra("type");

        // Each known code sets its own title; an unknown code falls to default and sets no title.
        switch (type) {

            case "01":
                setTitleText("已通过");
                break;
            case "02":
                setTitleText("审核中");

                break;
            case "03":
                setTitleText("已驳回");
                break;
            default:
        }


        adapter = new StoreCommitRecordAdapter();

        // Adds a 10 dp gap in the given color between items, converted to pixels for the screen's
        // density.
        recyclerView.addItemDecoration(
                new SpaceItemDecoration(DensityUtil.dp2px(10.0F),
                        ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRecordList();
            }
        });

        // The step 1 info button opens the store form in modify mode; the step 2 buttons open
        // SupplementInfoActivity with true for the look-info button and false for the supply-info
        // button.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String id = records.get(position).id;
                switch (view.getId()) {
                    case  R.id.tvStep1LookInfo:
                        AddStoreActivity.start(StoreCommitRecordActivity.this, id,true);
                        break;
                    case  R.id.tvStep2LookInfo:
                        SupplementInfoActivity.start(StoreCommitRecordActivity.this, id,true);
                        break;
                    case R.id.tvStep2SupplyInfo:
                        SupplementInfoActivity.start(StoreCommitRecordActivity.this, id,false);
                        break;
                    default:
                }

            }
        });


        // The first load runs without a pull gesture; later loads come from the refresh listener.
        requestRecordList();


    }

    /**
     * Registers for the action AddStoreActivity sends after a successful submit.
     */
    @Override
    public List<String> getReceiverActions() {
        List<String> list = new ArrayList<>();
        list.add("action_refresh_store_mgr_info");
        return list;
    }

    /**
     * Closes the list when a store form submits successfully, rather than reloading it in place.
     */
    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        if ("action_refresh_store_mgr_info".equals(intent.getAction())) {
            finish();
        }
    }
}
