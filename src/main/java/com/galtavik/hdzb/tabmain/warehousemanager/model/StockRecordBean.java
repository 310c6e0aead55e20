/*
 * Holds one stock record row: product, series and nicotine details, image path, quantity, time,
 * category, user and the hasSN flag, all as strings.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class StockRecordBean {
  public String flavorSeries;
  public String path;
  public String darId;
  public String allocateTime;
  public String category;
  public String merchName;
  public String nicotContent;
  public String num;
  public String hasSN;
  public String seriesName;
  public String userName;
}
