/*
 * Lists the cities of one province, read from the user session rather than the network, and
 * returns the tapped city to the caller. The caller passes the province name as the extra name and
 * its id as the int extra id. The result carries a combined label plus provinceId and cityId.
 * Refresh and load-more are off because the list does not change while the screen is open.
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
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.core.UserSession;
import app.tabmine.adapter.CityAdapter;

import java.util.List;

/**
 * 描述：选择城市
 */
public class ChooseCityActivity extends MyBaseActivity {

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

    private CityAdapter adapter;

    private void initView() {
        setTitleText("开户地点");
        adapter = new CityAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Read once here and captured by the click listener below, which builds the result label
        // from it.
        String name = getIntent().getStringExtra("name");
        // A missing id falls back to 0, and 0 is passed to getCities unchanged.
        int provinceId = getIntent().getIntExtra("id", 0);
        List<ProvinceInfo.CityInfo> cityInfos = UserSession.getInstance().getCities(provinceId);
        adapter.setList(cityInfos);

        refreshLayout.setEnableLoadMore(false).setEnableRefresh(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                ProvinceInfo.CityInfo item = (ProvinceInfo.CityInfo) adapter.getItem(position);
                Intent intent = new Intent();
                // Joins the province name and the city with one space, so "Guangdong" and
                // "Shenzhen" give "Guangdong Shenzhen"; without a name extra the label starts with
                // "null".
                intent.putExtra("name", name + " " + item.city);
                // provinceId is taken from the city row itself, not from the id extra this screen
                // was started with.
                intent.putExtra("provinceId", item.provinceId);
                intent.putExtra("cityId", item.id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        initView();
    }
}
