package com.galtavik.hdzb.tabmain.message;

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
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmain.message.model.MessageType;

import app.message.adapter.MessageCenterAdapter;
import app.message.adapter.MessageTopAdapter;
import app.ui.dialog.ConfirmDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：消息中心
 */
public class MessageCenterActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.tvClearMsg)
    public TextView tvClearMsg;
    @BindView(R.id.ivClearMsg)
    public ImageView ivClearMsg;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;
    @BindView(R.id.recyclerViewTop)
    public RecyclerView recyclerViewTop;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Top (horizontal) list adapter; it is set on recyclerViewTop but not filled in loadData.
     */
    private MessageTopAdapter typeAdapter;
    private MessageCenterAdapter messageAdapter;
    /**
     * Used to decide whether the clear dialog opens: the dialog shows only when this is above
     * zero.
     */
    private int unreadCount = 0;

    /**
     * 清除全部未读消息
     */
    private void clearUnreadMessages() {
        // On success the toast shows and loadData runs again, so the lists pick up the server's
        // new state.
        RequestClient.getInstance().clearUnreadMessage().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("设置成功");
                loadData();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {

        messageAdapter = new MessageCenterAdapter();
        // Vertical list for the ordinary message types; the top row below scrolls horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(messageAdapter);

        typeAdapter = new MessageTopAdapter();
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerViewTop.setAdapter(typeAdapter);


        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are read through j0 and cast to MessageType; the type and name go to
                // MessageListActivity.
                MessageType type = (MessageType) adapter.getItem(position);
                MessageListActivity.launch(MessageCenterActivity.this, type.type, type.name);
            }
        });
    }

    /**
     * 请求消息列表并刷新页面
     */
    private void loadData() {
        // The response comes as a generic object and is parsed as JSON here, with the "list" entry
        // mapped to MessageType objects.
        RequestClient.getInstance().getMessageTypeList().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // Relies on toString giving JSON text; a non-JSON response fails in parseObject.
                JSONObject data = JSON.parseObject(o.toString());
                List<MessageType> msgTypes = JSON.parseArray(data.getJSONArray("list").toString(), MessageType.class);
                unreadCount = 0;
                data.getString("teamFlg");
                List<MessageType> messageTypes = new ArrayList<>();
                List<MessageType> topMessageType = new ArrayList<>();
                for (MessageType msgType : msgTypes) {
                    // Adds each type's unread count to the running total kept in the field.
                    unreadCount += msgType.unreadNum;
                    if (msgType.sort == "1") {
                        topMessageType.add(msgType);
                    } else {
                        messageTypes.add(msgType);
                    }
                    // The list is hidden while no ordinary type has been collected and shown once
                    // at least one has.
                    recyclerView.setVisibility(messageTypes.size() > 0 ? View.VISIBLE : View.GONE);
                    messageAdapter.setList(messageTypes);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume instead of onCreate refreshes counts each time the user returns from
        // a message list.
        loadData();
    }

    /**
     * Both the icon and the text trigger the same clear action.
     */
    @OnClick({R.id.ivClearMsg, R.id.tvClearMsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClearMsg:
            case R.id.tvClearMsg:
                if (unreadCount > 0) {
                    // Asks for confirmation first; the request runs only if the user confirms.
                    new ConfirmDialog(this).show("确定清除所有未读消息吗?", () -> clearUnreadMessages());
                } else {
                    showToast("暂无未读消息");
                }
                break;
            default:
                break;
        }
    }
}
