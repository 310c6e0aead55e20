/*
 * Product management screen: shows stock counts for two kinds of items and links to stock lists,
 * stock records, transfer-out and product use. initView hides the transfer-out and out-record
 * entries when the stored "key_personal_allocate" setting equals "0", then loads the counts. Each
 * click in onClick opens another screen with fixed "01"/"02" arguments. Transfer-out and product
 * use are opened for result 10012, and a RESULT_OK return reloads the counts so they match what
 * the other screen changed.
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

public class MySalesActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.clAtomizingRod)
    public ConstraintLayout clAtomizingRod;
    @BindView(R.id.clAtomizingBomb)
    public ConstraintLayout clAtomizingBomb;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.llProductUse)
    public LinearLayout llProductUse;
    @BindView(R.id.llTransferOut)
    public LinearLayout llTransferOut;
    @BindView(R.id.lineTransferOut)
    public View lineTransferOut;
    @BindView(R.id.llRecordOut)
    public LinearLayout llRecordOut;
    @BindView(R.id.lineRecordOut)
    public View lineRecordOut;
    @BindView(R.id.llRecordIn)
    public LinearLayout llRecordIn;
    @BindView(R.id.tvAtomizingRodNum)
    public TextView tvAtomizingRodNum;
    @BindView(R.id.tvAtomizingBombNum)
    public TextView tvAtomizingBombNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sales);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("产品管理");

        // TextUtils.equals matches only the exact string "0"; any other stored value keeps both
        // entries and their dividers visible.
        if (TextUtils.equals("0", SharedPrefs.getString("key_personal_allocate"))) {
            llRecordOut.setVisibility(View.GONE);
            lineRecordOut.setVisibility(View.GONE);
            llTransferOut.setVisibility(View.GONE);
            lineTransferOut.setVisibility(View.GONE);
        }
        loadStockInfo();
    }

    private void loadStockInfo() {
        // The same "01" is passed as the first argument to every request and screen started from
        // here.
        RequestClient.getInstance().getStockInfo(new BodyStockInfo("01"))
                .subscribe(new ProgressSubscriber<StockInfoBean>(this) {
                    @Override
                    public void onNext(StockInfoBean stockInfoBean) {
                        // Both counts are replaced on each load, so a reload after a transfer
                        // shows the server's latest numbers.
                        tvAtomizingRodNum.setText(stockInfoBean.rodCount);
                        tvAtomizingBombNum.setText(stockInfoBean.ammoCount);
                    }
                });
    }

    @OnClick({R.id.clAtomizingRod, R.id.clAtomizingBomb, R.id.llTransferOut, R.id.llRecordOut,
            R.id.llProductUse, R.id.llRecordIn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clAtomizingRod:
                // The second argument picks which item type the list shows: "01" for the rod
                // entry, "02" for the bomb entry.
                AtomizerStockListActivity.start(this, "01", "01");
                break;
            case R.id.clAtomizingBomb:
                AtomizerStockListActivity.start(this, "01", "02");
                break;
            case R.id.llTransferOut:
                // "type" is set to "01" so the chosen screen works on the same stock that this
                // screen counts.
                Intent intent = new Intent(this, ChooseServiceProviderActivity.class);
                intent.putExtra("type", "01");
                // Product use below shares this request code, so a RESULT_OK return from either
                // one reloads the counts.
                startActivityForResult(intent, 10012);
                break;
            case R.id.llRecordOut:
                // The out-record entry passes "02" and the in-record entry passes "01" as the
                // second argument.
                StockRecordListActivity.start(this, "01", "02");
                break;
            case R.id.llRecordIn:
                StockRecordListActivity.start(this, "01", "01");
                break;
            case R.id.llProductUse:
                Intent intent1 = new Intent(this, ProductUseActivity.class);
                intent1.putExtra("type", "01");
                startActivityForResult(intent1, 10012);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, including cancellations, leave the shown counts unchanged.
        if (requestCode == 10012 && resultCode == RESULT_OK) {
            loadStockInfo();
        }
    }
}
