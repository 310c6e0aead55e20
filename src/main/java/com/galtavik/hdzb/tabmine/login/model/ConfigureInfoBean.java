package com.galtavik.hdzb.tabmine.login.model;

/**
 * 登录返回的功能开关（configureInfo）
 */
public class ConfigureInfoBean {

    /** 个人分配开关 */
    public String pAllocate;
    /** 门店开关 */
    public String storeFlg;
}
