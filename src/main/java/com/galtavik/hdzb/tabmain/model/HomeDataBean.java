/*
 * Plain holder of notice strings, ProductBean entries, advertisement picture strings and an unread
 * count kept as a String.
 */
package com.galtavik.hdzb.tabmain.model;

import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;

import java.util.List;

public class HomeDataBean {
    public List<String> noticeMsgList;
    public List<ProductBean> productPicList;
    public List<String> advertisementPicList;
    public String unreadNum;
}
