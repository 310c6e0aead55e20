package com.galtavik.hdzb.tabmine.model;

/**
 * 各协议页的地址
 */
public class AgreementBean {

    /** 注册协议 */
    public String registUrl;
    /** 隐私政策 */
    public String privateUrl;
    /** 结算说明 */
    public String balanceUrl;
    /** 仓储（出库）协议 */
    public String warehouseUrl;
    /** 服务合作协议 */
    public String serviceCooperationUrl;
}
