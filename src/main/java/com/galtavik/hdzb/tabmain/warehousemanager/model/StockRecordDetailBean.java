/*
 * Holds one device line of a stock record detail: its dadId, device number and status, as strings.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class StockRecordDetailBean {
  public String dadId;
  public String deviceNum;

  public String deviceStatus;

}
