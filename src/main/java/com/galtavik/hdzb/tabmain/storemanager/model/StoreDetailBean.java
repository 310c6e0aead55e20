/*
 * Carries a store's full detail as public fields. Each picture appears twice, once plain and once
 * with a Url suffix, and the bean adds the store's service list and a product list.
 */
package com.galtavik.hdzb.tabmain.storemanager.model;

import java.util.List;

public class StoreDetailBean {
    public String id;
    public String name;
    public String typeCode;
    public String storePic;
    public String phone;
    public String businessHours;
    public String licencePic;
    public String idcardHeadPic;
    public String idcardNationalPic;
    public String doorPic;
    public String userId;
    public String lawyer;
    public String address;
    public String area;
    public String lawyerPhone;
    public String status;
    public String statusName;
    public String reason;
    public String supplyDate;
    public String auditDate;
    public String licencePicUrl;
    public String idcardHeadPicUrl;
    public String idcardNationalPicUrl;
    public String doorPicUrl;
    public String storePicUrl;
    public List<StoreServiceBean> serviceList;
    public List<StoreProductBean> merchandiseVoList;

    /**
     * Entry type of merchandiseVoList, holding only a path and a name for each product.
     */
    public static class StoreProductBean {
        public String path;
        public String name;
    }
}
