/*
 * Holds one store submission record: contact, location and type fields, a status with its display
 * name and reason, audit and supply dates, and shop picture URLs.
 */
package com.galtavik.hdzb.tabmain.storemanager.model;

import java.util.List;

public class StoreCommitRecordBean {
    public String address;
    public String area;
    public String auditDate;
    public String businessHours;
    public String id;
    public String name;
    public String phone;
    public String reason;
    public List<String> shopPicUrlList;
    public String status;
    public String statusName;
    public String supplyDate;
    public String typeCode;
    public String userId;
    public String serviceCodeName;
    public String typeCodeName;
}
