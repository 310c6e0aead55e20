/*
 * Holds the ammoCount and rodCount stock totals as strings.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class StockInfoBean {
  public String ammoCount;
  public String rodCount;
}
