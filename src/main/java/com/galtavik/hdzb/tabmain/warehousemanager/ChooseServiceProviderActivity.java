/*
 * Shows a paged, searchable list of agents loaded from the server and lets the user pick one to
 * continue an outbound allocation. Tapping a row opens ProductAllocateActivity with the agent and
 * the "type" extra this screen received. When that screen returns RESULT_OK, this one also returns
 * RESULT_OK and closes. Search, pull-to-refresh and load-more all go through loadAgents, which
 * reads the shared keyword, pageNum and pageSize fields when it is called, so each caller sets
 * pageNum first. A separate request fetches the description page URL that the top-right icon
 * opens.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyServiceProvider;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AgentBean;
import com.galtavik.hdzb.tabmine.model.AgreementBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.terminal.adapter.ServiceProviderAdapter;
import app.ui.dialog.ClickUtil;
import app.ui.dialog.KeyboardUtil;

/**
 * Description: 选择服务商
 */
public class ChooseServiceProviderActivity extends MyBaseActivity implements OnRefreshLoadMoreListener {

    /**
     * ButterKnife.bind in onCreate fills these views, so they are null until that call returns.
     */
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.ab_right)
    public ImageView abRight;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etCondition)
    public EditText etCondition;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds every row loaded so far; its size sets the page number that onLoadMore asks for next.
     */
    private ServiceProviderAdapter adapter;
    /**
     * Stays null until loadAgreement's response arrives, so a tap on the icon before then passes
     * null to CommonWebViewActivity.start.
     */
    private String warehouseUrl;
    /**
     * Starts empty and changes only when a search is submitted; every later page request,
     * including load-more, reuses it.
     */
    private String keyword = "";
    /**
     * Used both as the request page size and as the full-page threshold that decides whether more
     * data may exist.
     */
    public int pageSize = 20;
    /**
     * Page 1 means the response replaces the list; any higher page is appended.
     */
    public int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_service_provider);
        // Binding has to come before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("产品出库");
        adapter = new ServiceProviderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is cast to AgentBean, so the adapter's data must hold AgentBean items.
                AgentBean item = (AgentBean) adapter.getData().get(position);
                Intent intent = new Intent(context, ProductAllocateActivity.class);
                intent.putExtra("data", item);
                intent.putExtra("type", getIntent().getStringExtra("type"));
                // onActivityResult ignores this request code and checks only the result code.
                startActivityForResult(intent, 10001);
            }
        });
        abRight.setImageResource(R.mipmap.ic_description);
        abRight.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                CommonWebViewActivity.start(ChooseServiceProviderActivity.this, warehouseUrl, "");
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        etCondition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and returning true consumes
                // it; any other action shows the toast and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClick();
                    return true;
                }
                showToast("请输入关键字");
                return false;
            }
        });
        // The first load shows a progress dialog; later loads do not. The description URL is
        // requested at the same time.
        loadAgents(true);
        loadAgreement();
    }


    private void loadAgents(boolean isShow) {
        // The request body is built from the current keyword, pageNum, pageSize and the incoming
        // "type" extra, so these must be set before this call.
        RequestClient.getInstance().getAgentList(new BodyServiceProvider(keyword, pageNum, pageSize,getIntent().getStringExtra("type"))).subscribe(new ProgressSubscriber<CommonListBean<AgentBean>>(context,
                isShow) {
            @Override
            public void onNext(CommonListBean<AgentBean> bean) {
                // Called on every response, even on load-more, so whichever indicator is running
                // stops.
                refreshLayout.finishRefresh();
                // A short page marks the end: with pageSize 20, a page of 7 rows disables
                // load-more, while a full 20 leaves it on.
                if (bean.getList().size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Search and refresh reset pageNum to 1, so their results replace the list;
                // load-more pages are appended.
                if (pageNum == 1) {
                    adapter.setList(bean.getList());
                } else {
                    adapter.addData(bean.getList());
                }
                // Checked after the merge, so the empty view appears only when no rows are loaded
                // at all.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.app_common_empty_data_view);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both indicators end in the failed state, because this handler cannot tell
                // whether a refresh or a load-more was running.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void loadAgreement() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<AgreementBean>(this, false) {
            @Override
            public void onNext(AgreementBean bean) {
                // Only the URL is kept. No error handler is overridden here, so a failed request
                // leaves warehouseUrl unchanged.
                warehouseUrl = bean.warehouseUrl;
            }
        });
    }

    private void onClick() {
        // The trimmed text is kept for all later requests until the next search.
        keyword = etCondition.getText().toString().trim();
        pageNum = 1;
        KeyboardUtil.hideKeyboard(this);
        // autoRefresh triggers onRefresh, which requests page 1 without a dialog and replaces the
        // list with the filtered result.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum follows from the rows already loaded, so a page whose request failed is asked for again.
        pageNum = adapter.getData().size() / pageSize + 1;
        loadAgents(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, so earlier pages are dropped when the response
        // replaces the list.
        pageNum = 1;
        loadAgents(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child screen closes this one with RESULT_OK, passing success on to
        // this screen's own caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
