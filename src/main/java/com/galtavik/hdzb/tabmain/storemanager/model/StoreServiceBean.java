/*
 * Implements Serializable so it can be carried in the typeList of the Serializable StoreTypeBean.
 */
package com.galtavik.hdzb.tabmain.storemanager.model;

import java.io.Serializable;

public class StoreServiceBean implements Serializable {//店铺分类里面的分类
    public String serviceCode;
    public String serviceName;
    public String icon;
}
