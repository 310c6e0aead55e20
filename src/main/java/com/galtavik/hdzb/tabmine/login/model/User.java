package com.galtavik.hdzb.tabmine.login.model;

/**
 * 用户信息（登录返回的 personalInfoVo，以及 getSelfInfo 的结果）
 */
public class User {

    /**
     * Every field, status codes included, is a string, so codes must be compared as strings.
     */
    public String id;
    public String userName;
    public String mobile;
    public String avatar;
    /** 实名状态："0" 未认证，"1" 审核中，"3" 已认证，"-1" 认证失败，"-2"/"-3" 冻结，"-4" 已注销 */
    public String status;
    /** 企业认证："01" 审核中，"02" 通过，"03" 失败，"04" 未认证 */
    public String enterpriseStatus;
    public String encryptKey;
    public String userToken;
    public String testUserFlg;
    public String registerCode;
    public String idCard;
    public String createTime;
    public String userLevel;
    public String recommenderName;
    public String recommenderMobile;
    public String companyName;
    public String bankCard;
    public String bankName;
}
