/*
 * Plain data holder that pairs an id with a title.
 */
package com.galtavik.hdzb.tabmain.servicecenter.model;

public class HotTitleBean {

    public String id;

    public String title;
}
