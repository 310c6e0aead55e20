/*
 * Lets the user pick one device serial number from a server list, with live filtering, and returns
 * it to the caller. onCreate binds views and calls initView, which wires the adapter, the item
 * click and the search box, then starts loadDeviceNums. The loaded list is kept in deviceNums as
 * the full set, and searchDevices rebuilds the adapter's list from it on each edit. A tap puts the
 * chosen item's deviceNum in the result intent under "deviceNum", sets RESULT_OK and closes the
 * screen.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.galtavik.hdzb.common.model.BodyDevice;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.DeviceNumBean;

import app.terminal.adapter.DeviceNumAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseTerminalCodeActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etCondition)
    public EditText etCondition;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Shows either the full list or the current filtered subset; item clicks read from whichever
     * list it holds.
     */
    private DeviceNumAdapter terminalAdapter;
    /**
     * The full set from the last response, kept apart from the adapter so that filtering can
     * always restart from every device.
     */
    private List<DeviceNumBean> deviceNums = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_terminal_code);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("选择SN");
        terminalAdapter = new DeviceNumAdapter(false);
        recyclerView.setAdapter(terminalAdapter);
        terminalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Position i indexes the adapter's current data, which after a search is the
                // filtered list, so reading deviceNums here could return the wrong device.
                DeviceNumBean item = (DeviceNumBean) adapter.getData().get(i);
                Intent intent = new Intent();
                // Callers read the result from the "deviceNum" extra once this screen finishes
                // with RESULT_OK.
                intent.putExtra("deviceNum", item.deviceNum);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etCondition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so the list follows each keystroke; trimming means stray
                // spaces at either end do not block matches.
                searchDevices(editable.toString().trim());
            }
        });

        loadDeviceNums();
    }

    private void loadDeviceNums() {
        // The request is built from the caller's "id" and "type" extras, with its two middle
        // arguments left empty.
        BodyDevice body = new BodyDevice(getIntent().getStringExtra("id"), "", "",
                getIntent().getStringExtra("type"));

        RequestClient.getInstance().getAllocateDeviceNumList(body)
                .subscribe(new ProgressSubscriber<CommonListBean<DeviceNumBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<DeviceNumBean> commonListBean) {
                        // Clearing first keeps a repeated load from doubling the entries used for
                        // filtering.
                        deviceNums.clear();
                        deviceNums.addAll(commonListBean.getList());
                        terminalAdapter.setList(commonListBean.getList());

                        // Only an empty response sets the empty view; a search that matches
                        // nothing just leaves the list blank.
                        if (terminalAdapter.getData().isEmpty())
                            terminalAdapter.setEmptyView(R.layout.app_common_empty_data_view);
                    }
                });
    }

    // Shows only the loaded devices whose deviceNum contains the text; empty text shows them all.
    private void searchDevices(String text) {
        List filteredDevices = new ArrayList();
        for (DeviceNumBean data : deviceNums) {
            // Case-sensitive substring match on the text form of deviceNum, so "123" matches
            // "A12345" but not "a1-23".
            if (String.valueOf(data.deviceNum).contains(text))
                filteredDevices.add(data);
        }
        terminalAdapter.setList(filteredDevices);
    }
}
