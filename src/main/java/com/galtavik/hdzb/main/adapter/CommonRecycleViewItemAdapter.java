/*
 * Turns a list of DataViewItem into rows of three kinds: plain name/value rows, section headers
 * and a footer. getItemViewType reads each item's sectionType, onCreateHolder picks the holder
 * class and layout for that number, and each holder's bindData writes the item into its bound
 * views. Every holder ignores a null item, leaving its views as they last were.
 */
package com.galtavik.hdzb.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.model.DataViewItem;
import com.galtavik.hdzb.common.model.DataViewType;

import lib.base.adapter.recycler.BaseRecyclerAdapter;
import lib.base.adapter.recycler.BaseRecyclerHolder;
import lib.base.adapter.recycler.OnItemClickListener;

/**
 * Adapter for DataViewItem lists; the view type of each row comes from the item's sectionType,
 * read in getItemViewType.
 */
public class CommonRecycleViewItemAdapter extends BaseRecyclerAdapter<DataViewItem> {
    // View type 0 is a plain row, 1 a section header, anything else the footer
    @Override
    public BaseRecyclerHolder<DataViewItem> onCreateHolder(Context context, ViewGroup parent, int viewType) {
        // 0 is also what getItemViewType returns for a missing item, so missing items render as plain rows.
        if (viewType == 0) {
            return new ViewHolder(context, parent, R.layout.adapter_common_list_view_item);
        } else if (viewType == 1) {
            return new SectionViewHolder(context, parent, R.layout.adapter_common_recycle_view_section);
        } else {
            return new FooterViewHolder(context, parent, R.layout.adapter_common_recycle_view_footer);
        }
    }

    /**
     * Row for ordinary items: the name goes in tvTitle and the value goes in one of two places,
     * depending on the item's viewType.
     */
    public class ViewHolder extends BaseRecyclerHolder<DataViewItem> {
        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }


        @BindView(R.id.tvTitleValue)
        public TextView tvTitleValue;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;

        @BindView(R.id.tvTitleValue1)
        public TextView tvTitleValue1;
        @BindView(R.id.llValue)
        public View llValue;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @Override
        public void bindData(DataViewItem data, int position, OnItemClickListener payloads) {
            if (data != null) {
                // name and value go straight to setText, so a null shows as empty text.
                tvTitle.setText(data.name);
                tvTitleValue.setText(data.value);
                tvTitleValue1.setText(data.value);
                // Arrow items show the value inside llValue and hide tvTitleValue1; every other
                // viewType does the reverse, so exactly one copy of the value is visible.
                if (data.viewType == DataViewType.DataViewType_Arrow) {
                    tvTitleValue1.setVisibility(View.GONE);
                    llValue.setVisibility(View.VISIBLE);
                    // A positive valueColor is used as a color resource id, and 0 or a negative
                    // value falls back to R.color.text_color_4e, so a reused holder never keeps a
                    // previous row's custom color.
                    if (data.valueColor > 0) {
                        tvTitleValue.setTextColor(this.getContext().getResources().getColor(data.valueColor));
                    } else {
                        tvTitleValue.setTextColor(this.getContext().getResources().getColor(R.color.text_color_4e));
                    }
                } else {
                    tvTitleValue1.setVisibility(View.VISIBLE);
                    llValue.setVisibility(View.GONE);
                    if (data.valueColor > 0) {
                        tvTitleValue1.setTextColor(this.getContext().getResources().getColor(data.valueColor));
                    } else {
                        tvTitleValue1.setTextColor(this.getContext().getResources().getColor(R.color.text_color_4e));
                    }
                }
            }
        }
    }

    /**
     * Header row showing either llSectionView or the titled llTitleView, chosen by whether the
     * item has a name.
     */
    public class SectionViewHolder extends BaseRecyclerHolder<DataViewItem> {
        public SectionViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @BindView(R.id.llSectionView)
        public View llSectionView;
        @BindView(R.id.llTitleView)
        public View llTitleView;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @Override
        public void bindData(DataViewItem data, int position, OnItemClickListener payloads) {
            if (data != null) {
                String title = data.name;
                // For example, a null name shows only llSectionView, and a non-empty name shows
                // llTitleView with that text; both branches set both visibilities.
                if (title == null || title.isEmpty()) {
                    llSectionView.setVisibility(View.VISIBLE);
                    llTitleView.setVisibility(View.GONE);
                } else {
                    llSectionView.setVisibility(View.GONE);
                    llTitleView.setVisibility(View.VISIBLE);
                    tvTitle.setText(data.name);
                }
            }
        }
    }

    /**
     * Footer row showing only the item's name; any sectionType other than 0 or 1 lands here.
     */
    public class FooterViewHolder extends BaseRecyclerHolder<DataViewItem> {
        public FooterViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @Override
        public void bindData(DataViewItem data, int position, OnItemClickListener payloads) {
            if (data != null) {
                tvTitle.setText(data.name);
            }
        }
    }

    /**
     * Reads the item at position from the base adapter's list. A null list or null entry yields 0,
     * and any other item yields its sectionType unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        DataViewItem item = null;
        if (this.getItems() == null) {
            item = null;
        } else {
            item = this.getItems().get(position);
        }
        if (item == null) {
            return 0;
        }
        // sectionType must be 0, 1 or another value for the footer, to match the cases in onCreateHolder.
        return item.sectionType;
    }
}
