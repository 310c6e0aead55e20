/*
 * Titled section holding ListBean entries; like ModelBean it keeps the caller's list object rather
 * than a copy.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

import java.util.List;

public class NearStoreBean {
  public String title;
  public List<ListBean> listBeans;

  public NearStoreBean(String title, List<ListBean> listBeans) {
    this.title = title;
    this.listBeans = listBeans;
  }
}
