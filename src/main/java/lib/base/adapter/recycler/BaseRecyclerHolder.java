/*
 * Inflates the row layout against its parent without attaching it, so the parent's layout params
 * apply while RecyclerView adds the row itself.
 */
package lib.base.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder: inflates its layout and binds the subclass's @BindView fields through the
 * generated _ViewBinding class.
 */
public abstract class BaseRecyclerHolder<T> extends RecyclerView.ViewHolder {

    private final Context context;

    public BaseRecyclerHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
        // Binding runs inside the base constructor, before subclass field initializers, so an
        // initializer on a bound field would overwrite the bound view.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }

    public abstract void bindData(T item, int position, OnItemClickListener listener);
}
