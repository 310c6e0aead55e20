/*
 * Lists device numbers, each with a check icon whose image follows the item's isSelected flag. The
 * icon is hidden entirely when the adapter is built as non-selectable.
 */
package app.terminal.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.productintroduce.model.DeviceNumBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class TerminalAdapter extends BaseQuickAdapter<DeviceNumBean, BaseViewHolder> {
    private final boolean selectable;

    public TerminalAdapter(boolean selectable) {
        super(R.layout.item_choose_terminal);
        this.selectable = selectable;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DeviceNumBean deviceNumBean) {
        holder.setText(R.id.tvDeviceNum, deviceNumBean.deviceNum)
                .setGone(R.id.ivCheck, !selectable);
        // The image is still switched while the icon is hidden, so the icon is correct if it
        // becomes visible.
        holder.setImageResource(R.id.ivCheck, deviceNumBean.isSelected ? R.mipmap.ic_rb_selected:R.mipmap.ic_rb_unselected);
    }
}
