/*
 * Shows a fixed, non-paged list of DataViewItem passed in the launching Intent under a title/value
 * header. When a tapped item has children, it opens a new copy of itself for them. The base
 * activity builds the adapter and wires clicks, and onCreate here fills the header and hands the
 * list to the adapter directly.
 */
package com.galtavik.hdzb.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.model.DataViewItem;
import com.galtavik.hdzb.main.adapter.CommonRecycleViewItemAdapter;

import lib.base.adapter.recycler.BaseRecyclerAdapter;

import java.io.Serializable;
import java.util.List;

public class CommonDetailRecycleViewActivity extends MyBaseRecycleViewActivity {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTitleValue)
    public TextView tvTitleValue;
    @BindView(R.id.rr_title)
    public RelativeLayout rrTitle;

    private DataSelectListener listener;

    public interface DataSelectListener {
        void onDataSelected(Object model);
    }

    /**
     * A registered DataSelectListener takes every click and stops drill-down; otherwise only a
     * DataViewItem with a non-empty childItem opens a nested screen.
     */
    @Override
    public void onItemClick(Object data, int position) {
        if (listener != null) {
            listener.onDataSelected(data);
            return;
        }
        if (data instanceof DataViewItem) {
            DataViewItem item = (DataViewItem) data;
            if (item.childItem != null && item.childItem.size() > 0) {
                Intent intent1 = new Intent(this.context, CommonDetailRecycleViewActivity.class);
                Bundle bundle = new Bundle();
                // The child list is cast to Serializable, so it must be a serializable List
                // implementation. No "value" extra is added, so the nested header value is blank.
                bundle.putSerializable("viewItemList", (Serializable) item.childItem);
                bundle.putSerializable("title", item.childTitle);
                intent1.putExtras(bundle);
                context.startActivity(intent1);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recycle_view_with_refresh;
    }

    @Override
    public String getActivityTitle() {
        // Called from the base onCreate, so the Intent must already carry extras with a "title"
        // String when the activity starts.
        return (String) getIntent().getExtras().getSerializable("title");
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CommonRecycleViewItemAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Both pull gestures are off and the list is set directly, bypassing onDataLoadedAt, which
        // is where the base toggles emptyDataView.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        Bundle bundle = getIntent().getExtras();
        List<DataViewItem> item = (List<DataViewItem>) bundle.getSerializable("viewItemList");
        rrTitle.setVisibility(View.VISIBLE);
        String value = (String) bundle.getSerializable("value");
        String title = (String) bundle.getSerializable("title");
        tvTitle.setText(title);
        tvTitleValue.setText(value);
        this.adapter.setDatas(item);
    }

    @Override
    public void onLoadingStateChanged(boolean refreshing) {

    }
}
