/*
 * Serializable payment option read by PayTypeAdapter: nameCn is shown as the label, and nameEn
 * picks the icon and decides whether the tips area appears.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

import java.io.Serializable;

public class PayTypeBean implements Serializable { // 支付方式
   private String id;
   private String nameCn; // 中文名称
   private String nameEn; // 英文名称
    public String limit;
    public String startIndex;
   /**
    * clearSelections resets it on every item and a row click sets it on the clicked option;
    * bindData reads it to pick the check icon.
    */
   public boolean isSelected = false; // 是否选中
    public String page;


  public String getId() {
    return id;
  }

  public String getNameCn() {
    return nameCn;
  }

  public String getNameEn() {
    return nameEn;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNameCn(String nameCn) {
    this.nameCn = nameCn;
  }

  public void setNameEn(String nameEn) {
    this.nameEn = nameEn;
  }
}
