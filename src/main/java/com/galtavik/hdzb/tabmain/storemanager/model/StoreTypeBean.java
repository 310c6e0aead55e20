/*
 * Describes one store type with its list of services; isSelected is a local flag that starts
 * false.
 */
package com.galtavik.hdzb.tabmain.storemanager.model;

import java.io.Serializable;
import java.util.List;

public class StoreTypeBean implements Serializable {
    public String typeCode;
    public String typeName;
    public List<StoreServiceBean> typeList;
    public boolean isSelected = false;

}
