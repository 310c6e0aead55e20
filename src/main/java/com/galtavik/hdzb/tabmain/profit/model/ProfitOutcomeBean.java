/*
 * Plain data holder for one cash-out record: the amounts, the pay flag, the bank details, the city
 * and several timestamps, all kept as strings.
 */
package com.galtavik.hdzb.tabmain.profit.model;

import java.io.Serializable;

/**
 * Serializable lets Java serialization write an instance, and every field is a String, which
 * serializes without extra handling.
 */
public class ProfitOutcomeBean implements Serializable {


    public String cash;
    public String payFlg;
    public String city;
    public String d1Time;
    public String createTime;
    public String joinBankNo;
    public String paySubmitTime;
    public String bankName;
    public String cashActualy;
    public String alliedBankNo;
    public String bankCard;




}
