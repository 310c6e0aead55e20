/*
 * Displays one message's title, time and content, fetched from the server by the id passed in the
 * "id" extra. start puts the id into the intent. onCreate binds the views, then initView sets the
 * header and calls loadDetail. The request callback writes the response into three text views, so
 * they must be bound before the request starts, which the order in onCreate ensures.
 */
package com.galtavik.hdzb.tabmain.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyMessageDetail;
import com.galtavik.hdzb.tabmain.message.model.Message;

public class MessageDetailActivity extends MyBaseActivity {


    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.view)
    public ShapeView view;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvContent)
    public TextView tvContent;

    /**
     * The "id" key must match the one read in loadDetail.
     */
    public static void start(Activity activity, String msgId) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        intent.putExtra("id", msgId);
        activity.startActivity(intent);
    }

    private void initView() {
        setTitleText("消息详情");
        loadDetail();
    }

    private void loadDetail() {
        // If the extra is missing, getStringExtra returns null, and that null goes into
        // BodyMessageDetail unchanged.
        RequestClient.getInstance().getMessageDetail(new BodyMessageDetail(getIntent().getStringExtra("id")))
                .subscribe(new ProgressSubscriber<Message>(context) {
                    @Override
                    public void onNext(Message message) {
                        tvTitle.setText(message.title);
                        tvTime.setText(message.createTime);
                        tvContent.setText(message.content);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Binding must come after setContentView and before initView, whose request callback
        // writes to tvTitle, tvTime and tvContent.
        ButterKnife.bind(this);
        initView();
    }
}
