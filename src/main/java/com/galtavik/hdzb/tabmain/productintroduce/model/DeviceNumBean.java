/*
 * Holds one device number together with a selection flag for the UI, which starts unselected.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

public class DeviceNumBean {

    public String deviceNum;
    public boolean isSelected = false;

}
