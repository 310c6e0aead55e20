/*
 * Carries one order as plain public fields: status code and label, money, quantity, payment,
 * consignee, courier details and the products in the order.
 */
package com.galtavik.hdzb.tabmine.model;

import java.util.List;

/**
 * 订单
 */
public class OrderBean {

    public String id;
    /** "01" 待付款，"08" 已发货，"13" 失败 … */
    public String orderStatus;
    public String orderStatusString;
    public String totalMoney;
    public String quantity;
    public String createTime;
    public String payWay;
    public String consignee;
    public String consigneePhone;
    public String consigneeAddress;
    public String courierNumber;
    public String courierCompany;
    public String courierCompanyString;
    public List<OrderProductBean> merchandiseList;
}
