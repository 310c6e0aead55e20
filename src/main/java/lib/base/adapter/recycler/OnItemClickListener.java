package lib.base.adapter.recycler;

/**
 * Click on a list row or on one of its views.
 */
public interface OnItemClickListener {
    /**
     * @param item     the row's data
     * @param viewId   id of the view clicked
     * @param position the row's position
     */
    void onItemClick(Object item, int viewId, int position);
}
