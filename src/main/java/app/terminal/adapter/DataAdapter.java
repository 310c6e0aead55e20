/*
 * Binds each DataViewItem into a BaseQuickAdapter row, putting its name in a text view and its pic
 * in an icon, using a layout chosen by the caller.
 */
package app.terminal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.model.DataViewItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class DataAdapter extends BaseQuickAdapter<DataViewItem, BaseViewHolder> {

    public DataAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DataViewItem item) {

        holder.setText(R.id.tvCode, item.name);
        ImageView imageView = holder.getView(R.id.ivIcon);
        // pic is used as a drawable resource id.
        imageView.setImageResource(item.pic);
    }
    
    
}
