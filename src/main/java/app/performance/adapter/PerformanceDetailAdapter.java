/*
 * Supplies rows to an AdapterView from a list of PerformanceDetailNew items. The first item
 * renders as a day header and every later item renders as a title and value row. Inflated rows are
 * reused through a ViewHolder stored in the view's tag.
 */
package app.performance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.performance.model.PerformanceDetailNew;

import java.util.List;

public class PerformanceDetailAdapter extends BaseAdapter {

    public List<PerformanceDetailNew> items;
    private int selectedIndex = -1;

    public PerformanceDetailAdapter(int groupPosition, List<PerformanceDetailNew> items) {
        this.items = items;
        this.selectedIndex = groupPosition;
    }

    @Override
    public int getCount() {
        // The items list must be non-null; an empty list yields no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id no longer names the same item once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated once and its children are cached in the tag; recycled views skip
        // the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_performance_detail_by_date_child_item, null, false);
            holder.titleView = convertView.findViewById(R.id.tvTitle1);
            holder.valueView = convertView.findViewById(R.id.tvTitleValue1);
            holder.dayView = convertView.findViewById(R.id.tvDay);
            holder.contentLayout = convertView.findViewById(R.id.rr_2);
            holder.headerLayout = convertView.findViewById(R.id.ll_1);
            holder.arrowView = convertView.findViewById(R.id.ivArrow1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position 0 shows only the header, using the item's title as the day text; its value and
        // child are not displayed.
        if (position == 0) {
            // Both layouts are set on every bind because a recycled view may have been the other
            // kind of row.
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.dayView.setText(items.get(position).title);
        } else {
            holder.headerLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.titleView.setText(items.get(position).title);
            holder.valueView.setText(items.get(position).value);
            // The arrow appears only when the item has at least one child; a null or empty child
            // list hides it.
            if(items.get(position).child != null && items.get(position).child.size() > 0) {
                holder.arrowView.setVisibility(View.VISIBLE);
            }else {
                holder.arrowView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public static final class ViewHolder {

        public LinearLayout headerLayout;
        public TextView dayView;
        public LinearLayout contentLayout;
        public TextView titleView;
        public TextView valueView;
        public ImageView arrowView;
    }
}
