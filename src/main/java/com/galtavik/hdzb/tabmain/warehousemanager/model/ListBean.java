/*
 * Selectable list entry with an id and a name; the constructor sets only those, so isSelect starts
 * false.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class ListBean {
  public String id;
  public String name;
  public boolean isSelect = false;

  public ListBean(String id, String name) {
    this.id = id;
    this.name = name;
  }
}
