/*
 * Keeps the rows in its own list and leaves holder creation to subclasses through onCreateHolder.
 * On bind, each holder receives its item, its position and the one shared listener. setDatas
 * replaces the rows and addDatas appends to them; both then redraw the whole list.
 */
package lib.base.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are BaseRecyclerHolders; every holder gets the adapter's click listener
 * with its item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected List<T> items = new ArrayList<>();
    private OnItemClickListener listener;

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void setDatas(List<T> datas) {
        // A fresh list is built so later changes to the caller's list do not reach the adapter;
        // getItems still returns this live internal list.
        items = new ArrayList<>();
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public abstract BaseRecyclerHolder onCreateHolder(Context context, ViewGroup parent, int viewType);

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent.getContext(), parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // The listener is read at bind time and is null until setListener is called; one set after
        // rows are shown reaches only rows bound afterwards.
        holder.bindData(items.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
