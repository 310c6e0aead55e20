/*
 * Serializable cart line whose price and expressFee are BigDecimal, so amounts are held without
 * floating-point rounding.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCard implements Serializable {
  public String canBuy;
  public String disabledMsg;
  public BigDecimal expressFee;
  public String priceId;
  public String propDetail;
  public String updateTime;
  public String path;
  public BigDecimal price;
  public String accName;
  public String accId;
  public int inventoryNum; // 库存

  public boolean isSelect = false;

  public int quantity;

  /**
   * Only price and quantity are set here; the other fields stay null, 0 or false until assigned,
   * so inventoryNum reads 0 on a new instance.
   */
  public ShoppingCard(BigDecimal price, int quantity) {
    this.price = price;
    this.quantity = quantity;
  }

}
