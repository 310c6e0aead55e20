/*
 * Backs a ListView with a private list. The list is replaced by copying with setDataList and grown
 * with addDataList. Each change triggers notifyDataSetChanged, so the view redraws from getCount
 * and getItem.
 */
package app.library.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T; subclasses supply getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * The list is never null, so getCount works before any data is set.
     */
    private List<T> dataList = new ArrayList<>();

    public BaseListAdapter() {
    }

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void setDataList(List<T> list) {
        // A new list is used, so the caller's list is neither aliased nor changed.
        dataList = new ArrayList<>();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Rows are appended after the existing ones. A null list adds nothing but still refreshes the
     * view.
     */
    public void addDataList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * This is the live list. A caller who edits it must call notifyDataSetChanged themselves.
     */
    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside 0..getCount()-1 throws an IndexOutOfBoundsException.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so ids change when rows are inserted or removed.
        return position;
    }
}
