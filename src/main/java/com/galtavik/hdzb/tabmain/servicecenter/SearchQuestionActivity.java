/*
 * Lists service-center questions, either for one question category or from a keyword search. start
 * passes a category code and its label. When a code is present, the search bar is hidden and that
 * category loads at once; otherwise the screen waits for the keyboard's search action. Both
 * requests parse a "list" array into HotTitleBean rows, store them in results and hand them to the
 * adapter. Tapping a row opens QuestionDetailActivity with that row's id and title.
 */
package com.galtavik.hdzb.tabmain.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodySearchQuestion;
import com.galtavik.hdzb.common.model.BodySelectNormalProblemByType;
import com.galtavik.hdzb.tabmain.servicecenter.model.HotTitleBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.servicecenter.ui.HotTitleAdapter;
import app.ui.dialog.KeyboardUtil;

import java.util.List;

public class SearchQuestionActivity extends MyBaseActivity {

    @BindView(R.id.etCondition)
    public EditText etCondition;
    @BindView(R.id.sllSearch)
    public ShapeLinearLayout sllSearch;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    private HotTitleAdapter adapter;

    /**
     * Holds the trimmed text from the input box. onClick sets it just before each search.
     */
    private String keyword;
    /**
     * Holds the rows last passed to the adapter. Item clicks index into it, so it must match the
     * adapter's data position for position.
     */
    private List<HotTitleBean> results;

    /**
     * Sends whatever keyword holds at call time, which is why onClick assigns the field first.
     */
    private void requestSearch() {

        RequestClient.getInstance().getSearchQuestion(new BodySearchQuestion(keyword))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object tResult) {
                        JSONObject jsonObject = JSON.parseObject(tResult.toString());
                        // When the list is empty the empty-data view shows in place of the
                        // earlier rows.
                        results = JSON.parseArray(jsonObject.getJSONArray("list").toString(), HotTitleBean.class);
                        // After it is set, the empty view stays on the adapter for every later
                        // result set, including the results of the other request path.
                        if (results == null || results.size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                        adapter.setList(results);
                    }
                });
    }

    /**
     * Loads the questions of one category code. The response is handled the same way as in
     * requestSearch, with the same empty-list check.
     */
    private void requestQuestionsByType(String code) {
        RequestClient.getInstance().getQuestionTypeList(new BodySelectNormalProblemByType(code))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object tResult) {
                        JSONObject jsonObject = JSON.parseObject(tResult.toString());
                        results = JSON.parseArray(jsonObject.getJSONArray("list").toString(), HotTitleBean.class);
                        if (results == null || results.size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                        adapter.setList(results);
                    }
                });
    }

    /**
     * code selects category mode. A null or empty code opens plain keyword search, and value is
     * then not used as the title.
     */
    public static void start(Context context, String code, String value) {

        Intent intent = new Intent(context, SearchQuestionActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    private void initView() {
        String code = getIntent().getStringExtra("code");
        String value = getIntent().getStringExtra("value");

        // In category mode, onNext uses adapter, which is created a few lines below, so the
        // response must be delivered after initView has finished.
        if (TextUtils.isEmpty(code)) {
            setTitleText("问题搜索");
        } else {
            setTitleText(value);
            sllSearch.setVisibility(View.GONE);
            requestQuestionsByType(code);
        }


        adapter = new HotTitleAdapter();

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes results, the same list last given to setList, so the id and
                // title belong to the tapped row.
                QuestionDetailActivity.start(SearchQuestionActivity.this, results.get(i).id, results.get(i).title);
            }
        });


        etCondition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, and returning true consumes the
                // action. A blank box still searches, with an empty keyword. Any other editor
                // action, such as done or next, shows the enter-keyword toast and returns false,
                // so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    onClick();

                    return true;
                } else {

                    showToast("请输入关键字");

                    return false;
                }


            }

        });

    }

    /**
     * Trims the box text, for example "  refund " becomes "refund", hides the keyboard, then
     * searches. keyword must be set before requestSearch because that method reads the field.
     */
    private void onClick() {
        keyword = etCondition.getText().toString().trim();
        KeyboardUtil.hideKeyboard(this);
        requestSearch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_question);

        ButterKnife.bind(this);

        // initView must follow ButterKnife.bind because it reads the bound views and sets
        // listeners on them.
        initView();

    }
}
