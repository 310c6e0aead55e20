/*
 * Describes one series at the top category level: image path, name, id, trait text, counts and
 * price range, all as strings, plus a selection flag that starts false.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

/**
 * 百科 - 一级分类
 */
public class ProductIntroduceBean {

    public String path;
    public String seriesName;
    public String seriesId;
    public String trait;
    public String ammoCount;
    public String rodCount;
    public String priceRegion;

    public boolean isSelected = false;
}
