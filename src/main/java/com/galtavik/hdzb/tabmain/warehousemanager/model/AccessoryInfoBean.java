/*
 * Holds one accessory's full details: name, price region, express fee, and lists of images, priced
 * variants and properties, with the nested types giving each list's element.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

import java.util.List;

public class AccessoryInfoBean {
  public List<AccDetailPicListBean> accDetailPicList;
  public String accId;
  public String accName;
  public List<AccPicListBean> accPicList;
  public List<AccPriceListBean> accPriceList;
  public List<AccPropListBean> accPropList;
  public String detailCode;
  public String expressFee;
  public String priceRegion;


  /**
   * A property name with its possible values, each value carrying its own propId. Like the other
   * nested types it is a non-static inner class, so each instance belongs to an enclosing object.
   */
  public class AccPropListBean {
    public String pName;
    public List<PValueListBean> pValueList;


    public class PValueListBean {
      public String pValue;
      public String propId;
    }
  }


  public class AccPriceListBean {
    public String accId;
    public String inventoryNum;
    public String price;
    public String priceId;
    public String propDetail;
    public String propertyIds;
  }


  public class AccDetailPicListBean {
    public String accId;
    public String path;
    public String sort;
  }


  public class AccPicListBean {
    public String accId;
    public String path;
    public String sort;
  }
}
