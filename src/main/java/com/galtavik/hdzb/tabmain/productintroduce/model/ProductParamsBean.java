/*
 * A filter group: a display name plus its selectable values, each with an id and a selection flag
 * that starts false.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

import java.util.List;

/**
 * 百科 - 商品列表数据分类
 */
public class ProductParamsBean {

    public String screenName;
    public List<ValueList> valueList;

    public static class ValueList {

        public String screenValue;
        public String screenValueId;
        public boolean isSelected = false;
    }
}
