/*
 * Groups three counters, backNum, auditingNum and passNum, with the list of passed stores as
 * StoreInfoBean items. Each field is private and has only a plain getter and setter.
 */
package com.galtavik.hdzb.tabmain.storemanager.model;

import java.util.List;

public class StoreMgrInfoBean {
    private int backNum;
    private int auditingNum;
    private int passNum;
    private List<StoreInfoBean> passStoreList;

    public void setBackNum(int backNum) {
        this.backNum = backNum;
    }

    public void setAuditingNum(int auditingNum) {
        this.auditingNum = auditingNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public void setPassStoreList(List<StoreInfoBean> passStoreList) {
        this.passStoreList = passStoreList;
    }

    public int getBackNum() {
        return backNum;
    }

    public int getAuditingNum() {
        return auditingNum;
    }

    public int getPassNum() {
        return passNum;
    }

    /**
     * The list is returned as stored, so it is null if it was never set.
     */
    public List<StoreInfoBean> getPassStoreList() {
        return passStoreList;
    }
}
