/*
 * Carries one product line of an order: name, price, category, quantity, flavor series, nicotine
 * content and path.
 */
package com.galtavik.hdzb.tabmine.model;

/**
 * 订单里的商品
 */
public class OrderProductBean {

    public String name;
    public String price;
    /** "01" 时只显示数量，其他还显示口味和尼古丁含量 */
    public String category;
    public String quantity;
    public String flavorSeries;
    public String nicotContent;
    public String path;
}
