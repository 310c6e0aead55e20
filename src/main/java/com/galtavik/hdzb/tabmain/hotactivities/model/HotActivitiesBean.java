/*
 * Plain holder for one activity entry, read through its public fields.
 */
package com.galtavik.hdzb.tabmain.hotactivities.model;

public class HotActivitiesBean {

    public String id;
    public String title;
    public String bigPic;
    public String smallPic;
}
