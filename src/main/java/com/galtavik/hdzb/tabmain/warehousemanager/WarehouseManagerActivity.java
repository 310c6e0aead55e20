/*
 * Shows a stock overview: two counts fetched on open, each opening its stock list, plus rows for
 * in and out records, handing stock on, stocking up and accessories. Every stock request and
 * screen here gets "01" as its first argument. Handing stock on opens the provider chooser for a
 * result, and a RESULT_OK answer refetches the counts.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyStockInfo;
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockInfoBean;

import app.tools.base.util.SharedPrefs;

/**
 * 仓库管理: the same stock overview as MySalesActivity (two stock counts, in/out records,
 * transfer out), with stocking up (进货) and the accessories shop (周边) as its own rows.
 */
public class WarehouseManagerActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvAtomizingRodNum)
    public TextView tvAtomizingRodNum;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.clAtomizingRod)
    public ConstraintLayout clAtomizingRod;
    @BindView(R.id.tvAtomizingBombNum)
    public TextView tvAtomizingBombNum;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.clAtomizingBomb)
    public ConstraintLayout clAtomizingBomb;
    @BindView(R.id.llRecordIn)
    public LinearLayout llRecordIn;
    @BindView(R.id.llRecordOut)
    public LinearLayout llRecordOut;
    @BindView(R.id.llTransferOut)
    public LinearLayout llTransferOut;
    @BindView(R.id.llTransferIn)
    public LinearLayout llTransferIn;
    @BindView(R.id.llStoreNear)
    public LinearLayout llStoreNear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_manager);
        // Fields must be bound before initView hides rows and starts the load.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("仓库管理");

        // Same gate as MySalesActivity: "0" hides handing stock on and its records.
        if (TextUtils.equals("0", SharedPrefs.getString("key_personal_allocate"))) {
            // Hiding goes one way: a later change of the flag shows the rows only when this screen
            // is built again.
            llRecordOut.setVisibility(View.GONE);
            llTransferOut.setVisibility(View.GONE);
        }
        loadStockInfo();
    }

    private void loadStockInfo() {
        // Requested with "01", matching the first argument of the list screens opened from
        // onClick.
        RequestClient.getInstance().getStockInfo(new BodyStockInfo("01"))
                .subscribe(new ProgressSubscriber<StockInfoBean>(this) {
                    @Override
                    public void onNext(StockInfoBean stockInfoBean) {
                        // The two counts land in their number views; in the shown code they
                        // refresh only on create and after an OK result from the chooser.
                        tvAtomizingRodNum.setText(stockInfoBean.rodCount);
                        tvAtomizingBombNum.setText(stockInfoBean.ammoCount);
                    }
                });
    }

    @OnClick({R.id.clAtomizingRod, R.id.clAtomizingBomb, R.id.llRecordIn, R.id.llRecordOut,
            R.id.llTransferOut, R.id.llTransferIn, R.id.llStoreNear})
    public void onClick(View view) {
        // Each row maps to one screen; the second argument picks the list: "01" for the rod row
        // and in-records, "02" for the bomb row and out-records.
        switch (view.getId()) {
            case R.id.clAtomizingRod:
                AtomizerStockListActivity.start(this, "01", "01");
                break;
            case R.id.clAtomizingBomb:
                AtomizerStockListActivity.start(this, "01", "02");
                break;
            case R.id.llRecordIn:
                StockRecordListActivity.start(this, "01", "01");
                break;
            case R.id.llRecordOut:
                StockRecordListActivity.start(this, "01", "02");
                break;
            case R.id.llTransferOut:
                // Opened for a result with request code 10012 and type "01"; onActivityResult
                // reloads the counts when it returns RESULT_OK.
                Intent intent = new Intent(this, ChooseServiceProviderActivity.class);
                intent.putExtra("type", "01");
                startActivityForResult(intent, 10012);
                break;
            case R.id.llTransferIn://进货：stock comes in from paid orders
                // Stocking up goes to the same apply screen as the home tab's 申请进货 entry.
                openActivity(ApplyProductActivity.class);
                break;
            case R.id.llStoreNear://周边配件
                openActivity(PeripheryActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's OK result triggers a reload; cancelling leaves the counts as they
        // were.
        if (requestCode == 10012 && resultCode == RESULT_OK) {
            loadStockInfo();
        }
    }
}
