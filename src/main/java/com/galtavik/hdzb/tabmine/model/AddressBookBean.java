/*
 * A plain holder of public string fields; each stays null until assigned.
 */
package com.galtavik.hdzb.tabmine.model;

/**
 * 通讯录联系人
 */
public class AddressBookBean {

    public String userId;
    public String userName;
    public String mobile;
    /** 实名状态，同 User.status */
    public String status;
    public String avatar;
}
