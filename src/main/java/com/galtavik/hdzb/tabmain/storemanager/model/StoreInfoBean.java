/*
 * Holds the summary of one store as public strings, including a door picture URL, the lawyer
 * fields, type and service names and a store number. StoreMgrInfoBean lists these for passed
 * stores.
 */
package com.galtavik.hdzb.tabmain.storemanager.model;

public class StoreInfoBean {
    public String address;
    public String area;
    public String auditDate;
    public String businessHours;
    public String doorPicUrl;
    public String id;
    public String name;
    public String lawyer;
    public String lawyerPhone;
    public String phone;
    public String status;
    public String statusName;
    public String supplyDate;
    public String typeCode;
    public String typeCodeName;
    public String serviceCodeName;
    public String userId;
    public String storeNo;
}
