/*
 * Holds one tab's icon and title views along with normal and selected icons and text colors, and
 * applies either look on demand. setViews must run before any method that touches the views. The
 * icon and color setters come before applyNormal or applySelected, otherwise the fields' zero
 * defaults are applied.
 */
package app.ui.tabstyle;

import android.widget.ImageView;
import android.widget.TextView;

public class TabStyle {
    private ImageView iconView;
    private TextView titleView;

    private int normalIcon; // 未点击默认图标
    private int selectedIcon; // 选中小图标

    private int normalColor; // 未点击默认颜色
    private int selectedColor; // 选中颜色

    public void applyNormal() {
        iconView.setImageResource(normalIcon);
        titleView.setTextColor(normalColor);
    }

    public void applySelected() {
        iconView.setImageResource(selectedIcon);
        titleView.setTextColor(selectedColor);
    }

    public void setIconResources(int normal, int selected) {
        normalIcon = normal;
        selectedIcon = selected;
    }

    public void setTextColors(int normal, int select) {
        normalColor = normal;
        selectedColor = select;
    }

    public void setViews(ImageView iconView, TextView titleView) {
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Sets the icon directly without changing the stored pair, so the next apply call overrides
     * it.
     */
    public void setIconResource(int resource) {
        iconView.setImageResource(resource);
    }

    /**
     * Sets the title and switches to the normal look in one call.
     */
    public void setNormalTitle(String title) {
        titleView.setText(title);
        applyNormal();
    }

    public void setSelectedTitle(String title) {
        titleView.setText(title);
        applySelected();
    }
}
