/*
 * Shows the novice-task screen. onCreate inflates the layout, binds the five tappable rows through
 * ButterKnife and sets the title, and onClick opens the enterprise or real-name authentication
 * screen.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

public class NoviceTaskActivity extends MyBaseActivity {

    private void initView() {
        setTitleText("新手任务");
    }

    /**
     * Only the enterprise and real-name ids have a case, so taps on the other three listed ids
     * pass through the switch with no effect.
     */
    @OnClick({R.id.tvRealNameAuth, R.id.tvBindCard, R.id.tvSign, R.id.tvRead, R.id.tvEnterpriseAuth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEnterpriseAuth:
                openActivity(EnterpriseAuthActivity.class);
                break;
            case R.id.tvRealNameAuth:
                openActivity(RealNameAuthActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_task);
        // Binding must follow setContentView because the rows are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }
}
