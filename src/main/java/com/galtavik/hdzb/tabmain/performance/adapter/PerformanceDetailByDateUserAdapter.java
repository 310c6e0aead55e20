/*
 * Lists team members as name rows and highlights one of them. getView reuses each row's holder
 * from the view tag, fills in the name, then applies either the selected colours or the unselected
 * ones. Changing the selection redraws the whole list.
 */
package com.galtavik.hdzb.tabmain.performance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.model.AddressBookBean;

import app.library.base.adapter.BaseListAdapter;

public class PerformanceDetailByDateUserAdapter extends BaseListAdapter<AddressBookBean> {

    /**
     * The value "-1" means no explicit choice; the row at position 0 is highlighted instead.
     */
    private String selectedUserId = "-1";

    public PerformanceDetailByDateUserAdapter(Context context){
        this.context = context;
    }

    public void setSelectedUserId(String selectedUserId) {
        this.selectedUserId = selectedUserId;
        // Triggers getView for the visible rows so the highlight moves at once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_performance_detail_by_date_user_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AddressBookBean item = getItem(position);
        viewHolder.bind(item);

        // Example: with "-1", only row 0 is highlighted; with "42", every row whose userId equals
        // "42" is highlighted. Both branches set both colours, so a recycled row never keeps the
        // colours of the row it showed before.
        if((selectedUserId.equals("-1") && position == 0) || (!selectedUserId.equals("-1") && item.userId.equals(selectedUserId))) {
            viewHolder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_color_27));
        } else {
            viewHolder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.color_f8));
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.text_color_27_80));
        }

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.llContainer)
        public View llContainer;
        @BindView(R.id.tvName)
        public TextView tvName;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        public void bind(AddressBookBean data){
            // A null or empty name shows a fixed placeholder label in place of a blank row.
            if(data.userName==null || data.userName.isEmpty()){
                tvName.setText("未实名");
            }else{
                tvName.setText(data.userName);
            }
        }
    }

}
