/*
 * Fills the seven view fields of a PayTypeAdapter.ViewHolder from its item view and clears them
 * again in unbind. Unlike the activity binding it sets no listeners, so unbind only nulls fields.
 * A second unbind throws IllegalStateException because holder is already null.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class PayTypeAdapter$ViewHolder_ViewBinding implements Unbinder { // 视图持有者与填充View
    private PayTypeAdapter.ViewHolder holder; // 视图持有者

    /**
     * Each lookup throws if the item layout lacks the id or holds a different view class, so the
     * layout given to the holder must contain all seven ids.
     */
    @UiThread // 主线程
    public PayTypeAdapter$ViewHolder_ViewBinding(PayTypeAdapter.ViewHolder viewholder, View view) {
        this.holder = viewholder;
        viewholder.itemView = Utils.findRequiredViewAsType(view, R.id.itemView, "field 'itemView'", LinearLayout.class); // 绑定点击布局
        viewholder.ivPayLogo = Utils.findRequiredViewAsType(view, R.id.ivPayLogo, "field 'ivPayLogo'", ImageView.class); // 绑定支付图标
        viewholder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class); // 绑定支付名称
        viewholder.ivChoose = Utils.findRequiredViewAsType(view, R.id.ivChoose, "field 'ivChoose'", ImageView.class); // 绑定选择图片
        viewholder.llTips = Utils.findRequiredViewAsType(view, R.id.llTips, "field 'llTips'", RelativeLayout.class); // 绑定提示布局
        viewholder.ivLogo = Utils.findRequiredViewAsType(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class); // 绑定图标
        viewholder.tvYLBankName = Utils.findRequiredViewAsType(view, R.id.tvYLBankName, "field 'tvYLBankName'", TextView.class); // 绑定银联选择名称
    }

    @Override // butterknife.Unbinder
    @CallSuper // 父类调用
    public void unbind() {
        // The holder reference doubles as the bound flag: it is copied and then nulled first, so
        // only the first call reaches the field clearing.
        PayTypeAdapter.ViewHolder holder = this.holder;
        if (holder != null) { // 持有者不为空时
            this.holder = null;// 清空
            holder.itemView = null; // 清空
            holder.ivPayLogo = null; // 清空
            holder.tvName = null; // 清空
            holder.ivChoose = null; // 清空
            holder.llTips = null; // 清空
            holder.ivLogo = null; // 清空
            holder.tvYLBankName = null; // 清空
        } else { // 持有者为空
            throw new IllegalStateException("Bindings already cleared."); // 抛出异常
        }
    }
}
