/*
 * Lets the user pick device serial numbers for the product passed in as "item", optionally
 * narrowed to a start/end range chosen on ChooseTerminalCodeActivity. It returns the picks to the
 * caller. Selection lives in each DeviceNumBean's isSelected flag in the adapter's data. The
 * row-tap handler and the select-all branch keep allSelected, the check icon and the count text in
 * step with those flags. Query copies the two displayed range values into queryStartDeviceNum and
 * queryEndDeviceNum before loadDeviceNums, which reads those fields, not the text views. Confirm
 * returns the product under "bean" and the chosen numbers under "data" with RESULT_OK.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyDevice;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.DeviceNumBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;

import app.terminal.adapter.TerminalAdapter;

import java.util.ArrayList;

/**
 * Description: 选择终端
 */
public class ChooseTerminalActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvStartDeviceNum)
    public TextView tvStartDeviceNum;
    @BindView(R.id.llStartDeviceNum)
    public ShapeLinearLayout llStartDeviceNum;
    @BindView(R.id.line)
    public TextView line;
    @BindView(R.id.tvEndDeviceNum)
    public TextView tvEndDeviceNum;
    @BindView(R.id.llEndDeviceNum)
    public ShapeLinearLayout llEndDeviceNum;
    @BindView(R.id.tvReset)
    public ShapeTextView tvReset;
    @BindView(R.id.tvQuery)
    public ShapeTextView tvQuery;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ivCheck)
    public ImageView ivCheck;
    @BindView(R.id.tvCheck)
    public TextView tvCheck;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;
    @BindView(R.id.ll_3)
    public LinearLayout ll3;
    /**
     * Read from the "item" extra. Loading and both range pickers use
     * product.priceList.get(0).priceId, so the product must be non-null and have at least one
     * price entry.
     */
    private ProductBean product;
    private TerminalAdapter adapter;
    /**
     * True only after every loaded row is selected; it decides whether select-all clears or sets
     * all rows.
     */
    private boolean allSelected = false;
    /**
     * An empty value sends no bound. These change only on Query or Reset, so picking a range
     * without pressing Query leaves the list as it is.
     */
    private String queryStartDeviceNum = "";//查询机身编码的开始
    private String queryEndDeviceNum = "";//查询机身编码的结束
    /**
     * The two request codes tell onActivityResult which end of the range the picked number fills.
     */
    public static final int REQUEST_START_DEVICE = 12001;
    public static final int REQUEST_END_DEVICE = 12002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_terminal);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("选择SN");
        product = (ProductBean) getIntent().getSerializableExtra("item");
        adapter = new TerminalAdapter(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceNumBean item = (DeviceNumBean) adapter.getItem(position);
                // The flag is flipped on the bean itself, and only this row is redrawn.
                item.isSelected = !item.isSelected;
                adapter.notifyItemChanged(position);
                // The selected rows are recounted from scratch on every tap. For example, with 5
                // rows and 3 selected, tapping an unselected row gives "4台", the unselected icon
                // and allSelected false.
                int checkedSize = 0;
                for (DeviceNumBean code : ChooseTerminalActivity.this.adapter.getData()) {
                    if (code.isSelected) {
                        checkedSize++;
                    }
                }
                tvTotal.setText(checkedSize + "台");
                ivCheck.setImageResource(adapter.getData().size() == checkedSize ? R.mipmap.ic_rb_selected :
                        R.mipmap.ic_rb_unselected);

                if (adapter.getData().size() == checkedSize) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
            }
        });
        loadDeviceNums();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is read only on RESULT_OK. The picked number is only displayed here
        // and is not applied until Query is pressed.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_START_DEVICE) {
                tvStartDeviceNum.setText(data.getStringExtra("deviceNum"));
            } else if (requestCode == REQUEST_END_DEVICE) {
                tvEndDeviceNum.setText(data.getStringExtra("deviceNum"));
            }
        }
    }

    @OnClick({R.id.llStartDeviceNum, R.id.llEndDeviceNum, R.id.tvReset, R.id.tvQuery, R.id.ivCheck, R.id.tvCheck,
            R.id.tvConfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both range pickers open the same screen with the first price id and the same type;
            // only the request code differs.
            case R.id.llStartDeviceNum:
                Intent intent = new Intent(this, ChooseTerminalCodeActivity.class);
                intent.putExtra("id", product.priceList.get(0).priceId);
                intent.putExtra("type", getIntent().getStringExtra("type"));
                startActivityForResult(intent, REQUEST_START_DEVICE);
                break;
            case R.id.llEndDeviceNum:
                Intent intent2 = new Intent(this, ChooseTerminalCodeActivity.class);
                intent2.putExtra("id", product.priceList.get(0).priceId);
                intent2.putExtra("type", getIntent().getStringExtra("type"));
                startActivityForResult(intent2, REQUEST_END_DEVICE);
                break;
            // Reset clears both the displayed and the queried range and reloads the unfiltered
            // list.
            case R.id.tvReset:
                ivCheck.setImageResource(R.mipmap.ic_rb_unselected);
                tvTotal.setText("0台");
                tvStartDeviceNum.setText("");
                tvEndDeviceNum.setText("");
                queryStartDeviceNum = "";
                queryEndDeviceNum = "";
                loadDeviceNums();
                break;
            // The displayed range is copied into the query fields here, so only Query applies a
            // newly picked range.
            case R.id.tvQuery:
                ivCheck.setImageResource(R.mipmap.ic_rb_unselected);
                tvTotal.setText("0台");
                queryStartDeviceNum = tvStartDeviceNum.getText().toString();
                queryEndDeviceNum = tvEndDeviceNum.getText().toString();
                loadDeviceNums();
                break;
            case R.id.tvConfirm:
                confirmSelection();
                break;
            case R.id.ivCheck:
            case R.id.tvCheck:
                // Each tap flips all rows. For example, with 3 rows and allSelected false, every
                // row is set, allSelected becomes true and the total reads "3台".
                if (allSelected) {
                    for (DeviceNumBean code : adapter.getData()) {
                        code.isSelected = false;
                    }
                } else {
                    for (DeviceNumBean code : adapter.getData()) {
                        code.isSelected = true;
                    }
                }
                allSelected = !allSelected;
                // A full redraw is needed because every row's flag may have changed.
                adapter.notifyDataSetChanged();
                ivCheck.setImageResource(allSelected ? R.mipmap.ic_rb_selected : R.mipmap.ic_rb_unselected);
                tvTotal.setText(allSelected ? adapter.getData().size() + "台" : "0台");
                break;
        }
    }

    private void confirmSelection() {
        // Codes are collected in list order, and only from rows that are currently loaded.
        ArrayList<String> codes = new ArrayList<>();
        for (DeviceNumBean bean : adapter.getData()) {
            if (bean.isSelected) {
                codes.add(bean.deviceNum);
            }
        }
        // With nothing selected, the screen stays open and shows a toast instead of returning.
        if (codes.isEmpty()) {
            showToast("请选择SN");
            return;
        }
        Intent intent = new Intent();
        // The product goes back with the codes so the caller knows which product the numbers
        // belong to.
        intent.putExtra("bean", product);
        intent.putStringArrayListExtra("data", codes);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadDeviceNums() {
        // The request body combines the first price id, the current query bounds and the incoming
        // "type" extra.
        RequestClient.getInstance().getAllocateDeviceNumList(new BodyDevice(product.priceList.get(0).priceId,
                queryStartDeviceNum, queryEndDeviceNum,getIntent().getStringExtra("type"))).subscribe(new ProgressSubscriber<CommonListBean<DeviceNumBean>>(context) {
            @Override
            public void onNext(CommonListBean<DeviceNumBean> bean) {
                // setList replaces every row, so selections made before a reload are not carried
                // over.
                adapter.setList(bean.getList());
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.app_common_empty_data_view);
                }
            }
        });
    }
}
