/*
 * Shows the answer to one service-center question. Callers open it through start, which puts the
 * question id and title into the Intent. onCreate binds the views and shows the title at once from
 * the extras. It then requests the answer by id and writes the response's info string into the
 * content view when the reply arrives.
 */
package com.galtavik.hdzb.tabmain.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodySelectNormalProblem;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class QuestionDetailActivity extends MyBaseActivity {

    @BindView(R.id.tvDetailTitle)
    public TextView tvDetailTitle;
    @BindView(R.id.tvDetailContent)
    public TextView tvDetailContent;

    /**
     * Holds the last answer text received and is filled only in the request callback.
     */
    private String detailInfo;

    /**
     * Asks the server for the problem with this id. The ProgressSubscriber passes the reply to
     * onNext, and the reply's string form is parsed as a JSON object.
     */
    private void loadQuestionDetail(String id) {
        RequestClient.getInstance().getSelectNormalProblemById(new BodySelectNormalProblem(id))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object tResult) {
                        JSONObject jsonObject = JSON.parseObject(tResult.toString());
                        // fastjson returns null for a missing info key, so the content view then
                        // shows no text.
                        detailInfo = jsonObject.getString("info");
                        tvDetailContent.setText(detailInfo);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        ButterKnife.bind(this);
        setTitleText("问题解答");
        // Both extras come from start. If the activity is opened any other way, getStringExtra
        // returns null for each of them.
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        tvDetailTitle.setText(title);
        // This runs after ButterKnife.bind, so the callback can write to tvDetailContent.
        loadQuestionDetail(id);
    }

    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
