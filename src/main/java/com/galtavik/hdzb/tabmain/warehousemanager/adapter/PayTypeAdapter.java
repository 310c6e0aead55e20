/*
 * Shows payment options as a single-choice list. Each ViewHolder draws one PayTypeBean from its
 * names and isSelected flag. A click on the row clears isSelected on every item, sets it on the
 * clicked bean, refreshes the whole list and reports the click to the OnItemClickListener passed
 * to bindData. A click on the tips area goes to the separate ItemClickListener set through
 * setListener.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.warehousemanager.model.PayTypeBean;

import lib.base.adapter.recycler.BaseRecyclerAdapter;
import lib.base.adapter.recycler.BaseRecyclerHolder;
import lib.base.adapter.recycler.OnItemClickListener;

public class PayTypeAdapter extends BaseRecyclerAdapter<PayTypeBean> { // 支付方式列表
    private ItemClickListener listener; // 监听器

    public static void clearAll(PayTypeAdapter payTypeAdapter) { // 清空所有选中状态
        payTypeAdapter.clearSelections(); // 清空全部
    }

    /**
     * Returns null until setListener has been called; onTipsClick checks for that.
     */
    public static ItemClickListener getListener(PayTypeAdapter payTypeAdapter) {
        return payTypeAdapter.listener; // 返回
    }

    /**
     * Leaves no item in getItems() selected; the row click handler then marks the chosen one.
     */
    private void clearSelections() {
        for (PayTypeBean payTypeBean : getItems()) { // 遍历全部
            payTypeBean.isSelected = false; // 取消选中
        }
    }

    @Override
    public BaseRecyclerHolder onCreateHolder(Context context, ViewGroup viewGroup, int i) { // 视图持有者创建
        return new ViewHolder(context, viewGroup, R.layout.adapter_pay_type_item_nor); // 创建布局并返回
    }

    public void setListener(ItemClickListener listener) { // 设置监听器
        this.listener = listener;
    }


    public interface ItemClickListener {
        public void onClick();
    }


    public class ViewHolder extends BaseRecyclerHolder<PayTypeBean> { // 视图持有者
        @BindView(R.id.itemView) public LinearLayout itemView; // 布局
        @BindView(R.id.ivChoose) public ImageView ivChoose; // 选择按钮
        @BindView(R.id.ivLogo) public ImageView ivLogo; // 图标
        @BindView(R.id.ivPayLogo) public ImageView ivPayLogo; // 支付方式图标
        @BindView(R.id.llTips) public RelativeLayout llTips; // 提示
        @BindView(R.id.tvName) public TextView tvName; // 名字
        @BindView(R.id.tvYLBankName) public TextView tvYLBankName; // 银联的选择名称

        public ViewHolder(Context context, ViewGroup viewGroup, int i) {
            super(context, viewGroup, i);// 回调父类
        }

        /**
         * If bean is one of getItems(), clearAll has just set it false, so the toggle always ends
         * at true and clicking a selected row keeps it selected. notifyDataSetChanged rebinds
         * every row so the check icons and tips area follow the new state, and the listener then
         * gets the bean, R.id.itemView and position i.
         */
        private void onItemViewClick(PayTypeBean bean, OnItemClickListener clickListener, int i, View view) { // 设置选中状态
            PayTypeAdapter.clearAll(PayTypeAdapter.this); // 重置用户的选择
            bean.isSelected = !bean.isSelected; // 操作选中状态
            PayTypeAdapter.this.notifyDataSetChanged(); // 刷新数据
            clickListener.onItemClick(bean, R.id.itemView, i); // 项目点击
        }

        private void onTipsClick(View view) { // 提示点击
            if (PayTypeAdapter.getListener(PayTypeAdapter.this) != null) { // 监听器不为空时
                PayTypeAdapter.getListener(PayTypeAdapter.this).onClick(); // 回调点击
            }
        }

        @Override
        public void bindData(PayTypeBean bean, int i, OnItemClickListener clickListener) {
            this.tvName.setText(bean.getNameCn()); // 设置中文名字
            // getNameEn() must not be null, since switching on a null String throws
            // NullPointerException; names other than alipay and transPay leave ivPayLogo showing
            // whatever image it already had.
            switch (bean.getNameEn()) { // 英文名称switch
                case "alipay": // 支付宝
                    this.ivPayLogo.setImageResource(R.mipmap.pay_zfb); // 设置图标
                    break; // 停止
                case "transPay": // 转账汇款
                    this.ivPayLogo.setImageResource(R.mipmap.pay_bank); // 设置图标
                    break; // 停止
            }
            this.ivChoose.setImageResource(bean.isSelected ? R.mipmap.pay_select : R.mipmap.pay_unselect); // 设置图标
            // The tips area shows only for a selected bankcard entry: an unselected bankcard or a
            // selected alipay both give GONE.
            this.llTips.setVisibility(bean.getNameEn().equals("bankcard") && bean.isSelected ? View.VISIBLE : View.GONE); // 是否显示提示
            this.itemView.setOnClickListener((View view) -> onItemViewClick(bean, clickListener, i, view)); // 布局点击
            this.llTips.setOnClickListener(view -> onTipsClick(view)); // 提示点击
        }
    }
}
