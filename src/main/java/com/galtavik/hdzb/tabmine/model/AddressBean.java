package com.galtavik.hdzb.tabmine.model;

import java.io.Serializable;

/**
 * 收货地址。Serializable, so it can be passed in an Intent.
 */
public class AddressBean implements Serializable {

    /**
     * id is sent back when this address is edited or deleted.
     */
    public String id;
    public String consignee;
    public String phone;
    public String region;
    public String detailedAddress;
    /** "01" = 默认地址 */
    public String isDefault;
    /** 选择地址时的勾选状态（仅本地） */
    public boolean isCheck;
}
