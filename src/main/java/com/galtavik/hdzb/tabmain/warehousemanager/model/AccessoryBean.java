/*
 * Plain holder for one accessory's id, name, image path and price, all as strings.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class AccessoryBean {
    public String accId;
    public String accName;
    public String path;
    public String price;
}
