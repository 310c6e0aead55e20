/*
 * Holds two public lists: hot titles and normal problem types.
 */
package com.galtavik.hdzb.tabmain.servicecenter.model;

import java.util.List;

public class ServiceCenterBean {


    public List<HotTitleBean> hotTitleList;

    public List<NormalProblemTypeBean> normalProblemTypeList;

}
