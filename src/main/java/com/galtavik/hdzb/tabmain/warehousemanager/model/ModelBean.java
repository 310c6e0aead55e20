/*
 * Names a price and groups NearStoreBean sections; the constructor stores the given list itself,
 * so later changes to that list show through.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

import java.util.List;

public class ModelBean {
  public String name;
  public String price;
  public List<NearStoreBean> list;

  public ModelBean(String name, String price, List<NearStoreBean> list) {
    this.name = name;
    this.price = price;
    this.list = list;
  }
}
