/*
 * Plain public fields with no logic. Four pictures, idcardHead, idcardNational, licence and bank,
 * each have a name field and a Url field, and nothing here keeps a pair in step.
 */
package com.galtavik.hdzb.tabmine.model;

/**
 * 企业认证信息。xxxPic = 上传后的文件名，xxxPicUrl = 可显示的地址
 */
public class EnterpriseAuthBean {

    public String id;
    public String name;
    public String shortName;
    public String creditCode;
    public String address;
    public String customerName;
    public String bankName;
    public String bankNo;
    public String lawyer;
    public String phone;
    public String email;
    public String idcardHeadPic;
    public String idcardHeadPicUrl;
    public String idcardNationalPic;
    public String idcardNationalPicUrl;
    public String licencePic;
    public String licencePicUrl;
    public String bankPic;
    public String bankPicUrl;
}
