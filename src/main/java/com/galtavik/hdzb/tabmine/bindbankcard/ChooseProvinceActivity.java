/*
 * Shows a refreshable list of provinces and passes a city chosen on the next screen back to
 * whoever started this one. onCreate binds the views and calls initView, which builds the adapter,
 * wires item clicks and pull-to-refresh, and then runs a first load. loadProvinces uses the
 * UserSession list when it is non-empty. Otherwise it requests the list from RequestClient, stores
 * it in the session and hands it to showProvinces. Tapping a province opens ChooseCityActivity
 * with request code 300, and a RESULT_OK reply to that code becomes this activity's own result.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.UserSession;
import app.tabmine.adapter.ProvinceAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ChooseProvinceActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyDataIv)
    public ImageView emptyDataIv;
    @BindView(R.id.emptyDataTv)
    public TextView emptyDataTv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Created in initView; showProvinces and the click listener both use it, so loadProvinces must
     * not run before initView sets it.
     */
    private ProvinceAdapter adapter;

    private void loadProvinces() {
        // Use the cached provinces when available, otherwise fetch and cache them
        List<ProvinceInfo> list = UserSession.getInstance().getProvinces();
        // With a non-empty cache no request is made, so a pull-to-refresh after the first
        // successful fetch only redraws the cached list.
        if (list.isEmpty()) {
            RequestClient.getInstance().getProvinceList().subscribe(new ProgressSubscriber<CommonListBean<ProvinceInfo>>(context) {
                @Override
                public void onNext(CommonListBean<ProvinceInfo> commonListBean) {
                    UserSession.getInstance().setProvinces(commonListBean.getList());
                    showProvinces(commonListBean.getList());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Passing false ends the refresh as failed; showProvinces is not reached on
                    // error, so without this the spinner would keep running.
                    refreshLayout.finishRefresh(false);
                }
            });
        } else {
            showProvinces(list);
        }
    }

    private void showProvinces(List<ProvinceInfo> list) {
        // Ends the refresh started by a pull, whether the list came from the cache or from the
        // network.
        refreshLayout.finishRefresh();
        adapter.setList(list);
        // The empty view is set only here, once the adapter holds zero items after setList.
        if (adapter.getData().size() == 0){
            adapter.setEmptyView(R.layout.app_common_empty_data_view);
        }
    }

    private void initView() {
        setTitleText("\u5f00\u6237\u5730\u70b9");
        adapter = new ProvinceAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ProvinceInfo info = adapter.getItem(i);
                Intent intent = new Intent(context, ChooseCityActivity.class);
                // The next screen receives the province's id and name under the keys id and name.
                intent.putExtra("id", info.id);
                intent.putExtra("name", info.province);
                startActivityForResult(intent, 300);
            }
        });

        // Only pull-to-refresh is enabled; the whole list arrives in one response, so there is no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadProvinces();
            }
        });
        loadProvinces();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the chosen city back to the caller
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // The next screen's data is forwarded unchanged, and finishing here returns the caller
            // straight past this list; any other result leaves this screen open.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_province);
        ButterKnife.bind(this);
        initView();
    }
}
