/*
 * Describes one list row: a name, a value with optional text color, an icon value, a view type and
 * optional child rows of the same class. Every constructor funnels into the four-argument one,
 * filling missing parts with 0, an empty string or DataViewType_None.
 */
package com.galtavik.hdzb.common.model;

import java.io.Serializable;
import java.util.List;

public class DataViewItem implements Serializable {
    //角标数字
    public int badgeNum;
    public String childTitle;
    /**
     * Stays null until assigned; no constructor fills it.
     */
    public List<DataViewItem> childItem;
    public boolean isGroupHead;
    public int sectionType;
    public DataViewType viewType;
    public int pic;
    public String name;
    public String value;

    //值文字颜色
    public int valueColor;

    public DataViewItem(String name) {
        this(0, name, "", DataViewType.DataViewType_None);
    }

    public DataViewItem(String name, DataViewType viewType) {
        this(0, name, "", viewType);
    }

    public DataViewItem(String name, String value) {
        this(0, name, value, DataViewType.DataViewType_None);
    }

    /**
     * valueColor is set after delegation because the four-argument constructor has no color
     * parameter; the other constructors leave it at 0.
     */
    public DataViewItem(String name, String value, int valueColor) {
        this(0, name, value, DataViewType.DataViewType_None);
        this.valueColor = valueColor;
    }

    public DataViewItem(String name, String value, DataViewType viewType) {
        this(0, name, value, viewType);
    }

    public DataViewItem(int pic, String name) {
        this(pic, name, "");
    }

    public DataViewItem(int pic, String name, String value) {
        this(pic, name, value, DataViewType.DataViewType_None);
    }

    public DataViewItem(int pic, String name, String value, DataViewType viewType) {
        this.pic = pic;
        this.name = name;
        this.value = value;
        this.viewType = viewType;
    }
}
