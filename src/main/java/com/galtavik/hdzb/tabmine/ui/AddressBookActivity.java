/*
 * Shows a searchable, paged contact list split into two tabs by a real-name flag, with
 * server-supplied sort options on the first tab and a confirm-then-dial action on each row. The
 * fields sortType, realNameFlag, keyword and page make up every list request. Tab taps, the
 * keyboard search key, the search button and a sort choice each update those fields and then call
 * autoRefresh, whose onRefresh resets page to 1 and reloads. Load-more advances page and appends,
 * and a failure steps page back. The sort dialog is built only after its options arrive, and
 * dialing needs the CALL_PHONE permission requested through PermissionX.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyAddressBook;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.common.model.CommonParamsBean;
import com.galtavik.hdzb.tabmine.model.AddressBookBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog2.BottomListDialog;
import app.ui.dialog2.ItemClickListener;
import hdzb.tabmine.adapter.AddressBookAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public class AddressBookActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etCondition)
    public EditText etCondition;
    @BindView(R.id.llSortType)
    public LinearLayout llSortType;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvLabelLeft)
    public TextView tvLabelLeft;
    @BindView(R.id.tvLabelRight)
    public TextView tvLabelRight;
    @BindView(R.id.tvTotalTip)
    public TextView tvTotalTip;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.tvSortType)
    public TextView tvSortType;
    @BindView(R.id.ivSortType)
    public ImageView ivSortType;
    /**
     * Null until loadSortParams succeeds; it is then built once from the server's sort options.
     */
    private BottomListDialog sortPopup;
    /**
     * Overwritten with each reply, so it holds only the latest page rather than every row shown.
     */
    private List<AddressBookBean> bookList;
    private AddressBookAdapter adapter;
    private List<CommonParamsBean> sortParams; //排序参数列表

    private int pageSize = 20;
    /**
     * One-based page for the next request; load-more raises it and errors step it back.
     */
    private int page = 1;
    private String sortType = "99";  //排序字段 默认：99
    private String realNameFlag = "01"; //是否实名 01：实名 02：未实名
    /**
     * Changed only from the search field, by the keyboard search action or by onClick.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Starts the sort-option request and the first-page request, then installs the adapter and
     * listeners.
     */
    private void initView() {
        setTitleText("通讯录");
        loadSortParams();
        loadBookList(true);
        initListener();
    }


    /**
     * Creates the adapter and attaches it before registering the row, refresh, sort and search
     * listeners.
     */
    private void initListener() {
        adapter = new AddressBookAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's child click dials that contact's mobile number after the user
                // confirms.
                AddressBookBean item = (AddressBookBean) adapter.getItem(position);
                confirmAndCall(item.mobile);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadBookList(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the error path in loadBookList steps it back.
                page++;
                loadBookList(false);
            }
        });

        llSortType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sortPopup exists only once loadSortParams has succeeded; until then the tap
                // does nothing.
                if (sortPopup != null && !sortPopup.isShowing()) {
                    sortPopup.show();
                    // The arrow points up while the dialog is open; the dismiss listener set in
                    // loadSortParams turns it back down.
                    ivSortType.setImageResource(R.mipmap.ic_arrow_up);
                }
            }
        });

        etCondition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The raw text is used here, whereas onClick trims it.
                    keyword = etCondition.getText().toString();
                    page = 1;
                    KeyboardUtil.hideKeyboard(AddressBookActivity.this);
                    // autoRefresh() triggers a refresh, whose handler sets the page to 1 and reloads with
                    // the current keyword, sort and tab.
                    refreshLayout.autoRefresh();
                    return true;
                } else {
                    showToast("请输入关键字");
                    return false;
                }
            }
        });
    }

    /**
     * Sends the current sort, real-name flag, keyword and page; every list load goes through this
     * method.
     */
    private void loadBookList(boolean openLoading) {
        BodyAddressBook addressBook = new BodyAddressBook(sortType, realNameFlag, keyword, page, pageSize);
        RequestClient.getInstance().getAddressBookList(addressBook).subscribe(new ProgressSubscriber<CommonListBean<AddressBookBean>>(context,openLoading) {
            @Override
            public void onNext(CommonListBean<AddressBookBean> addressBookBeanCommonListBean) {
                bookList = addressBookBeanCommonListBean.getList();
                // Shows the server's total count, not the number of rows loaded so far.
                tvTotal.setText(addressBookBeanCommonListBean.getTotalCount() + "");
                refreshLayout.finishRefresh();
                // With pageSize 20, a reply of 12 rows ends paging, while exactly 20 keeps
                // load-more on.
                if (addressBookBeanCommonListBean.getList().size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (page == 1) {
                    adapter.setList(addressBookBeanCommonListBean.getList());
                } else {
                    adapter.addData(addressBookBeanCommonListBean.getList());
                }
                // The shared empty layout is attached when no rows remain after a replace or an
                // append.
                if (adapter.getData().size() == 0)
                    adapter.setEmptyView(R.layout.app_common_empty_data_view);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Finishes both gestures with zero delay, since either one may have started this
                // request.
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
                // A failed load of page 3 leaves page at 2, so the next load-more asks for page 3
                // again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 加载通讯录排序参数列表
     */
    private void loadSortParams() {
        // Parses the reply's string form as JSON and turns its "rankType" array into the list of
        // CommonParamsBean options.
        RequestClient.getInstance().getAddressBookParamList().subscribe(new ProgressSubscriber<Object>(context,false) {
            @Override
            public void onNext(Object o) {
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(o.toString());
                sortParams = com.alibaba.fastjson.JSON.parseArray(json.getJSONArray("rankType").toString(), CommonParamsBean.class);
                sortPopup = new BottomListDialog(AddressBookActivity.this.context, sortParams, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A choice stores the entry's code as sortType and refreshes, which
                        // restarts at page 1 with the new order.
                        sortType = sortParams.get(position).getCode();
                        refreshLayout.autoRefresh();
                        tvSortType.setText(sortParams.get(position).getName());
                    }
                });

                sortPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ivSortType.setImageResource(R.mipmap.ic_arrow_down);
                    }
                });
            }
        });
    }

    /**
     * 调用系统电话拨号接口
     *
     * @param mobile 电话号码
     */
    private void confirmAndCall(String mobile) {
        // The confirm dialog shows the number; the permission is requested only after the user
        // confirms.
        new ConfirmDialog(context).show(mobile, "呼叫", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // PermissionX requests CALL_PHONE. The explain callback shows a reason dialog
                // after a denial, and the settings callback points the user to the app's settings
                // once the request can no longer be shown.
                PermissionX.init(AddressBookActivity.this)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope chain, @NonNull List<String> permissions, boolean allGranted) {
                                chain.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope chain, @NonNull List<String> permissions) {
                                chain.showForwardToSettingsDialog(permissions, "我们需要获取拨打电话权限，用于联系客户；否则，你将无法正常使用本应用该功能\n" +
                                        "设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // ACTION_CALL places the call directly rather than opening the
                                    // dialer, which is why CALL_PHONE is needed.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                                    startActivity(intent);
                                } else {
                                    showToast("请先同意权限请求方可操作");
                                }

                            }
                        });
            }
        });
    }

    @OnClick({R.id.tvLabelLeft, R.id.tvLabelRight, R.id.tvSearch})
    public void onClick(View view) {
        // Every button resets page and rereads the trimmed keyword, so tvSearch, which has no case
        // below, just reruns the search in the current tab.
        page = 1;
        keyword = etCondition.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tvLabelLeft:
                switchLabel(tvLabelLeft, tvLabelRight);
                // The left tab restores the default sort and shows the sort row again.
                realNameFlag = "01";
                tvTotalTip.setText("已实名");
                llSortType.setVisibility(View.VISIBLE);
                tvSortType.setText("默认排序");
                sortType = "99";
                break;
            case R.id.tvLabelRight:
                switchLabel(tvLabelRight, tvLabelLeft);
                realNameFlag = "02";
                tvTotalTip.setText("未实名");
                // The right tab hides the sort row and clears sortType, so that tab's requests
                // carry no sort choice.
                llSortType.setVisibility(View.GONE);
                sortType = "";
                break;
        }
        KeyboardUtil.hideKeyboard(this);
        // autoRefresh's onRefresh sets page to 1 again and loads with the new flag, sort and
        // keyword.
        refreshLayout.autoRefresh();
    }

    /**
     * Marks v1 as selected and v2 as not: v1 gets white text and the tab background for its side,
     * while v2 loses its background and takes text_color_27.
     */
    private void switchLabel(TextView v1, TextView v2) {
        v1.setTextColor(getResources().getColor(R.color.white, null));
        v2.setBackground(null);
        v2.setTextColor(getResources().getColor(R.color.text_color_27, null));
        // Only the two tab ids get a background here; any other view keeps its old one.
        switch (v1.getId()) {
            case R.id.tvLabelLeft:
                v1.setBackgroundResource(R.mipmap.tab_left);
                break;
            case R.id.tvLabelRight:
                v1.setBackgroundResource(R.mipmap.tab_right);
                break;
        }
    }


}
