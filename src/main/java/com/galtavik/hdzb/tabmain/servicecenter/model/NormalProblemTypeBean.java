/*
 * Plain data holder with public code, icon and value strings.
 */
package com.galtavik.hdzb.tabmain.servicecenter.model;

public class NormalProblemTypeBean {

    public String code;

    public String icon;

    public String value;
}
