/*
 * Service-center home screen with a grid of question categories, a list of hot questions, a search
 * entry and a customer-service button. onCreate binds the views and builds both adapters and their
 * listeners in initView. It then makes one request whose response fills both lists. Tapping a
 * category opens SearchQuestionActivity in category mode with that category's code and label.
 * Tapping the search box opens the search screen, tapping a hot question opens
 * QuestionDetailActivity, and the button opens the Unicorn customer-service screen.
 */
package com.galtavik.hdzb.tabmain.servicecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmain.servicecenter.model.HotTitleBean;
import com.galtavik.hdzb.tabmain.servicecenter.model.NormalProblemTypeBean;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.core.UserSession;
import app.servicecenter.ui.HotTitleAdapter;
import app.servicecenter.ui.QuestionTypeAdapter;

import java.util.List;

public class ServiceCenterActivity extends MyBaseActivity {

    @BindView(R.id.etCondition)
    public TextView etCondition;
    @BindView(R.id.stvCustomerService)
    public ShapeTextView stvCustomerService;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.recyclerviewType)
    public RecyclerView recyclerviewType;

    private HotTitleAdapter hotAdapter;
    private QuestionTypeAdapter typeAdapter;

    /**
     * Both lists are replaced by each response, and the click listeners read items by position
     * from them, so each list must stay the same object its adapter was given.
     */
    private List<NormalProblemTypeBean> problemTypes;
    private List<HotTitleBean> hotTitles;

    /**
     * A single call returns both the category list and the hot-question list, under two separate
     * keys.
     */
    private void requestServiceData() {

        RequestClient.getInstance().getQuestionType()
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object tResult) {
                        JSONObject jsonObject = JSON.parseObject(tResult.toString());

                        // Each list is stored before it is handed to its adapter, so a position
                        // reported by a click maps onto the same list.
                        problemTypes = JSON.parseArray(jsonObject.getJSONArray("normalProblemTypeList").toString(), NormalProblemTypeBean.class);
                        typeAdapter.setList(problemTypes);

                        hotTitles = JSON.parseArray(jsonObject.getJSONArray("hotTitleList").toString(), HotTitleBean.class);
                        hotAdapter.setList(hotTitles);

                    }
                });
    }

    /**
     * Opens the Unicorn consultation screen, titled with the app name.
     */
    private void openCustomerService() {
        final String title = context.getString(R.string.app_name);
        // The source title is the app name with UserSession.sdkVersion appended. For example, a
        // name "App" and version "1.2" give "App1.2". The third argument is left null.
        final ConsultSource source = new ConsultSource("android", title + UserSession.sdkVersion, null);
        Unicorn.openServiceActivity(context, title, source);
    }

    private void initView() {
        setTitleText("服务中心");

        typeAdapter = new QuestionTypeAdapter();
        // Four columns per row, so eight categories fill two rows and a ninth starts a third row.
        recyclerviewType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewType.setAdapter(typeAdapter);

        hotAdapter = new HotTitleAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(hotAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Passing the category code makes SearchQuestionActivity hide its search bar, load
                // that category at once and use the label as its title.
                SearchQuestionActivity.start(ServiceCenterActivity.this, problemTypes.get(i).code, problemTypes.get(i).value);
            }
        });

        etCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No code extra is set here, so the search screen takes its keyword-search branch
                // and waits for the keyboard's search action.
                openActivity(SearchQuestionActivity.class);

            }
        });

        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // Position i indexes hotTitles, the list last given to hotAdapter.
                QuestionDetailActivity.start(ServiceCenterActivity.this, hotTitles.get(i).id, hotTitles.get(i).title);
            }
        });

        stvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openCustomerService();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center);

        ButterKnife.bind(this);

        // initView must run before the request, because the response callback writes to
        // typeAdapter and hotAdapter, which initView creates.
        initView();

        requestServiceData();

    }
}
