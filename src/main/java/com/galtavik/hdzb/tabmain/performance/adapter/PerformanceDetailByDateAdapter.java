/*
 * Adapts a list whose items are lists of PerformanceDetailNew, one outer row per inner list, and
 * hosts each inner list in a nested MyListView backed by a PerformanceDetailAdapter. The mode
 * picks the month or day layout and holder. A tap inside a nested list is reported to the optional
 * listener as the outer row position plus the inner position. Both holders write to the shared
 * childAdapter field while binding.
 */
package com.galtavik.hdzb.tabmain.performance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.performance.model.PerformanceDetailNew;
import com.libray.basetools.view.listview.MyListView;

import app.performance.adapter.PerformanceDetailAdapter;

import app.library.base.adapter.BaseListAdapter;

import java.util.List;

public class PerformanceDetailByDateAdapter extends BaseListAdapter<List<PerformanceDetailNew>> {

    /**
     * A value of 1 selects the month layout and holder; any other value selects the day ones. It
     * is only set in the constructors, so the holder type stored in recycled view tags stays
     * consistent.
     */
    private int mode;
    /**
     * Overwritten by every bind in either holder, so it holds only the adapter of the row bound
     * most recently, not one adapter per row.
     */
    private PerformanceDetailAdapter childAdapter;

    /**
     * Without a listener, clickListener stays null and taps in the nested lists produce no
     * callback.
     */
    public PerformanceDetailByDateAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public interface OnItemChildClickListener{
        void onItemChildClick(int position,int childPosition);
    }   private OnItemChildClickListener clickListener;

    public PerformanceDetailByDateAdapter(Context context, int mode,OnItemChildClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.clickListener = clickListener;
    }

    /**
     * A recycled convertView carries its holder in its tag, so inflation and view lookup happen
     * only for new views; bind then refreshes the row for this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (mode == 1) {
            ViewHolderForMonth viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_performance_detail_by_month_item, null);
                viewHolder = new ViewHolderForMonth(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderForMonth) convertView.getTag();
            }
            viewHolder.bind(position, getItem(position));
        } else {
            ViewHolderForDay viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_performance_detail_by_date_item, null);
                viewHolder = new ViewHolderForDay(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderForDay) convertView.getTag();
            }
            viewHolder.bind(position, getItem(position));
        }
        return convertView;
    }

    public class ViewHolderForMonth {
        @BindView(R.id.listView)
        public MyListView listView;

        public ViewHolderForMonth(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * A new child adapter is created on every bind. The click lambda captures this call's
         * position and list, so a recycled row reports the outer row it currently shows.
         */
        public void bind(final int position, final List<PerformanceDetailNew> list) {
            childAdapter = new PerformanceDetailAdapter(position,list);
            listView.setAdapter(childAdapter);
            listView.setOnItemClickListener((parent, view, pos, id) ->
                    handleItemClick(list,position,parent,view,pos,id));
        }
        private void handleItemClick(List<PerformanceDetailNew> list, int position, AdapterView<?> parent, View view, int pos, long m) {
            // Example: tapping inner item 2 in outer row 5 calls onItemChildClick(5, 2) only if
            // list.get(2).child holds at least one element; a null or empty child list gives no
            // callback.
            if (clickListener != null && list.get(pos).child != null && list.get(pos).child.size() > 0)
                clickListener.onItemChildClick(position,pos);
        }



    }

    public class ViewHolderForDay {
        @BindView(R.id.listView)
        public MyListView listView;

        /**
         * Leaves listView unset, so bind needs a holder made with the View constructor.
         */
        public ViewHolderForDay() {}

        public ViewHolderForDay(View v) {
            ButterKnife.bind(this, v);
        }

        public void bind(final int position,final List<PerformanceDetailNew> list) {

            childAdapter = new PerformanceDetailAdapter(position,list);
            listView.setAdapter(childAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Unlike the month holder, every tap is reported without checking the tapped
                    // entry's children.
                    if (clickListener != null )
                        clickListener.onItemChildClick(position,pos);
                }
            });
        }
    }

}
