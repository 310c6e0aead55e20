/*
 * Profit summary screen. One request returns the expected total and a per-period list; the total
 * fills tvSumEarn and the list becomes the group/child data of an expandable list. At most one
 * group stays open: opening another group collapses the one opened before it. Four rows open the
 * income, outcome, history and settlement screens, and the settlement row is hidden when the
 * stored test_user_flag equals "1".
 */
package com.galtavik.hdzb.tabmain.profit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.view.CustomExpandableListView;
import com.galtavik.hdzb.tabmain.profit.model.ExpectProfitBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitBean;

import app.profit.adapter.MyProfitAdapter;
import app.tools.base.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益
 */
public class MyProfitActivity extends MyBaseActivity {

    @BindView(R.id.ab_back) public ImageView abBack;
    @BindView(R.id.ab_title) public TextView abTitle;
    @BindView(R.id.layout_ab) public RelativeLayout layoutAb;

    @BindView(R.id.tvSumEarn) public TextView tvSumEarn;//总收益
    @BindView(R.id.tvMonthTitle) public TextView tvMonthTitle;//月份标题
    @BindView(R.id.expandListView) public CustomExpandableListView expandListView;//月收益列表
    @BindView(R.id.scrollView) public ScrollView scrollView;

    @BindView(R.id.llIncome) public LinearLayout llIncome;//进账明细
    @BindView(R.id.llOutcome) public LinearLayout llOutcome;//出账明细
    @BindView(R.id.llProfitBill) public LinearLayout llProfitBill;//分润账单
    @BindView(R.id.llHistoryProfit) public LinearLayout llHistoryProfit;//历史收益

    private void loadExpectProfit() {
        RequestClient.getInstance().getExpectProfit()
                .subscribe(new ProgressSubscriber<ExpectProfitBean>(context) {
                    @Override
                    public void onNext(ExpectProfitBean data) {
                        // The expected profit is shown as the server's text with no formatting.
                        tvSumEarn.setText(data.expectProfit);
                        buildExpandableList(data.profitDetailList);
                    }
                });

    }

    /**
     * Builds parallel lists in which group i's children sit at index i of childs. Each child is
     * copied into a new ProfitBean carrying only title, redBean and profit. Example: three periods
     * where only the second has two children give groups of size 3 and childs of [[], [a, b], []].
     */
    private void buildExpandableList(List<ProfitBean> list) {
        List<ProfitBean> groups = new ArrayList<>();
        List<List<ProfitBean>> childs = new ArrayList<>();
        for (ProfitBean bean : list) {
            groups.add(bean);
            if (bean.child.size() > 0) {
                List<ProfitBean> childItems = new ArrayList<>();
                for (ProfitBean.ChildItem child : bean.child) {
                    ProfitBean childItem = new ProfitBean();
                    childItem.title = child.title;
                    childItem.redBean = child.redBean;
                    childItem.profit = child.profit;
                    childItems.add(childItem);
                }
                childs.add(childItems);
            }else {
                childs.add(new ArrayList<ProfitBean>());
            }
        }

        expandListView.setAdapter(new MyProfitAdapter(groups,childs));

        //只允许有一个展开，点的时候就关闭其它的
        final int[] currentExpand = {0};
        expandListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: group 0 is open and group 2 is opened; 2 differs from 0, so group 0
                // collapses and 2 is recorded. Opening the recorded group again collapses nothing.
                if (currentExpand[0] != groupPosition) {
                    // The group being opened already counts as expanded inside this callback, so
                    // this passes whenever the expansion went through.
                    if (expandListView.isGroupExpanded(groupPosition)) {
                        expandListView.collapseGroup(currentExpand[0]);
                    }
                }
                currentExpand[0] = groupPosition;
            }
        });

    }

    private void initView() {
        setTitleText("我的收益");

        // TextUtils.equals also handles a stored value of null, which simply does not match "1".
        if (TextUtils.equals("1",SharedPrefs.getString("test_user_flag"))) {
            llProfitBill.setVisibility(View.GONE);
        }

        loadExpectProfit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Each listed row opens one activity; an id not in the switch does nothing.
     */
    @OnClick({R.id.llIncome,R.id.llOutcome,R.id.llHistoryProfit,R.id.llProfitBill})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.llIncome:
                openActivity(IncomeActivity.class);
                break;
            case R.id.llOutcome:
                openActivity(OutcomeActivity.class);
                break;
            case R.id.llHistoryProfit:
                openActivity(HistoryProfitActivity.class);
                break;
            case R.id.llProfitBill:
                openActivity(ProfitSettlementActivity.class);
                break;
        }
    }

}
