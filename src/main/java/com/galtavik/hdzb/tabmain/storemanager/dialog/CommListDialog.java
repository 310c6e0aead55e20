/*
 * Shows a list of store types in a dialog and reports which row the user tapped. The main
 * constructor inflates the layout, sizes the window to full width and content height, binds rvType
 * through ButterKnife, then attaches an adapter over the given list. A tap passes the row position
 * to the OnItemSelectListener and closes the dialog.
 */
package com.galtavik.hdzb.tabmain.storemanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommListDialog extends Dialog {
    @BindView(R.id.rvType)
    public RecyclerView rvType;//数据列表（店铺类型）
    private OnItemSelectListener listener;

    /**
     * bindViews must run before setupAdapter, because setupAdapter dereferences rvType, which is
     * only set by the binding.
     */
    public CommListDialog(@NonNull Context context, List<StoreTypeBean> list, OnItemSelectListener onItemListener) {
        super(context);
        this.listener = onItemListener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_select_shop_list, null);
        setContentView(inflate);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViews(inflate);
        setupAdapter(list);
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
        // Only a touch outside is blocked from closing the dialog; the back key still cancels it,
        // since setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }

    private void setupAdapter(List<StoreTypeBean> mData) {
        TypeAdapter typeAdapter = new TypeAdapter(R.layout.item_bottom_dialog, mData);
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int i) {
                // With no listener, a tap does nothing and the dialog stays open. The reported
                // position is the row's index in the adapter data.
                if (listener != null) {
                    listener.onItemSelected(i);
                    dismiss();
                }
            }
        });
    }

    public CommListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public class TypeAdapter extends BaseQuickAdapter<StoreTypeBean, BaseViewHolder> {

        public TypeAdapter(int layoutResId, @Nullable List<StoreTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, StoreTypeBean item) {
            // Each row shows only the type's typeName, written into the row view with the given
            // numeric id.
            holder.setText(2131231673, item.typeName);
        }
    }

    /**
     * Callers receive only the row position, so they must keep the list they passed in to map it
     * back to a StoreTypeBean.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
