/*
 * Lists the user's bank cards in pages, lets a long-pressed card be deleted, and can return a
 * tapped card to the caller. initView wires the adapter and refresh listeners and loads page 1. A
 * refresh resets pageNum to 1 and load-more increments it; both go through loadBankCards, which
 * keeps bankCards and the adapter in step. Adding a card opens AddBankCardActivity with request
 * code 1001, and a RESULT_OK reply reloads the list. When the starting intent carries hasCallback
 * set to true, a tap ends the screen with the tapped card as its result.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankCardBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.tabmine.adapter.BankCardAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyBankCardActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvAdd)
    public ShapeTextView tvAdd;
    @BindView(R.id.emptyView)
    public LinearLayout emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvAdd2)
    public ShapeTextView tvAdd2;
    @BindView(R.id.contentView)
    public ConstraintLayout contentView;

    /**
     * pageNum is shared by loadBankCards and the refresh listeners and names the page the next
     * response belongs to, so it must be set before each request; each page holds 20 items.
     */
    private int pageSize = 20, pageNum = 1;
    /**
     * Holds the same bean objects as the adapter, since both are filled from the same response
     * lists, so a flag changed here is seen by the adapter too.
     */
    private List<BankCardBean> bankCards;
    private BankCardAdapter adapter;

    private void deleteBankCard(String id) {
        // Deletion sends the current page values along; on success refreshLayout.autoRefresh() starts a
        // refresh so the list is reloaded.
        RequestClient.getInstance().delBankCard(new BodyCommon(id, pageNum, pageSize)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object msg) {
                showToast("\u64cd\u4f5c\u6210\u529f");
                refreshLayout.autoRefresh();
            }
        });
    }

    private void loadBankCards(boolean isShowLoading) {
        // isShowLoading goes to ProgressSubscriber. The first load and the reload after adding a
        // card pass true; refresh and load-more pass false, since the refresh layout shows its own
        // indicator.
        RequestClient.getInstance().getBankCardList(new BodyCommon("", pageNum, pageSize)).subscribe(new ProgressSubscriber<CommonListBean<BankCardBean>>(context, isShowLoading) {
            @Override
            public void onNext(CommonListBean<BankCardBean> bean) {
                // bankCards mirrors the adapter: page 1 replaces it, later pages are appended.
                if (pageNum == 1 || bankCards == null) {
                    bankCards = new ArrayList<>(bean.getList());
                } else {
                    bankCards.addAll(bean.getList());
                }
                // An empty first page hides the whole content view.
                if (bean.getList().isEmpty() && pageNum == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    // A short page, for example 7 items against a pageSize of 20, marks the end
                    // and stops further load-more; a full page of 20 leaves load-more enabled.
                    if (bean.getList().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    if (pageNum == 1) {
                        adapter.setList(bean.getList());
                    } else {
                        adapter.addData(bean.getList());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    private void initView() {
        setTitleText("\u6211\u7684\u94f6\u884c\u5361");
        adapter = new BankCardAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Positions index bankCards, which holds every page shown in the adapter.
                BankCardBean bean = bankCards.get(i);
                switch (view.getId()) {
                    case R.id.tvDel:
                        deleteBankCard(bean.id);
                        break;
                    case R.id.actionView:
                    case R.id.tvCancel:
                        // Both the action view and its cancel button hide the action view for that
                        // row only.
                        bean.hideActionView = true;
                        baseQuickAdapter.notifyItemChanged(i);
                        break;
                }
            }
        });

        // Long press shows the action view only on the pressed card
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                for (BankCardBean b : bankCards) {
                    b.hideActionView = true;
                }
                BankCardBean bean = bankCards.get(i);
                bean.hideActionView = false;
                // Every row is redrawn because any earlier card may have had its action view open.
                baseQuickAdapter.notifyDataSetChanged();
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Without the hasCallback extra a tap does nothing. The cast requires BankCardBean
                // to be Serializable, or it throws ClassCastException at runtime.
                if (getIntent().getBooleanExtra("hasCallback", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) bankCards.get(i));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is increased before the request, and onError rolls it back if that page
                // fails.
                pageNum++;
                loadBankCards(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadBankCards(false);
            }
        });

        loadBankCards(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1001 matches the request code used to open AddBankCardActivity, so a card added
            // there appears after the reload.
            if (requestCode == 1001) {
                loadBankCards(true);
            }
        }
    }

    @OnClick({R.id.tvAdd, R.id.tvAdd2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAdd:
            case R.id.tvAdd2:
                Intent intent = new Intent(this, AddBankCardActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ButterKnife.bind(this);
        initView();
    }

}
