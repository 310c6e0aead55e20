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

import e.e.a.b.a.b0.e_2;
import e.e.a.b.a.f_2;
import e.w.a.b.b.j_2;
import e.w.a.b.f.d_2;
import e.w.a.b.g.b_2;
import app.lib.kit.view.decoration.SpaceItemDecoration;
import app.images.adapter.StoreCommitRecordAdapter;
import b.l.c.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's store submissions for one review status, given by the "type" extra.
 */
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
     * Holds the same list the adapter shows, so that a click position maps to the record's id.
     */
    private List<StoreCommitRecordBean> records;

    private StoreCommitRecordAdapter adapter;

    private String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_commit_record);
        ButterKnife.bind(this);

        initView();

    }

    private void requestRecordList() {

        BodyStoreCommitRecord bodyStoreCommitRecord = new BodyStoreCommitRecord(type);

        RequestClient.getInstance().getStoreCommitRecordList(bodyStoreCommitRecord).a(new ProgressSubscriber<CommonListBean<StoreCommitRecordBean>>(mContext) {
            @Override
            public void onNext(CommonListBean<StoreCommitRecordBean> artListBodyBean) {

                // Ends the pull-to-refresh animation as soon as a response arrives.
                refreshLayout.M();

                records = artListBodyBean.getList();

                adapter.u1(artListBodyBean.getList());


                // The empty layout is set only when the response leaves the adapter with no data.
                if (adapter.getData().isEmpty()) {
                    adapter.f1(R.layout.app_common_empty_data_view);
                }



            }
        });

    }

    /**
     * Takes a StoreManagerActivity instead of a general Context, so it can only be opened from
     * that screen.
     */
    public static void start(StoreManagerActivity storeManagerActivity, String type) {

        Intent intent = new Intent(storeManagerActivity, StoreCommitRecordActivity.class);
        intent.putExtra("type", type);
        storeManagerActivity.startActivity(intent);

    }


    private void initView() {

        type = getIntent().getStringExtra("type");

        // Switching on a null String throws, so the "type" extra has to be present; "01", "02" and
        // "03" choose the title, and any other value keeps the default title.
        switch (type) {

            case "01":
                setTopTitle("已通过");
                break;
            case "02":
                setTopTitle("审核中");

                break;
            case "03":
                setTopTitle("已驳回");
                break;
            default:
        }


        adapter = new StoreCommitRecordAdapter();

        recyclerView.addItemDecoration(
                new SpaceItemDecoration(b_2.b(10.0F),
                        c_2.e(mContext, R.color.color_f5)));
        recyclerView.setAdapter(adapter);

        refreshLayout.j0(new d_2() {
            @Override
            public void m(@NonNull j_2 refreshLayout) {
                requestRecordList();
            }
        });

        adapter.d(new e_2() {
            @Override
            public void a(@NonNull f_2<?, ?> adapter, @NonNull View view, int position) {
                // The first step opens the store form as a modification, and the second step opens
                // the supplement screen either for viewing or for supplying information.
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


        requestRecordList();


    }

    @Override
    public List<String> getActions() {
        List<String> list = new ArrayList<>();
        list.add("action_refresh_store_mgr_info");
        return list;
    }

    /**
     * A successful add or modify sends this action, which closes the list instead of refreshing
     * it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action_refresh_store_mgr_info".equals(intent.getAction())) {
            finish();
        }
    }
}
