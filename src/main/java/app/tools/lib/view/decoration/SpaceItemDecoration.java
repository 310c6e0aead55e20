/*
 * Paints a coloured gap of fixed size between RecyclerView items. getItemOffsets reserves the
 * space and onDraw, which runs before the items are drawn, fills that same area, so both apply one
 * skip rule for the last and unbound positions and one isVertical test.
 */
package app.tools.lib.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间隔线: a gap of spacePx after every item but the last, below it in a vertical list and to
 * its right in a horizontal one, filled with the given colour.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap thickness in pixels, used both as the reserved offset and as the height or width of each
     * painted rectangle.
     */
    private final int spacePx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpaceItemDecoration(int spacePx, @ColorInt int color) {
        this.spacePx = spacePx;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, and the last item get no
        // gap; with 5 items, positions 0 to 3 reserve spacePx and position 4 reserves nothing.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (isVertical(parent)) {
            outRect.set(0, 0, 0, spacePx);
        } else {
            outRect.set(0, 0, spacePx, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // The reserved area starts just past the child's bottom margin; with bottom 300,
                // margin 8 and spacePx 16 the rectangle covers y 308 to 324, across the list's
                // width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + spacePx, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + spacePx, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A null or non-linear layout manager counts as vertical; a GridLayoutManager, being a
        // LinearLayoutManager, is judged by its orientation.
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
    }
}
