/*
 * Holds a target bank account's name, number, bank and discount, all as strings.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class TargetBankBean {
  public String accountName;
  public String accountNO;
  public String bankName;
  public String discount;
}
