/*
 * Shows one type of message as a paged list with pull-to-refresh, load-more, tap to open and
 * long-press to delete. launch passes the type and title as intent extras. onCreate binds the
 * views, and initView wires the adapter and listeners and then loads page 1. Every load goes
 * through loadMessages, which sends pageNum and either replaces the rows for page 1 or appends
 * later pages. pageNum and loadedPageNum are shared between the listeners and the load callback.
 */
package com.galtavik.hdzb.tabmain.message;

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
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.BodyMessageList;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.message.model.Message;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.message.adapter.MyMessageAdapter;
import app.ui.dialog.ConfirmDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 消息盒子
 */
public class MessageListActivity extends MyBaseActivity {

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
    private MyMessageAdapter messageAdapter;
    /**
     * Assigned the list of the most recent page received, not the accumulated list; the adapter
     * holds the rows actually shown.
     */
    private List<Message> messages;
    /**
     * pageNum is the page sent in the next request, starting at 1; pageSize is the number of items
     * asked for per page, and both are also sent with a delete.
     */
    public int pageSize = 20, pageNum = 1;
    /**
     * Last page that loaded successfully. Example: pages 1 and 2 loaded gives 2; a load-more for
     * page 3 that fails leaves it at 2, so the next load-more computes 3 again.
     */
    private int loadedPageNum = 1;

    /**
     * Sends the current pageNum and pageSize along with the id. On success it triggers the refresh
     * layout's autoRefresh(), so the list is reloaded rather than edited locally.
     */
    private void deleteMessage(String messageId) {
        BodyCommon body = new BodyCommon(
                messageId,
                pageNum,
                pageSize
        );
        RequestClient.getInstance().delMessage(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {
                        showToast("删除成功");
                        // autoRefresh leads to onRefresh, which sets pageNum back to 1, so any
                        // appended pages are replaced by a fresh first page.
                        refreshLayout.autoRefresh();
                    }
                });
    }

    /**
     * Requests page pageNum of the message type given by the "type" extra, which must be present
     * because toString is called on it; show decides whether the ProgressSubscriber shows its
     * dialog.
     */
    private void loadMessages(boolean show) {
        BodyMessageList body = new BodyMessageList(
                this.getIntent().getStringExtra("type").toString(),
                pageNum,
                pageSize
        );
        RequestClient.getInstance().getMessageList(body)
                .subscribe(new ProgressSubscriber<CommonListBean<Message>>(context, show) {
                    @Override
                    public void onNext(CommonListBean<Message> messageCommonListBean) {
                        messages = messageCommonListBean.getList();
                        loadedPageNum = pageNum;
                        // Both finishRefresh(0) and finishLoadMore(0) are called whichever gesture started the load, so
                        // neither indicator is left spinning.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);

                        // Page 1 replaces all rows, which clears earlier pages on refresh; any
                        // other page is appended.
                        if (pageNum == 1) {
                            messageAdapter.setList(messageCommonListBean.getList());
                        } else {
                            messageAdapter.addData(messageCommonListBean.getList());
                        }

                        // The empty view is set only when no rows remain after this update, such
                        // as a first page that comes back empty.
                        if (messageAdapter.getData().size() == 0) {
                            messageAdapter.setEmptyView(R.layout.empty_view_msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Finishing with false marks the refresh or load-more as failed; pageNum
                        // stays as requested and loadedPageNum is not changed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * The extras put here are read back by initView for the title and by every loadMessages call
     * for the type.
     */
    public static void launch(MessageCenterActivity activity, String type, String title) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void initView() {
        setTitleText(this.getIntent().getStringExtra("title"));
        messageAdapter = new MyMessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Sets status to "02" on the tapped item in memory and redraws only that row
                // before opening the detail screen by id.
                Message message = (Message) adapter.getData().get(position);
                message.status = "02";
                adapter.notifyItemChanged(position);
                MessageDetailActivity.start(context, message.id);
            }
        });
        messageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull final BaseQuickAdapter adapter, @NonNull View view, final int position) {
                new ConfirmDialog(context).show(
                        "你确定要删除这条消息",
                        "确定", () -> {
                            // The item is looked up when the dialog is confirmed, using the
                            // position captured at the long press.
                            Message message = (Message) adapter.getData().get(position);
                            deleteMessage(message.id);
                        });
                return true;
            }
        });


        // onLoadMore asks for the next page and onRefresh reloads from page 1. Both load
        // without the progress dialog.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is set to the page after the last one loaded, so a failed page is requested again.
                pageNum = loadedPageNum + 1;
                loadMessages(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadMessages(false);
            }
        });
        // First load runs with pageNum at 1 and the progress dialog shown, unlike the refresh and
        // load-more paths.
        loadMessages(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // Binding must come after setContentView, so the views exist, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        initView();
    }
}
