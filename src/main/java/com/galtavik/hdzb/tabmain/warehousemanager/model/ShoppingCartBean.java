/*
 * Holds one cart entry's product, price and stock data as strings; hideActionView starts true, so
 * a new entry begins with its action view flagged hidden.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class ShoppingCartBean {
    public String canBuy;
    public String disabledMsg;
    public String inventoryNum;
    public String joinTime;
    public String merchId;
    public String merchName;
    public String merchQuantity;
    public String nicotContent;
    public String path;
    public String price;
    public String priceId;
    public boolean hideActionView = true;
}
